/* Stand-in for twiceyuan DropdownMenu's header contract: written for this project for the app's AnimatedHeader. */
package com.twiceyuan.dropdownmenu.contract;

import android.view.View;

/** The bar the user taps to open or close a menu; the menu drops down below it. */
public interface DropdownHeader {
    View getHeaderView();

    /** The menu opened (e.g. turn the arrow up). */
    void onShow();

    /** The menu closed (e.g. turn the arrow back down). */
    void onHide();
}
