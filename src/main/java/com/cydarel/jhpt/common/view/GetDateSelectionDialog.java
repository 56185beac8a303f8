/* GetDateSelectionDialog: written for this project from its caller (OtherFragment's start and end dates). */
package com.cydarel.jhpt.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.Locale;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.cydarel.jhpt.R;

/**
 * Bottom picker of one day: the title given over a month calendar that reaches up to today. Tapping
 * a day hands it as "yyyy-MM-dd", with the index the caller gave (OtherFragment: 0 start, 1 end),
 * to OnClickStartDate and closes the picker.
 */
public class GetDateSelectionDialog extends Dialog implements CalendarView.OnCalendarSelectListener {
    private final String title;
    private final Integer index;
    private final UpStartDateOnClick upStartDateOnClick;

    public interface UpStartDateOnClick {
        void OnClickStartDate(Integer index, String date);
    }

    public GetDateSelectionDialog(Context context, String title, Integer index, UpStartDateOnClick upStartDateOnClick) {
        super(context);
        this.title = title;
        this.index = index;
        this.upStartDateOnClick = upStartDateOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires this before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_get_date_selection);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText(title);
        findViewById(R.id.guanbi_img).setOnClickListener(v -> dismiss());
        CalendarView calendarView = findViewById(R.id.calendarView);
        // Statistics exist only for days that have passed, so days after today can't be picked.
        calendarView.setRange(2000, 1, 1, calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        // This dialog is the listener, so both selection callbacks below must stay implemented.
        calendarView.setOnCalendarSelectListener(this);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only a user's tap counts. A selection the calendar makes on its own neither hands back a
        // date nor closes the picker.
        if (!isClick) return;
        // Locale.US keeps the digits ASCII. Month and day are zero-padded, as in the range call
        // where 1 is January: month 3, day 5 gives "-03-05".
        upStartDateOnClick.OnClickStartDate(index, String.format(Locale.US, "%04d-%02d-%02d",
                calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        dismiss();
    }
}
