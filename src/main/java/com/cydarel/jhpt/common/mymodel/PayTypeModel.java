/*
 * Pairs a payment type name with its usable amount; both are strings set by the constructor and
 * changeable through setters, with no parsing or validation.
 */
package com.cydarel.jhpt.common.mymodel;

public class PayTypeModel {

    private String name;
    private String usableAmt;

    public PayTypeModel(String name, String usableAmt) {
        this.name = name;
        this.usableAmt = usableAmt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsableAmt() {
        return usableAmt;
    }

    public void setUsableAmt(String usableAmt) {
        this.usableAmt = usableAmt;
    }
}
