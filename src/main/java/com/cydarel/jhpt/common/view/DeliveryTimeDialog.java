/* DeliveryTimeDialog: written for this project from its caller (OrderInterceptionDialog's earliest and latest time rows). */
package com.cydarel.jhpt.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bottom picker of a clock time, in half-hour steps from 00:00 to 23:30 ("HH:mm"). Tapping one hands
 * it, with the startOrEndType the caller gave (0 earliest, 1 latest), to OnClickTime and closes the
 * picker.
 */
public class DeliveryTimeDialog extends Dialog {
    /**
     * Only compared with 0 to pick the title, then handed back unchanged on a tap so the caller
     * knows which time row to fill.
     */
    private final Integer startOrEndType;
    private final UpStartDateOnClick upStartDateOnClick;

    /**
     * Same role as the date picker's callback, but with its own method name OnClickTime.
     */
    public interface UpStartDateOnClick {
        void OnClickTime(Integer startOrEndType, String data);
    }

    public DeliveryTimeDialog(Context context, Integer startOrEndType, UpStartDateOnClick upStartDateOnClick) {
        super(context);
        this.startOrEndType = startOrEndType;
        this.upStartDateOnClick = upStartDateOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delivery_time);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView title_tv = findViewById(R.id.title_tv);
        // Null and any value other than 0 fall to the latest-time title, so 1 and 2 both show it;
        // only 0 shows the earliest-time one.
        title_tv.setText(startOrEndType != null && startOrEndType == 0 ? "最早时间" : "最晚时间");
        findViewById(R.id.guanbi_img).setOnClickListener(v -> dismiss());
        List<String> times = new ArrayList<>();
        // Two entries per hour over 24 hours make 48 rows in ascending order, from 00:00 to 23:30.
        for (int h = 0; h < 24; h++) {
            // %02d pads to two digits, so hour 7 gives "07:00" and "07:30".
            times.add(String.format(Locale.getDefault(), "%02d:00", h));
            times.add(String.format(Locale.getDefault(), "%02d:30", h));
        }
        RecyclerView time_recy = findViewById(R.id.time_recy);
        time_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_string_layout) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.string_tv, item);
                // Bound on each convert call, so a recycled row always hands back the time it
                // shows now.
                helper.itemView.setOnClickListener(v -> {
                    upStartDateOnClick.OnClickTime(startOrEndType, item);
                    // Closing after the callback lets the caller update its row before the picker
                    // goes away.
                    dismiss();
                });
            }
        };
        time_recy.setAdapter(adapter);
        // The list is built in full before it is set, so every time is shown at once.
        adapter.setNewData(times);
    }
}
