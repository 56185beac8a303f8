package cn.cyvoto.networkrequest.model;

/**
 * One outside platform type that a shop can be bound to (open/store/list-other-type): its key,
 * sent as openStoreType, and its display name.
 */
public class ListOtherTypeBean {
    /**
     * An int, so a missing key reads as 0, and that 0 would go out as openStoreType.
     */
    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
