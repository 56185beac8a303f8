package com.cydarel.jhpt.common.mymodel;

/**
 * 物流配送的收货点地址模型
 */
public class DeliveryOrderAddressModel {
}
