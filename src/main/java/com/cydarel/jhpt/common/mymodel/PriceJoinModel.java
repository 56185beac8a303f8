/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.cydarel.jhpt.common.mymodel;

public class PriceJoinModel {
}
