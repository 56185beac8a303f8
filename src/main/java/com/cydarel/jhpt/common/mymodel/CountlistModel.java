/*
 * Pairs a megType string with a count. count is a String, so numeric use needs parsing:
 * Integer.parseInt("3") gives 3.
 */
package com.cydarel.jhpt.common.mymodel;

public class CountlistModel {
    private String megType;
    private String count;

    public String getMegType() {
        return megType;
    }

    public void setMegType(String megType) {
        this.megType = megType;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
