/*
 * Describes one button by name, short code, logo and a nullable visibility flag, all held as plain
 * mutable fields.
 */
package cn.cyvoto.networkrequest.model;

public class OrderDetailBtnBean {
    private String btnName;
    private String acronym;
    private String btnLogo;
    /**
     * Boxed Boolean, null until setShow runs; using getShow() directly in an if with null throws
     * NullPointerException. The accessors name the property show, not isShow.
     */
    private Boolean isShow;

    public OrderDetailBtnBean() {
    }

    public OrderDetailBtnBean(String btnName, String acronym) {
        this.btnName = btnName;
        this.acronym = acronym;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getAcronym() {
        return acronym;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public String getBtnLogo() {
        return btnLogo;
    }

    public void setBtnLogo(String btnLogo) {
        this.btnLogo = btnLogo;
    }

    public Boolean getShow() {
        return isShow;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }
}
