/*
 * Callback passing a data string, an int index and an extra paramdata string.
 */
package com.cydarel.jhpt.common.myinerface;

/**
 * 拿到省份城市、区域的内容
 */

public interface SelectDataTransferInterface {
    void SelectData(String data, int index, String paramdata);
}
