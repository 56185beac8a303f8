/* Stand-in for MagicIndicator's IPagerIndicator: written for this project from its callers; only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** The mark drawn under (or behind) the selected tab. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** Where each title sits, in the indicator's own coordinates. */
    void onPositionDataProvide(List<PositionData> dataList);
}
