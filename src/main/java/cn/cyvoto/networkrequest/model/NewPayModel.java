package cn.cyvoto.networkrequest.model;

/**
 * A payment method's id with its new position, as setting-payment/update takes them.
 */
public class NewPayModel {
    private String id;
    /**
     * The new position that is sent with the id.
     */
    private int sort;

    /**
     * There is no no-argument constructor, so a reader that needs one cannot build this type.
     */
    public NewPayModel(String id, int sort) {
        this.id = id;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
