/*
 * Holds one image reference string, null until setImageRes is called.
 */
package cn.cyvoto.networkrequest.model;

public class ImageModel {

    private String imageRes;

    public String getImageRes() {
        return imageRes;
    }

    public void setImageRes(String imageRes) {
        this.imageRes = imageRes;
    }
}
