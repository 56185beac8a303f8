/* Stand-in for twiceyuan DropdownMenu's OnChooseListener: written for this project from its callers; only the members the app uses. */
package com.twiceyuan.dropdownmenu.listener;

public interface OnChooseListener<T> {
    void onChoose(T t);
}
