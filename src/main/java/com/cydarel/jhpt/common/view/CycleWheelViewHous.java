package com.cydarel.jhpt.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of labels (days, hours, minutes of a pick-up time). Five rows show at a time and the
 * middle one is the chosen label, between two divider lines. Scrolling stops on a label, and a tap
 * on a label moves it to the middle; either way the listener is told the new choice. Rows farther
 * from the middle fade by the alpha step.
 */
public class CycleWheelViewHous extends ListView {

    public interface WheelItemSelectedListener {
        void onItemSelected(int position, String label);
    }

    private static final int WHEEL_SIZE = 5;
    /**
     * Blank rows padded above and below the labels, so the first and last labels can reach the
     * middle row.
     */
    private static final int HALF = WHEEL_SIZE / 2;
    private static final int ITEM_HEIGHT_DP = 40;

    private final List<String> labels = new ArrayList<>();
    private final WheelAdapter adapter = new WheelAdapter();
    private final Paint dividerPaint = new Paint();
    private WheelItemSelectedListener listener;
    private int selection;
    private int itemHeight;
    private int dividerHeight;
    /**
     * The default fade: one row from the middle gives alpha 0.7, two rows give 0.49.
     */
    private float alphaGradual = 0.7f;

    public CycleWheelViewHous(Context context) {
        this(context, null);
    }

    public CycleWheelViewHous(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics());
        // Without dividers, every row is exactly itemHeight tall. The scroll, divider and fade
        // arithmetic all assume that.
        setDivider(null);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setSelector(android.R.color.transparent);
        setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter positions include the HALF blank rows at the top. Taps on blank rows
                // choose nothing.
                int index = position - HALF;
                if (index >= 0 && index < labels.size()) {
                    choose(index);
                }
            }
        });
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Acts only when the scroll has settled, so the wheel snaps once rather than on
                // every frame.
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    View top = getChildAt(0);
                    int index = getFirstVisiblePosition();
                    // The label whose row covers the middle: the top row is half scrolled away
                    // or more, so the middle is the next one.
                    if (-top.getTop() > itemHeight / 2) {
                        index++;
                    }
                    // Keeps the index within the labels when the list is scrolled to either end.
                    index = Math.max(0, Math.min(labels.size() - 1, index));
                    // A row left part-way off the top is snapped into line even when the label is
                    // unchanged. When nothing moved and nothing changed, the listener is not told
                    // again.
                    if (index != selection || top.getTop() != 0) {
                        choose(index);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs on every scroll frame from the rows' actual positions; the alpha set in
                // getView only applies when a row is bound.
                adapter.fade();
            }
        });
    }

    /** The labels to choose from; the list is copied. */
    public void setLabels(List<String> labels) {
        this.labels.clear();
        if (labels != null) {
            this.labels.addAll(labels);
        }
        // A selection past the end of the new list falls back to the first label.
        if (selection >= this.labels.size()) {
            selection = 0;
        }
        adapter.notifyDataSetChanged();
    }

    /** Moves the label at this position to the middle, without telling the listener. */
    @Override
    public void setSelection(int position) {
        // adapter is a field initialiser, so it is still null while the superclass constructor
        // runs.
        if (adapter == null) {
            // Called by ListView itself while it is being built, before this wheel is set up.
            super.setSelection(position);
            return;
        }
        if (position < 0 || position >= labels.size()) {
            position = 0;
        }
        selection = position;
        // The wheel starts with HALF blank rows, so the label at this position is in the middle
        // when its row index (position) is the top row.
        super.setSelection(position);
        // Rebinds the rows so their colour and alpha follow the new middle.
        adapter.notifyDataSetChanged();
    }

    public int getSelection() {
        return selection;
    }

    public String getSelectLabel() {
        // Gives an empty string when there are no labels.
        return selection < labels.size() ? labels.get(selection) : "";
    }

    /** Shows the two divider lines around the middle row in this colour and height (px). */
    public void setDivider(int color, int height) {
        dividerPaint.setColor(color);
        dividerHeight = height;
        invalidate();
    }

    /** How much each row away from the middle fades: 1 keeps all rows opaque. */
    public void setAlphaGradual(float alphaGradual) {
        this.alphaGradual = alphaGradual;
        adapter.notifyDataSetChanged();
    }

    public void setOnWheelItemSelectedListener(WheelItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by tap and scroll. Unlike setSelection, this tells the listener.
     */
    private void choose(int index) {
        selection = index;
        super.setSelection(index);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onItemSelected(index, labels.get(index));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always five rows, whatever the layout asks for. With 40 dp rows at density
        // 3, that is 600 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * WHEEL_SIZE, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerHeight > 0) {
            // The middle row spans itemHeight * 2 to itemHeight * 3 (240 to 360 px with 120 px
            // rows). Both lines are drawn inside that band.
            int top = itemHeight * HALF;
            int bottom = itemHeight * (HALF + 1);
            canvas.drawRect(0, top, getWidth(), top + dividerHeight, dividerPaint);
            canvas.drawRect(0, bottom - dividerHeight, getWidth(), bottom, dividerPaint);
        }
    }

    private class WheelAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Two blank rows at each end: 24 labels make 28 rows.
            return labels.size() + HALF * 2;
        }

        @Override
        public String getItem(int position) {
            int index = position - HALF;
            return index >= 0 && index < labels.size() ? labels.get(index) : "";
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(getContext());
                tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            tv.setText(getItem(position));
            // Distance in rows from the chosen label; blank rows count like labels.
            int distance = Math.abs(position - HALF - selection);
            tv.setTextColor(distance == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Alpha is alphaGradual raised to the distance, e.g. 0.7 squared = 0.49 two rows out.
            tv.setAlpha((float) Math.pow(alphaGradual, distance));
            return tv;
        }

        void fade() {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The middle row's centre is 2.5 rows from the top. Distances here are fractional,
                // so the fade changes smoothly while scrolling: half a row out at 0.7 gives about
                // 0.84.
                float middle = itemHeight * HALF + itemHeight / 2f;
                float center = child.getTop() + child.getHeight() / 2f;
                float rows = Math.abs(center - middle) / itemHeight;
                child.setAlpha((float) Math.pow(alphaGradual, rows));
            }
        }
    }
}
