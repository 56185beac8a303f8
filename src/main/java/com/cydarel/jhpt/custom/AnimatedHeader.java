package com.cydarel.jhpt.custom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.twiceyuan.dropdownmenu.contract.DropdownHeader;

/**
 * Header of a drop-down filter: the bar (title and arrow) the user taps. When the menu opens the
 * arrow (the last ImageView inside the bar) turns up, when it closes the arrow turns back down.
 */
public class AnimatedHeader implements DropdownHeader {

    /**
     * Each turn of the arrow takes 200 ms.
     */
    private static final long DURATION = 200;

    private ViewGroup mHeaderView;
    private ImageView mArrow;

    public AnimatedHeader(ViewGroup headerView) {
        this.mHeaderView = headerView;
        // The arrow is looked up once, so an ImageView added to the bar later is never found.
        this.mArrow = findArrow(headerView);
    }

    @Override
    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public void onShow() {
        if (mArrow != null) {
            // rotation sets an absolute angle, so repeated or interrupted calls still end at 180
            // or 0 degrees.
            mArrow.animate().rotation(180f).setDuration(DURATION).start();
        }
    }

    @Override
    public void onHide() {
        if (mArrow != null) {
            mArrow.animate().rotation(0f).setDuration(DURATION).start();
        }
    }

    private static ImageView findArrow(ViewGroup group) {
        // Children are searched from last to first and nested groups depth-first, so the last
        // ImageView in the bar is found; with none, show and hide do nothing.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
            if (child instanceof ViewGroup) {
                ImageView arrow = findArrow((ViewGroup) child);
                if (arrow != null) {
                    return arrow;
                }
            }
        }
        return null;
    }
}
