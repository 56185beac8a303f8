/*
 * Holds one entry with an Integer id and an agent name.
 */
package cn.cyvoto.networkrequest.model;

public class PromotersList {

    /**
     * Boxed Integer, null until set; assigning a null value to an int throws NullPointerException.
     */
    private Integer id;
    private String storeAgentName;

    public PromotersList() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStoreAgentName() {
        return storeAgentName;
    }

    public void setStoreAgentName(String storeAgentName) {
        this.storeAgentName = storeAgentName;
    }
}
