package com.cydarel.jhpt.common.mymodel;

/**
 * One help category of the customer-service page: its number (pos, handed to the category's
 * page), its title and its icon (a mipmap resource id).
 */
public class QuestionsModel {
    private int pos;
    private String title;
    private int icon;

    /**
     * All three fields are set here once; there are no setters, so a model never changes after it
     * is built.
     */
    public QuestionsModel(int pos, String title, int icon) {
        this.pos = pos;
        this.title = title;
        this.icon = icon;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
