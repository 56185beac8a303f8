/* ScreenUtil: written for this project from its callers (MainActivity, LoginActivity, ShareImgInvitationActivity). */
package com.cydarel.jhpt.common.ykutils.MyRecycler;

import android.content.Context;

public class ScreenUtil {

    /**
     * dp to pixels at the screen's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative values: 1.5 dp at density 3 is 4.5,
        // which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
