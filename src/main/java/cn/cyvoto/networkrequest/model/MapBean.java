/*
 * Carries one order's map-pooling data through plain get/set pairs. Identity rests on id alone,
 * and equals and hashCode agree on it. This lets hash sets, hash maps, List.contains and
 * List.remove find an order by its id even when the other fields differ.
 */
package cn.cyvoto.networkrequest.model;

/**
 * One order on the map-pooling screen: its id, shop number, receiver place and whether it is in the
 * current selection (ishas). Two beans are equal when their ids are.
 */
public class MapBean {
    private String id;
    private String shopNumber;
    /**
     * Latitude and longitude are strings, so they must be parsed before use on a map.
     */
    private String receiverLatitude;
    private String receiverLongitude;
    private String receiverAddress;
    private String receiverAddressDetail;
    /**
     * ishas is left out of equals and hashCode, so toggling the selection never changes where the
     * bean sits in a hash set.
     */
    private boolean ishas;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopNumber() {
        return shopNumber;
    }

    public void setShopNumber(String shopNumber) {
        this.shopNumber = shopNumber;
    }

    public String getReceiverLatitude() {
        return receiverLatitude;
    }

    public void setReceiverLatitude(String receiverLatitude) {
        this.receiverLatitude = receiverLatitude;
    }

    public String getReceiverLongitude() {
        return receiverLongitude;
    }

    public void setReceiverLongitude(String receiverLongitude) {
        this.receiverLongitude = receiverLongitude;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    public void setReceiverAddressDetail(String receiverAddressDetail) {
        this.receiverAddressDetail = receiverAddressDetail;
    }

    public boolean isIshas() {
        return ishas;
    }

    public void setIshas(boolean ishas) {
        this.ishas = ishas;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used here rather than instanceof, so an instance of a subclass is never
        // equal to a plain MapBean.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MapBean other = (MapBean) o;
        // This comparison is null-safe, and two beans whose ids are both null count as equal. For
        // example, two beans with id "A1" but different shopNumber values are equal.
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id, which matches equals treating all null ids as the same.
        return id == null ? 0 : id.hashCode();
    }
}
