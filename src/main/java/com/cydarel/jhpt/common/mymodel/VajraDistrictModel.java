/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cydarel.jhpt.common.mymodel;

class VajraDistrictModel {
}
