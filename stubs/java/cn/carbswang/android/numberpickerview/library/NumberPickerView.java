/* Stand-in for NumberPickerView: written for this project from its callers; only the members the app uses. */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** A platform NumberPicker whose values are the indexes of a list of displayed strings. */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows newDisplayedValues as the choices; the values become 0 .. length - 1. */
    public void refreshByNewDisplayedValues(String[] newDisplayedValues) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, newDisplayedValues.length - 1));
        setDisplayedValues(newDisplayedValues.length == 0 ? null : newDisplayedValues);
    }
}
