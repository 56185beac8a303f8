package cn.cyvoto.networkrequest.model;

/**
 * One insurance rule from the delivery settings' insuranceConfig list: a title and its text.
 */
public class InsuranceConfigBean {
    private String title;
    private String content;

    /**
     * A no-argument constructor lets a JSON reader create the bean before filling it through the
     * setters.
     */
    public InsuranceConfigBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
