/*
 * Renders a list of date strings as selectable chips. The row whose layout position equals
 * position gets blue text on a drawable background, and every other row gets grey text on white. A
 * click stores the row's adapter position, reports the row to Callback and redraws the rows so
 * only the new selection is highlighted. setPosition lets the host move the selection and redraw
 * in the same way.
 */
package com.cydarel.jhpt.runningerrands.dataAdapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;

public class DateListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    /**
     * Index of the highlighted row, starting at the first item. Each row's layout position is
     * compared against it while binding.
     */
    private Integer position = 0;//选中位置

    public void setPosition(Integer position) {
        this.position = position;
        notifyDataSetChanged();
    }

    private Callback callback;

    public interface Callback {
        void itemDateClick(int position);//提供回调方法
    }

    public DateListAdapter(int layoutResId, Callback callback) {
        super(layoutResId);
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = (TextView)helper.getView(R.id.date_txt);
        helper.setText(R.id.date_txt, item);
        if (helper.getLayoutPosition() == position){
            textView.setBackgroundResource(R.drawable.shape_5_date_2d);
            textView.setTextColor(Color.parseColor("#2D7EF1"));
        }else{
            textView.setBackgroundResource(R.color.white);
            textView.setTextColor(Color.parseColor("#999999"));
        }
        helper.itemView.setOnClickListener(v -> {
            position = helper.getAdapterPosition();
            if (callback == null) return;
            callback.itemDateClick(helper.getPosition());//回调点击了第几条
            notifyDataSetChanged();//刷新后才会改变样式颜色
        });
    }

}
