/* Stand-in for MagicIndicator's CommonNavigatorAdapter: written for this project from its callers; only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies the tab titles and the (optional, may be null) indicator of a CommonNavigator. */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /** The returned object must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The returned object must be a View, or null for no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
