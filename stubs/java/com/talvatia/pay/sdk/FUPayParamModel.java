/* Stand-in for the talvatia (FUPay) payment SDK: written for this project from its callers; only the members the app uses. */
package com.talvatia.pay.sdk;

public class FUPayParamModel {
    public String orderId;
    public String order_token;
    public String mchntCd;
    public String orderDate;
    public long orderAmt;
    public String backNotifyUrl;
    public String goodsName;
    public String goodsDetail;
    public String orderTmStart;
    public String orderTmEnd;
}
