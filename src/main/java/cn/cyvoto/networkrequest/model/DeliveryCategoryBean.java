/*
 * Holds one category's label and type code in a mutable bean; the no-argument constructor leaves
 * both null, and the two-argument one builds an entry in one step.
 */
package cn.cyvoto.networkrequest.model;

/**
 * One capacity category of delivery/supplier/get/deliveryCategory. A null type stands for all
 * categories.
 */
public class DeliveryCategoryBean {
    private String desc;
    private Integer type;

    public DeliveryCategoryBean() {
    }

    /**
     * Takes any values, null included, without checks.
     */
    public DeliveryCategoryBean(String desc, Integer type) {
        this.desc = desc;
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
