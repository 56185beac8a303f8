/* Stand-in for the talvatia (FUPay) payment SDK's bank limit entry: written for this project from its callers; only the members the app uses. */
package com.talvatia.pay.http.model;

public class LmtQueryLocalModel {
    public final String insCd;
    public final String bankName;
    public final String limit;
    public final String cardType;

    public LmtQueryLocalModel(String insCd, String bankName, String limit, String cardType) {
        this.insCd = insCd;
        this.bankName = bankName;
        this.limit = limit;
        this.cardType = cardType;
    }
}
