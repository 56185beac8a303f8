/* Stand-in for MagicIndicator's ColorTransitionPagerTitleView: written for this project from its callers; only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/** A text tab whose colour blends between normal and selected as the pages scroll. */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(mSelectedColor, mNormalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(mNormalColor, mSelectedColor, enterPercent));
    }

    private static int blend(int from, int to, float fraction) {
        int a = mix(from >>> 24, to >>> 24, fraction);
        int r = mix((from >> 16) & 0xFF, (to >> 16) & 0xFF, fraction);
        int g = mix((from >> 8) & 0xFF, (to >> 8) & 0xFF, fraction);
        int b = mix(from & 0xFF, to & 0xFF, fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int mix(int from, int to, float fraction) {
        return (int) (from + (to - from) * fraction);
    }
}
