/* Stand-in for Android-PickerView's OptionsPickerView: written for this project from its callers; only the members the app uses. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog with one to three linked NumberPicker columns (each column lists the children of
 * the item chosen to its left), a cancel button, the title and a confirm button. Items are shown
 * by their toString().
 */
public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private final int mDividerColor;
    private final int mTextColor;
    private final int mTextSizeSp;
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private Dialog mDialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColor, int textSizeSp) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mDividerColor = dividerColor;
        mTextColor = textColor;
        mTextSizeSp = textSizeSp;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists != null && index >= 0 && index < lists.size() && lists.get(index) != null
                ? lists.get(index) : Collections.<E>emptyList();
    }

    private void fill(NumberPicker picker, List<?> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) labels[i] = String.valueOf(items.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private NumberPicker newPicker() {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Text colour and size reach the wheels only on API 29 and up, where NumberPicker has
        // these setters; below that the columns use the platform's look, unlike
        // Android-PickerView, whose wheels take both settings on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(mTextColor);
            picker.setTextSize(mTextSizeSp * mContext.getResources().getDisplayMetrics().scaledDensity);
        }
        return picker;
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }

    public void show() {
        final int columns = mOptions3 != null ? 3 : mOptions2 != null ? 2 : 1;
        final NumberPicker p1 = newPicker();
        final NumberPicker p2 = columns > 1 ? newPicker() : null;
        final NumberPicker p3 = columns > 2 ? newPicker() : null;
        fill(p1, mOptions1);
        if (p2 != null) fill(p2, child(mOptions2, 0));
        if (p3 != null) fill(p3, child(child(mOptions3, 0), 0));
        p1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Picking in the first column resets the second and third to their first entry
                // here, whereas Android-PickerView by default keeps the second column's index
                // where it still fits the new list.
                if (p2 != null) fill(p2, child(mOptions2, newVal));
                if (p3 != null) fill(p3, child(child(mOptions3, newVal), 0));
            }
        });
        if (p2 != null && p3 != null) {
            p2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(p3, child(child(mOptions3, p1.getValue()), newVal));
                }
            });
        }

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消", 0xFF057DFF);
        TextView title = button(mTitle, Color.BLACK);
        TextView ok = button("确定", 0xFF057DFF);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        root.addView(bar);
        View divider = new View(mContext);
        divider.setBackgroundColor(mDividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(mContext);
        for (NumberPicker p : new NumberPicker[]{p1, p2, p3}) {
            if (p != null) row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);

        // The picker always opens as its own Dialog pinned to the bottom of the screen, whereas
        // Android-PickerView by default adds its view to the activity's decor view and uses a
        // dialog only when asked to.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int o1 = p1.getValue();
                int o2 = p2 == null ? 0 : p2.getValue();
                int o3 = p3 == null ? 0 : p3.getValue();
                dismiss();
                if (mListener != null) mListener.onOptionsSelect(o1, o2, o3, v);
            }
        });
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }
}
