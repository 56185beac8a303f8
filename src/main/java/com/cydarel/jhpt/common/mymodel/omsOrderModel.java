/*
 * Declares an empty public class with no fields or methods.
 */
package com.cydarel.jhpt.common.mymodel;

public class omsOrderModel {
}
