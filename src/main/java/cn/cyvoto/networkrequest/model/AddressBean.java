package cn.cyvoto.networkrequest.model;

/**
 * One of the store's shipping shops not yet bound to an outside platform (open/store/list-unbind).
 */
public class AddressBean {
    /**
     * Both values arrive as text, so a numeric shop id is kept as a string.
     */
    private String shopId;
    private String shopName;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
