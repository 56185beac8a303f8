package cn.cyvoto.networkrequest.model;

/**
 * One receipt template of the template list: its id (the key of its sections), its name and the
 * url of its preview logo.
 */
public class TemplateBean {
    /**
     * Key of this template's sections. Keep it exactly as received.
     */
    private String id;
    private String templateName;
    /**
     * Url of the preview logo, not the picture itself.
     */
    private String logo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
