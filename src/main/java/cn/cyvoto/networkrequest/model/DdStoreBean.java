package cn.cyvoto.networkrequest.model;

/**
 * One store of a Doudian (or Douyin) account, offered when binding: its name and store id.
 */
public class DdStoreBean {
    private String name;
    /**
     * Kept as text so long numeric store ids pass through unchanged.
     */
    private String storeId;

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
}
