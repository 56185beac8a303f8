/*
 * Single-method callback that hands its implementer one info string.
 */
package com.cydarel.jhpt.common.myinerface;

/**
 * 发起支付
 */

public interface AlPayInterface {
    void goPay(String info);
}
