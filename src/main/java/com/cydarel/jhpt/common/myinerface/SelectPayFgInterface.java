/*
 * Callback that delivers one chosen data string to the implementer.
 */
package com.cydarel.jhpt.common.myinerface;

/**
 * 选择支付方式
 */

public interface SelectPayFgInterface {
    void SelectPayFgData(String data);
}
