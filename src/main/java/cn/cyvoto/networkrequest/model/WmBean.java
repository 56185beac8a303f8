/*
 * Mutable holder for a name, a logo, an open flag, a background URL and three further URL strings,
 * plus an integer type, read and written only through plain getters and setters.
 */
package cn.cyvoto.networkrequest.model;

public class WmBean {

    private String name;
    private String logo;
    /**
     * Stored as int rather than boolean, so any value is accepted and it defaults to 0; the
     * accessors getIsopen/setIsopen expose it as bean property "isopen".
     */
    private int isopen;
    private String bgurl;
    /**
     * The three URL strings are independent fields, each null until set.
     */
    private String oneurl;
    private String twourl;
    private String threeurl;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public String getBgurl() {
        return bgurl;
    }

    public void setBgurl(String bgurl) {
        this.bgurl = bgurl;
    }

    public String getOneurl() {
        return oneurl;
    }

    public void setOneurl(String oneurl) {
        this.oneurl = oneurl;
    }

    public String getTwourl() {
        return twourl;
    }

    public void setTwourl(String twourl) {
        this.twourl = twourl;
    }

    public String getThreeurl() {
        return threeurl;
    }

    public void setThreeurl(String threeurl) {
        this.threeurl = threeurl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
