/*
 * Wraps one string in SnStr, which is set by the constructor and can be replaced through the
 * setter.
 */
package com.cydarel.jhpt.common.mymodel;

public class HXSnModel {
    private String SnStr;

    public HXSnModel(String snStr) {
        SnStr = snStr;
    }

    public String getSnStr() {
        return SnStr;
    }

    public void setSnStr(String snStr) {
        SnStr = snStr;
    }
}
