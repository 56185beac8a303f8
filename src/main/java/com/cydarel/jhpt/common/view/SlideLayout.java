package com.cydarel.jhpt.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

/**
 * A list row that slides left to reveal its actions (e.g. delete). It holds two children: the
 * first is the row's content and fills the row's width, the second holds the actions and sits
 * just past the right edge until the row is dragged open. Releasing a drag opens the row when more
 * than half of the actions show, else closes it. While open, a tap on the content closes the row.
 * The listener is asked on every touch-down whether to take the touch (e.g. after closing other
 * rows) and told when the row turns open or closed.
 */
public class SlideLayout extends ViewGroup {

    /**
     * Length of the open and close slide, in milliseconds.
     */
    private static final int DURATION = 250;

    private Scroller mScroller;
    private int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mIsMoving;
    /**
     * Set when a touch-down on the content of an open row was taken. The lift then closes the row,
     * unless the touch became a drag.
     */
    private boolean mCloseOnUp;
    /**
     * The state the row is at or sliding to, not its present scroll.
     */
    private boolean mOpen;
    private OnStateChangeListener mListener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent decides the width. Only an unbounded width lets the content set it.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildAt(0);
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
            // The row is as high as its content, and the actions are stretched to that height.
            height = content.getMeasuredHeight();
        }
        View slide = getChildAt(1);
        if (slide != null) {
            LayoutParams lp = slide.getLayoutParams();
            // A fixed width in the layout params is used as given. Otherwise the actions take
            // their natural width, since they lie outside the row's bounds.
            int slideWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            slide.measure(slideWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // An exact height from the parent wins over the content's height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getChildAt(0);
        if (content != null) {
            // The content fills the row. Scrolling by scrollX moves it left to make room for the
            // actions.
            content.layout(0, 0, width, height);
        }
        View slide = getChildAt(1);
        if (slide != null) {
            // The actions start at the right edge, so scrolling by their width shows them whole.
            slide.layout(width, 0, width + slide.getMeasuredWidth(), height);
        }
        // A width change (or a state set before the first layout) keeps the row at its state.
        if (mScroller.isFinished()) {
            // Only when no slide is running, so a layout pass does not cut an animation short.
            scrollTo(mOpen ? getSlideWidth() : 0, 0);
        }
    }

    private int getSlideWidth() {
        View slide = getChildAt(1);
        // Zero without a second child, so such a row never opens.
        return slide == null ? 0 : slide.getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = mDownX;
                mIsMoving = false;
                mCloseOnUp = false;
                if (!mScroller.isFinished()) {
                    // A new touch stops a running slide where it is, and the finger takes over
                    // from there.
                    mScroller.abortAnimation();
                }
                // The listener is asked first. If it takes the touch, the children get none of it.
                if (mListener != null && mListener.onInterceptTouchEvent(this)) {
                    return true;
                }
                // While open, a touch on the content belongs to the row: it closes it.
                if (mOpen && ev.getX() < getWidth() - getScrollX()) {
                    // Content lies left of getWidth() - scrollX. With width 400 and open by 120,
                    // that means x under 280.
                    mCloseOnUp = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Only a mostly horizontal move past the touch slop becomes a drag. Vertical moves
                // stay with the parent list.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startMoving(ev.getX());
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taking the down keeps the rest of a gesture that no child used coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The drag can also start here, when the down was taken without a child using it.
                if (!mIsMoving) {
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        startMoving(ev.getX());
                    }
                    return true;
                }
                // A finger moving left lowers x and raises scrollX, which pulls the actions in.
                int scrollX = (int) (getScrollX() + mLastX - ev.getX());
                mLastX = ev.getX();
                // Clamped between 0 (closed) and the actions' width (fully open).
                scrollTo(Math.max(0, Math.min(getSlideWidth(), scrollX)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsMoving) {
                    mIsMoving = false;
                    // Opens only past half, strictly. With 120px of actions, a release at 70 opens
                    // and a release at 60 closes.
                    setOpen(getScrollX() > getSlideWidth() / 2, true);
                } else if (mCloseOnUp) {
                    // A tap on the content of an open row closes it.
                    setOpen(false, true);
                }
                mCloseOnUp = false;
                return true;
            default:
                return true;
        }
    }

    private void startMoving(float x) {
        mIsMoving = true;
        mCloseOnUp = false;
        mLastX = x;
        ViewParent parent = getParent();
        if (parent != null) {
            // Once dragging, the parent list may no longer take the gesture back to scroll.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Keeps asking for frames until the Scroller reaches its end.
            postInvalidate();
        }
    }

    /**
     * Opens or closes the row, sliding when withAnim, else at once. The listener hears only of a
     * change of state.
     */
    public void setOpen(boolean open, boolean withAnim) {
        // Uses the measured width. Before measurement the target is 0, and onLayout later scrolls
        // to the stored state.
        int target = open ? getSlideWidth() : 0;
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        if (withAnim) {
            mScroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, DURATION);
            postInvalidate();
        } else {
            scrollTo(target, 0);
        }
        // The listener hears only real changes. Closing an already closed row says nothing.
        if (mOpen != open) {
            mOpen = open;
            if (mListener != null) {
                mListener.onStateChanged(this, open);
            }
        }
    }

    /** Slides the row closed. */
    public void close() {
        setOpen(false, true);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnStateChangeListener {
        /**
         * Called on every touch-down on the row; returning true makes the row take the whole
         * touch, so its children get none of it.
         */
        boolean onInterceptTouchEvent(SlideLayout slideLayout);

        /** The row turned open (true) or closed (false). */
        void onStateChanged(SlideLayout slideLayout, boolean open);
    }
}
