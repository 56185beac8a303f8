/* Stand-in for MagicIndicator's LinePagerIndicator: written for this project from its callers; only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** A (rounded) line at the bottom of the strip that follows the selected title. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has the fixed width given by setLineWidth, centred on the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mYOffset;
    private int[] mColors = {0xFF000000};
    private List<PositionData> mPositions;
    private int mPosition;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    /** One colour per title in turn; a single colour is used for every title. */
    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) mColors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    private float left(PositionData d) {
        if (mMode == MODE_WRAP_CONTENT) return d.mContentLeft;
        if (mMode == MODE_EXACTLY) return (d.mLeft + d.mRight) / 2f - mLineWidth / 2f;
        return d.mLeft;
    }

    private float right(PositionData d) {
        if (mMode == MODE_WRAP_CONTENT) return d.mContentRight;
        if (mMode == MODE_EXACTLY) return (d.mLeft + d.mRight) / 2f + mLineWidth / 2f;
        return d.mRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions == null || mPositions.isEmpty()) return;
        int cur = Math.max(0, Math.min(mPosition, mPositions.size() - 1));
        int next = Math.min(cur + 1, mPositions.size() - 1);
        PositionData a = mPositions.get(cur);
        PositionData b = mPositions.get(next);
        // The edges move linearly with the scroll offset, e.g. offset 0.5 puts each edge halfway
        // between the two titles; the library's LinePagerIndicator runs them through start and end
        // interpolators, which the stub lacks.
        float l = left(a) + (left(b) - left(a)) * mOffset;
        float r = right(a) + (right(b) - right(a)) * mOffset;
        mRect.set(l, getHeight() - mYOffset - mLineHeight, r, getHeight() - mYOffset);
        // The colour jumps from one list entry to the next when the page index changes, while the
        // library blends the current and next colours by the scroll offset.
        mPaint.setColor(mColors[cur % mColors.length]);
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
