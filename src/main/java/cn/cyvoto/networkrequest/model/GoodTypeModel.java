package cn.cyvoto.networkrequest.model;

/**
 * One industry (goods category) of the automatic-call settings. The configured list is read with
 * Gson; the pick list is built by hand from the dictionary (id into industryType, value into
 * industryTypeName). selected marks a ticked category and is not part of the answer.
 */
public class GoodTypeModel {

    /**
     * An Integer, so a missing type stays null instead of reading as 0. Unboxing a null throws.
     */
    private Integer industryType;
    /**
     * This has no setter and the hand-built pick list never sets it, so it is null in those items.
     */
    private String industryTypeId;
    private String industryTypeName;
    /**
     * Not in the answer, so it reads as false until a tick sets it.
     */
    private boolean selected;

    public Integer getIndustryType() {
        return industryType;
    }

    public void setIndustryType(Integer industryType) {
        this.industryType = industryType;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public void setIndustryTypeName(String industryTypeName) {
        this.industryTypeName = industryTypeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
