package cn.cyvoto.networkrequest.model;

/**
 * The argument the statistics tab hands its pages with event 1044, as a JSON list read with Gson.
 * index names the page it is meant for (the overview page answers 0, the other analyses 4) and id
 * is the store ids those pages send as storeIds.
 */
public class DataArgumentModel {

    /**
     * A missing index reads as 0, the overview page's value, so such an entry goes to the overview
     * page.
     */
    private int index;
    private String id;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
