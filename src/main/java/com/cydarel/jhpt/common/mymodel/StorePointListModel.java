/*
 * Holds point figures for one brand side in one store, with the brand side's name and logo, as a
 * mutable bean with direct getters and setters.
 */
package com.cydarel.jhpt.common.mymodel;

public class StorePointListModel {

    private String brandSideId;
    private String brandSideName;
    /**
     * currentPoint and totalPoint are set independently and start at 0, and nothing keeps
     * currentPoint within totalPoint.
     */
    private int currentPoint;
    /**
     * logo is kept as a plain String with no format check.
     */
    private String logo;
    private String storeId;
    private int totalPoint;

    public String getBrandSideId() {
        return brandSideId;
    }

    public void setBrandSideId(String brandSideId) {
        this.brandSideId = brandSideId;
    }

    public String getBrandSideName() {
        return brandSideName;
    }

    public void setBrandSideName(String brandSideName) {
        this.brandSideName = brandSideName;
    }

    public int getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }
}
