/*
 * Renders filter options as text tabs. The row at screenPosition gets a filled drawable and white
 * text, and the other rows get no background and grey text. Tapping a row records its adapter
 * position, passes that same position to Callback and redraws all rows so the highlight follows.
 * setScreenPosition moves the highlight from outside.
 */
package com.cydarel.jhpt.runningerrands.dataAdapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;

public class ScreenListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    private Integer screenPosition = 0;//选中位置

    public void setScreenPosition(Integer screenPosition) {
        this.screenPosition = screenPosition;
        notifyDataSetChanged();
    }

    private Callback callback;

    public interface Callback {
        void itemClick(int position);//提供回调方法
    }

    public ScreenListAdapter(int layoutResId, Callback callback) {
        super(layoutResId);
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = (TextView)helper.getView(R.id.today_tv);
        textView.setText(item);
        // The comparison uses the adapter position, the same value the click handler stores, so a
        // tapped row matches itself when it is rebound.
        if (screenPosition == helper.getAdapterPosition()){
            textView.setBackgroundResource(R.drawable.shape_yixuan_store_data);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            textView.setBackground(null);
            textView.setTextColor(Color.parseColor("#999999"));
        }
        helper.itemView.setOnClickListener(v -> {
            screenPosition = helper.getAdapterPosition();
            if (callback == null) return;
            callback.itemClick(helper.getAdapterPosition());//回调点击了第几条
            notifyDataSetChanged();//刷新后才会改变样式颜色
        });
    }

}
