package com.cydarel.jhpt.common.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits an input box to numbers from min to max with at most the given number of decimals. An
 * edit that would leave text outside that range is refused; clearing the box, a lone "." (which
 * the callers' watchers turn into "0.") and a trailing "." are let through.
 */
public class InputFilterMinMax implements InputFilter {
    private final float min;
    private final float max;
    private final int decimals;

    public InputFilterMinMax(float min, float max, int decimals) {
        this.min = min;
        this.max = max;
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit. The source alone is only the inserted or
        // replaced part.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.equals(".")) {
            // Returning null accepts the edit as typed; returning "" refuses it.
            return null;
        }
        int point = result.indexOf('.');
        // With decimals 2, "1.234" has three digits after the point and is refused. "1." has none
        // and passes on to the range check.
        if (point >= 0 && result.length() - point - 1 > decimals) {
            return "";
        }
        try {
            // "5." parses as 5, which is how a trailing point gets through.
            float value = Float.parseFloat(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a number: refused below
        }
        return "";
    }
}
