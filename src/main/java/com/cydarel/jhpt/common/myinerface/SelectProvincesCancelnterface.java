/*
 * Callback passing three code-then-name string pairs, followed by an int index, to the
 * implementer.
 */
package com.cydarel.jhpt.common.myinerface;

/**
 * 拿到省份城市、区域的内容
 */

public interface SelectProvincesCancelnterface {
    void Cancel(String proshenCode,String proshenName,String procitiCode,String procityName,String proareaCode,String proareaName,int index);
}
