package com.cydarel.jhpt.common.mymodel;

/**
 * One picture of a picture set (banner or share images); pictureImg is its url or "header,base64" data.
 */
public class HomeIconModel {
    /**
     * There is no setter. The parser fills this field directly, and it is null when absent.
     */
    private String pictureImg;

    public String getPictureImg() {
        return pictureImg;
    }
}
