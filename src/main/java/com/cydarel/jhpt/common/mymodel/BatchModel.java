package com.cydarel.jhpt.common.mymodel;

/**
 * One edited row of a batch, handed back through SaveEditListener. Nothing reads its fields yet.
 */
public class BatchModel {
}
