package cn.cyvoto.networkrequest.model;

/**
 * One store of the store pick list on the coupon write-off screens.
 */
public class StoreBean {
    /**
     * Id of the store. name is the label the pick list shows for it.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
