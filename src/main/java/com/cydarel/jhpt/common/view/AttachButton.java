/* AttachButton: written for this project from its caller (the customer-service button of RunMeFragment). */
package com.cydarel.jhpt.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A floating button that sits on the right edge of the page. It holds three children: 0 the
 * label shown when the button is out, 1 the icon, 2 the hint shown while it is tucked in.
 * <p>
 * The user can drag it up and down; on release it tucks back into the edge (icon tilted, label
 * hidden, hint shown). The page brings it out again (RunMeFragment resets the tilt, swaps the
 * label back and slides it out). A tap without a drag is a click.
 */
public class AttachButton extends LinearLayout {
    /** Tilt of the icon while the button is tucked in; a negative rotation marks that state. */
    private static final float TUCKED_ROTATION = -30f;
    private float downRawY, downY;
    private boolean dragging;
    private final int touchSlop;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is taken from the children, so the button drags and clicks as one piece and
        // the children never get their own taps.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = event.getRawY();
                downY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downRawY;
                // Once past the touch slop, the drag stays on even if the finger comes back near
                // where it started.
                if (dragging || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    View parent = (View) getParent();
                    // The button stays within the parent: Y runs from 0 to the parent's height
                    // minus its own. With no parent, only the top is bounded.
                    float max = parent == null ? Float.MAX_VALUE : parent.getHeight() - getHeight();
                    setY(Math.max(0, Math.min(max, downY + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    tuck();
                } else {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never clicks, but a cancelled drag still tucks.
                if (dragging) tuck();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Puts the button back into the edge: no offset, icon tilted, hint instead of label. */
    public void tuck() {
        // Clears any outward slide the page gave the button.
        animate().translationX(0).setDuration(200).start();
        // With fewer than three children, only the slide back happens.
        if (getChildCount() > 2) {
            getChildAt(0).setVisibility(GONE);
            getChildAt(1).setRotation(TUCKED_ROTATION);
            getChildAt(2).setVisibility(VISIBLE);
        }
    }
}
