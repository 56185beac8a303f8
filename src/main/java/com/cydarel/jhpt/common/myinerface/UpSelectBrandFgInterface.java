package com.cydarel.jhpt.common.myinerface;

/**
 *更新组装数据和筛选数据
 */

public interface UpSelectBrandFgInterface {

    //把自己选中的商品传到Fragment中
    void UpSelectBrandFgData(int selectCount, String reproandIdnum, String str);
}
