/* Stand-in for the talvatia (FUPay) payment SDK: written for this project from its callers; only the members the app uses. */
package com.talvatia.pay.sdk;

public enum FUPayType {
    WX_MINI_PROGRAM
}
