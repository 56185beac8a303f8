/* Stand-in for twiceyuan DropdownMenu's DropdownContent: written for this project from its callers; only the members the app uses. */
package com.twiceyuan.dropdownmenu.contract;

import android.view.View;

import com.twiceyuan.dropdownmenu.listener.OnChooseListener;

/** Builds the panel that drops down; it reports the user's choice to the given listener. */
public interface DropdownContent<T> {
    View onCreateDropdownView(OnChooseListener<T> onChooseListener);
}
