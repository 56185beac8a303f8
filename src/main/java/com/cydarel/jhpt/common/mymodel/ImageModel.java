package com.cydarel.jhpt.common.mymodel;

/**
 * One uploaded image (its address), e.g. an evidence image sent with a refund refusal.
 */
public class ImageModel {
    private String url;

    public ImageModel() {
    }

    /**
     * Stores the address as given, with no check that it is a well-formed url.
     */
    public ImageModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
