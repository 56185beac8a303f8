/* Stand-in for twiceyuan DropdownMenu's Utils: written for this project from its callers; only the members the app uses. */
package com.twiceyuan.dropdownmenu;

import android.content.res.Resources;

public class Utils {
    /** dp to whole pixels at the device density, e.g. 10dp at density 3 gives 30. */
    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
