/* AttachButton2: written for this project from its caller (the customer-service button of the home tab). */
package com.cydarel.jhpt.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A floating button the user can drag anywhere over the page; on release it snaps to the nearer
 * side edge, so it never covers the middle of the map. A tap without a drag is a click.
 */
public class AttachButton2 extends LinearLayout {
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;
    private final int touchSlop;

    public AttachButton2(Context context) {
        this(context, null);
    }

    public AttachButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is taken from the children, so the whole button drags and clicks as one.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX, dy = event.getRawY() - downRawY;
                // Distance in any direction counts, so a diagonal drag starts as soon as a
                // straight one would.
                if (dragging || Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    float maxX = parent == null ? Float.MAX_VALUE : parent.getWidth() - getWidth();
                    float maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - getHeight();
                    setX(Math.max(0, Math.min(maxX, downX + dx)));
                    setY(Math.max(0, Math.min(maxY, downY + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Without a parent there is no edge to snap to, so the button stays where it
                    // was dropped.
                    if (parent != null) {
                        // The button's centre is compared with the parent's centre. With a parent
                        // 1080 wide and a button 100 wide at x 400, the centre is 450 < 540, so it
                        // goes to 0. At x 600 it goes to 980.
                        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
