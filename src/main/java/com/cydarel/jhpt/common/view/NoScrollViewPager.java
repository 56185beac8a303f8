/* NoScrollViewPager: written for this project from its caller (MainActivity's tab pagers). */
package com.cydarel.jhpt.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose pages can be switched off from swiping (setNoScroll(true)); the bottom tabs
 * then change the page through setCurrentItem only.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while noScroll is set lets the touch pass on, so no swipe starts.
        // setCurrentItem still changes the page.
        return !noScroll && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting leaves the touches to the page's own children while swiping is off.
        return !noScroll && super.onInterceptTouchEvent(event);
    }
}
