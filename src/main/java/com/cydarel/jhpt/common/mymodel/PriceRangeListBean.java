/*
 * Describes one price range: start and end prices, an id, a display string and a selection flag.
 */
package com.cydarel.jhpt.common.mymodel;

public class PriceRangeListBean {

    private String priceId;

    public String getRangeStr() {
        return rangeStr;
    }

    public void setRangeStr(String rangeStr) {
        this.rangeStr = rangeStr;
    }

    /**
     * 区间字符串
     */
    private String rangeStr;
    /**
     * The bounds are strings and the constructor never compares them, so a start above the end is
     * stored as given; rangeStr and priceId stay null until set.
     */
    private String startPrice;
    private String endPrice;
    /**
     * 是否选中
     */
    public boolean sel;

    /**
     * sel is public as well as having accessors, so it can change without going through setSel; it
     * starts false.
     */
    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public PriceRangeListBean(String startPrice, String endPrice) {
        this.startPrice = startPrice;
        this.endPrice = endPrice;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }
}
