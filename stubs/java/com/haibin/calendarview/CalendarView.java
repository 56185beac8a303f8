/* Stand-in for com.haibin.calendarview.CalendarView: written for this project from its callers; only the members the app uses. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A month grid (Sunday first) with arrows to page months. A tap selects a day: with a range
 * listener the first tap starts a range and the next tap on the same or a later day ends it;
 * with a select listener each tap selects one day. Days outside setRange are reported as out of
 * range instead of being selected.
 */
public class CalendarView extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF3A64DD;
    private static final int IN_RANGE_COLOR = 0xFFD6E0FA;
    private static final int DISABLED_COLOR = 0xFFCCCCCC;

    private final int mCurYear, mCurMonth, mCurDay;
    private int mShownYear, mShownMonth;
    private int mMinKey = 19000101, mMaxKey = 20991231;
    private Calendar mStart, mEnd;
    private final TextView[] mCells = new TextView[42];
    private final Calendar[] mCellDays = new Calendar[42];
    private TextView mPrev, mNext;

    private OnCalendarRangeSelectListener mRangeListener;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthListener;
    private OnYearChangeListener mYearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mShownYear = mCurYear;
        mShownMonth = mCurMonth;
        setOrientation(VERTICAL);
        buildViews();
        render();
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(15);
        return tv;
    }

    /**
     * The arrow row is this stub's own way to page months; CalendarView has no built-in month
     * header and pages months by swiping, which this stub does not support.
     */
    private void buildViews() {
        LinearLayout nav = new LinearLayout(getContext());
        mPrev = cell("‹");
        mNext = cell("›");
        mPrev.setTextSize(24);
        mNext.setTextSize(24);
        mPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPre();
            }
        });
        mNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToNext();
            }
        });
        nav.addView(mPrev, new LayoutParams(dp(48), dp(36)));
        nav.addView(new View(getContext()), new LayoutParams(0, 1, 1f));
        nav.addView(mNext, new LayoutParams(dp(48), dp(36)));
        addView(nav, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout week = new LinearLayout(getContext());
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = cell(w);
            tv.setTextColor(Color.GRAY);
            week.addView(tv, new LayoutParams(0, dp(32), 1f));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                TextView tv = cell("");
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCellDays[index] != null) onDayClick(mCellDays[index]);
                    }
                });
                mCells[index] = tv;
                row.addView(tv, new LayoutParams(0, dp(42), 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void render() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShownYear, mShownMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            TextView tv = mCells[i];
            int d = i - offset + 1;
            // Cells before the 1st and after the last day stay blank here, unlike CalendarView,
            // whose default month mode fills them with days of the neighbouring months.
            if (d < 1 || d > days) {
                mCellDays[i] = null;
                tv.setText("");
                tv.setBackground(null);
                continue;
            }
            Calendar day = new Calendar(mShownYear, mShownMonth, d);
            mCellDays[i] = day;
            tv.setText(String.valueOf(d));
            boolean isToday = mShownYear == mCurYear && mShownMonth == mCurMonth && d == mCurDay;
            tv.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
            boolean isEdge = (mStart != null && mStart.key() == day.key()) || (mEnd != null && mEnd.key() == day.key());
            boolean inRange = mStart != null && mEnd != null && day.key() > mStart.key() && day.key() < mEnd.key();
            if (isEdge) {
                tv.setTextColor(Color.WHITE);
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(SELECTED_COLOR);
                tv.setBackground(bg);
            } else {
                tv.setBackground(null);
                if (inRange) tv.setBackgroundColor(IN_RANGE_COLOR);
                tv.setTextColor(isDisabled(day) ? DISABLED_COLOR : (isToday ? SELECTED_COLOR : Color.BLACK));
            }
        }
        mPrev.setEnabled(mShownYear * 100 + mShownMonth > mMinKey / 100);
        mNext.setEnabled(mShownYear * 100 + mShownMonth < mMaxKey / 100);
        mPrev.setTextColor(mPrev.isEnabled() ? Color.BLACK : DISABLED_COLOR);
        mNext.setTextColor(mNext.isEnabled() ? Color.BLACK : DISABLED_COLOR);
    }

    private boolean isDisabled(Calendar day) {
        return day.key() < mMinKey || day.key() > mMaxKey
                || (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day));
    }

    private void onDayClick(Calendar day) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean outOfRange = day.key() < mMinKey || day.key() > mMaxKey;
        if (mRangeListener != null) {
            if (outOfRange) {
                mRangeListener.onSelectOutOfRange(day, day.key() < mMinKey);
                return;
            }
            if (mStart == null || mEnd != null || day.key() < mStart.key()) {
                mStart = day;
                mEnd = null;
                render();
                mRangeListener.onCalendarRangeSelect(day, false);
            } else {
                mEnd = day;
                render();
                mRangeListener.onCalendarRangeSelect(day, true);
            }
        } else if (mSelectListener != null) {
            if (outOfRange) {
                mSelectListener.onCalendarOutOfRange(day);
                return;
            }
            mStart = day;
            mEnd = null;
            render();
            // This stub reports a selection only on a tap, always with isClick true, and starts
            // with no day selected, unlike CalendarView, which also reports selections it makes
            // itself, such as when a month is paged, with isClick false.
            mSelectListener.onCalendarSelect(day, true);
        }
    }

    private void showMonth(int year, int month, boolean alwaysReport) {
        int oldYear = mShownYear;
        boolean changed = year != mShownYear || month != mShownMonth;
        mShownYear = year;
        mShownMonth = month;
        render();
        if ((changed || alwaysReport) && mMonthListener != null) mMonthListener.onMonthChange(year, month);
        if (year != oldYear && mYearListener != null) mYearListener.onYearChange(year);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    /** Only days from the min date to the max date (both included) can be selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        mMaxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        render();
    }

    /** Shows today's month and reports it to the month listener. */
    public void scrollToCurrent() {
        showMonth(mCurYear, mCurMonth, true);
    }

    public void scrollToNext() {
        if (mShownYear * 100 + mShownMonth >= mMaxKey / 100) return;
        if (mShownMonth == 12) showMonth(mShownYear + 1, 1, false);
        else showMonth(mShownYear, mShownMonth + 1, false);
    }

    public void scrollToPre() {
        if (mShownYear * 100 + mShownMonth <= mMinKey / 100) return;
        if (mShownMonth == 1) showMonth(mShownYear - 1, 12, false);
        else showMonth(mShownYear, mShownMonth - 1, false);
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        render();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public interface OnCalendarRangeSelectListener {
        /** Kept for the screens that implement it; this stand-in reports taps outside setRange through onSelectOutOfRange. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** Implemented by a screen; this stand-in has only the month view, so it never calls it. */
    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
