package cn.cyvoto.networkrequest.model;

/**
 * One store of the store filter list. Read with fastjson (no-arg constructor and setters); the
 * two-argument constructor makes the "all stores" entry, whose storeId is empty.
 */
public class StoreModel {

    private String name;
    private String storeId;
    private String address;

    /**
     * Lets fastjson build an instance before calling the setters.
     */
    public StoreModel() {
    }

    /**
     * Leaves address null. This is the form used for the "all stores" entry, with an empty
     * storeId.
     */
    public StoreModel(String name, String storeId) {
        this.name = name;
        this.storeId = storeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
