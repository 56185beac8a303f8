/* CustomView: written for this project from its caller (the background video of LoginActivity). */
package com.cydarel.jhpt.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills the space it is given instead of keeping the video's aspect ratio, so a
 * background video covers the whole screen.
 */
public class CustomView extends VideoView {

    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A default size of 0 takes the size the spec offers, ignoring the video's size and aspect
        // ratio. An UNSPECIFIED spec gives 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
