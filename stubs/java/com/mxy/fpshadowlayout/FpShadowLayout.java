/* Stand-in for com.mxy.fpshadowlayout: written for this project from its callers; only the members the app uses. */
package com.mxy.fpshadowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** Container that casts a soft shadow around its bounds (platform elevation). */
public class FpShadowLayout extends FrameLayout {
    public FpShadowLayout(Context context) {
        this(context, null);
    }

    public FpShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        if (getElevation() == 0) setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
