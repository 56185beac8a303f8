package com.cydarel.jhpt.common.mymodel;

/**
 * 地区
 */
public class VajraAreaModels {
}
