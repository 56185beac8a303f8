/*
 * Keeps a list of slide layouts that were reported open through onStateChanged, so that opening
 * one can close the rest. closeAll and closeAllUpSide both close tracked layouts and drop them
 * from the list, and each reports whether it closed anything. closeAll spares one given layout,
 * while closeAllUpSide spares none.
 */
package com.cydarel.jhpt.common.ykutils;

import com.cydarel.jhpt.common.view.SlideLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑辅助工具类.
 * <p>记录侧滑的打开状态.</p>
 */
public class SlideHelper {
    /**
     * Open layouts in the order they were reported. A layout reported open twice appears twice,
     * and each close report removes one occurrence. Null entries are skipped by both close methods
     * and stay in the list.
     */
    private final List<SlideLayout> mSlides = new ArrayList<>();

    /**
     * 设置是否打开侧滑.
     *
     * @param slideLayout 侧滑布局
     * @param opened      true 打开，false 关闭
     */
    public void onStateChanged(SlideLayout slideLayout, boolean opened) {
        if (opened) {
            mSlides.add(slideLayout);
        } else {
            mSlides.remove(slideLayout);
        }
    }

    /**
     * 关闭当前打开的侧滑之外的所有侧滑菜单.
     * <p>关闭之后，自动移除该layout.</p>
     *
     * @param current 用于指定不关闭的侧滑对象
     * @return 是否关闭了侧滑菜单
     */
    public boolean closeAll(SlideLayout current) {
        boolean close = false;
        for (int i = 0; i < mSlides.size(); i++) {
            SlideLayout layout = mSlides.get(i);
            if (layout != null && layout != current) {
                layout.close();
                mSlides.remove(layout);
                // Removing an entry shifts the later entries left, so the index steps back to
                // examine the element that moved into this slot.
                --i;
                close = true;
            }
        }
        return close;
    }

    /**
     * 关闭所有打开的侧滑菜单.
     * <p>关闭之后，自动移除该layout.</p>
     *
     * @return 是否关闭了侧滑菜单
     */
    public boolean closeAllUpSide() {
        boolean close = false;
        for (int i = 0; i < mSlides.size(); i++) {
            SlideLayout layout = mSlides.get(i);
            if (layout != null) {
                layout.close();
                mSlides.remove(layout);
                // Same step back as in closeAll, because the removal shifts the list.
                --i;
                close = true;
            }
        }
        return close;
    }

}
