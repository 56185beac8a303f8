/* DeliveryDateDialog: written for this project from its caller (OrderInterceptionDialog's date row). */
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
import com.cydarel.jhpt.common.ykutils.DataUtils;

/**
 * Bottom picker of a delivery day: the title given, then the next seven days from today as
 * "yyyy-MM-dd". Tapping a day hands it, with the dayType the caller gave, to OnClickStartDate and
 * closes the picker.
 */
public class DeliveryDateDialog extends Dialog {
    /**
     * Passed to DataUtils.setDateList to ask how many day rows the list gets.
     */
    private static final int DAY_COUNT = 7;
    private final String title;
    /**
     * Never read here; it is handed back unchanged on a tap, so the caller can tell which of its
     * rows opened the picker.
     */
    private final Integer dayType;
    private final UpStartDateOnClick upStartDateOnClick;

    public interface UpStartDateOnClick {
        void OnClickStartDate(Integer dayType, String data);
    }

    public DeliveryDateDialog(Context context, String title, Integer dayType, UpStartDateOnClick upStartDateOnClick) {
        super(context);
        this.title = title;
        this.dayType = dayType;
        this.upStartDateOnClick = upStartDateOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android refuses a window feature request once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delivery_date);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity plus full width and wrapped height lays the picker along the bottom
            // edge as a sheet, sized to its list.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText(title);
        findViewById(R.id.guanbi_img).setOnClickListener(v -> dismiss());
        RecyclerView date_recy = findViewById(R.id.date_recy);
        date_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_string_layout) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.string_tv, item);
                // Set again on every bind, so a recycled row view always answers with the day it
                // currently shows, not one from an earlier bind.
                helper.itemView.setOnClickListener(v -> {
                    // The callback is used without a null check, so callers must always pass one;
                    // a tap calls it before the picker closes.
                    upStartDateOnClick.OnClickStartDate(dayType, item);
                    dismiss();
                });
            }
        };
        date_recy.setAdapter(adapter);
        // setNewData replaces the whole list; the adapter is already attached, so the rows appear
        // as soon as the data arrives.
        adapter.setNewData(DataUtils.setDateList(DAY_COUNT));
    }
}
