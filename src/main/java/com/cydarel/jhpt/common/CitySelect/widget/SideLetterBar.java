/*
 * Draws the entries in equal slots down the view and maps each touch's y to one of those slots, so
 * drawing and touch handling both depend on LETTERS.length. choose holds the highlighted slot and
 * showBg turns on the grey backdrop. Both are set while a finger is down and reset when it lifts.
 * The listener and the overlay are optional, and both are updated only when the slot changes.
 */
package com.cydarel.jhpt.common.CitySelect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The index bar beside the city list: the letters A to Z, one under another (after "最近" for the
 * cities used before and "热门" for the popular ones). Touching or sliding over a letter tells the
 * listener and shows the letter large in the overlay view until the finger lifts.
 */
public class SideLetterBar extends View {
    /**
     * 28 entries. Drawing and hit testing both divide the height by this length, so adding entries
     * shrinks every slot.
     */
    public static final String[] LETTERS = {"最近", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    /**
     * One paint is reused for all entries; onDraw resets the colour and typeface for each entry.
     */
    private final Paint paint = new Paint();
    /**
     * Index into LETTERS of the highlighted entry; -1 means none.
     */
    private int choose = -1;
    private boolean showBg;
    private OnLetterChangedListener onLetterChangedListener;
    private TextView overlay;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        // 11sp is converted to pixels for the current display, so the letters follow the user's
        // font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The view that shows the touched letter large. */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBg) {
            canvas.drawColor(Color.parseColor("#1A000000"));
        }
        int height = getHeight();
        int width = getWidth();
        // Each entry gets an equal share of the height: a 560 px bar gives 20 px per slot.
        float singleHeight = (float) height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3964DC") : Color.parseColor("#666666"));
            paint.setTypeface(i == choose ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // The slot's middle plus a third of the text size lowers the baseline so the glyph
            // sits near the middle. For slot 0 at 20 px with 33 px text, y = 0 + 10 + 11 = 21.
            float y = singleHeight * i + singleHeight / 2 + paint.getTextSize() / 3;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    /**
     * Overrides dispatch and always returns true, so the bar keeps the whole gesture, including
     * moves that leave its bounds.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Example: y = 130 on a 560 px bar gives 130 / 560 * 28 = 6.5, cast to 6, which is "E".
        // The cast truncates toward zero, so a y just above the top still maps to 0. A y past the
        // bottom gives 28 or more and is ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                showBg = true;
                // Moves within the same slot skip the callback, so the listener hears each entry
                // once per visit.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                }
                // Runs even when the slot is unchanged, so the backdrop appears on the first DOWN.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showBg = false;
                // Resetting choose means a later touch on the same entry fires the listener again.
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        return true;
    }
}
