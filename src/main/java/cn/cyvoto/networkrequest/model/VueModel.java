package cn.cyvoto.networkrequest.model;

/**
 * What the overview's chart page is handed: the session token and the store id.
 */
public class VueModel {

    /**
     * The session token. id below is the store whose figures the chart shows.
     */
    private String token;
    private String id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
