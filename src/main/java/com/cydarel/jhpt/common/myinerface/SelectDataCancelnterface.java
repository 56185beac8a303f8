/*
 * Callback delivering five strings: three codes but only two names, no area name.
 */
package com.cydarel.jhpt.common.myinerface;

/**
 *拿到省份城市、区域的内容
 */

public interface SelectDataCancelnterface {
    void Cancel(String shenCode,String citiCode,String areaCode,String shenName,String cityName);
}
