package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.CalendarView;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.NameTypeModel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AllOrderActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private List<String> list = new ArrayList<>();
    private int position;
    private Integer status;
    private IDialog storeListDialog;

    class TypeListAdapter extends BaseQuickAdapter<NameTypeModel, BaseViewHolder> {
        private Context mContext;

        public TypeListAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, NameTypeModel item) {
            helper.setText(R.id.name_tv, item.getName());
            // Only the row whose id equals the chosen status turns blue; a null status means no
            // type is chosen yet, so no row is marked.
            if (status != null && status.intValue() == item.getId()) {
                helper.setTextColor(R.id.name_tv, mContext.getResources().getColor(R.color.blue3a));
            }
            helper.itemView.setOnClickListener(v -> {
                // The status is set before initOrderListAdapter so the reload uses the new type;
                // storeListDialog must already exist when a row is clicked.
                status = item.getId();
                tvTitle.setText(item.getName());
                initOrderListAdapter();
                storeListDialog.dismiss();
            });
        }
    }

    class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public ListAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView timename_tv = helper.getView(R.id.timename_tv);
            View view_div = helper.getView(R.id.view_div);
            timename_tv.setText(item);
            // The position field holds the selected tab; only that row shows the blue text and the
            // divider.
            if(position==helper.getLayoutPosition()){
                timename_tv.setTextColor(Color.parseColor("#3964DC"));
                view_div.setVisibility(View.VISIBLE);
            }else{
                timename_tv.setTextColor(Color.parseColor("#828AA1"));
                view_div.setVisibility(View.GONE);
            }
            // 0: default range, 1: current month, 2: custom range
            helper.itemView.setOnClickListener(v->{
                position = helper.getLayoutPosition();
                if(position==2){
                    setcustom();
                }else if(position==0){
                    // Going back to the default range resets the custom tab's label, so list must
                    // hold at least three entries.
                    list.set(2,"自定义");
                    getTime();
                    refresh();
                }else if(position==1){
                    // Passes the current month as a year-month string.
                    SimpleDateFormat format_mouth = new SimpleDateFormat("yyyy-MM");
                    Date date_mouth = new Date(System.currentTimeMillis());
                    setTimeMouth(format_mouth.format(date_mouth),1);
                }
               // Redraws every row so the previously selected tab loses its highlight.
               notifyDataSetChanged();
            });

        }
    }
}
