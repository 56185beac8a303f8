/*
 * Pairs a data string with an mselect selection flag; the flag reads false until setMselect is
 * called, and nothing else in this class changes it.
 */
package com.cydarel.jhpt.common.mymodel;

public class DateListSModel {
    private String data;
    private boolean mselect;

    public boolean isMselect() {
        return mselect;
    }

    public void setMselect(boolean mselect) {
        this.mselect = mselect;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
