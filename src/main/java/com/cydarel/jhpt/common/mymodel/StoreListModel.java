package com.cydarel.jhpt.common.mymodel;

/**
 * A store the signed-in account can choose on the sign-in screen. LoginActivity only keeps a list
 * of them; nothing reads their fields.
 */
public class StoreListModel {
}
