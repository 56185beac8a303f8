package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * The live-shot photos of an order: the list of image addresses.
 */
public class LiveShotDataModel {
    /**
     * Null when the answer has no photos. Each entry is one image address.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
