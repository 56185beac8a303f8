package com.cydarel.jhpt.runningerrands.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.networkrequest.model.OrderMagicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.runningerrands.act.BatchBillActivity;
import java.util.ArrayList;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.batchDeal_lin)
    LinearLayout batchDeal_lin;

    private String orderCurrStyle;

    private Integer sortType;
    private ListAdapter adapter;
    private int status;
    private int magicClickPosition;

    ArrayList<String> idList;

    class ListAdapter extends BaseQuickAdapter<OrderMagicBean, BaseViewHolder> {
        private Context mContext;

        public ListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        //订单状态判断
        private void setOrderStatus() {
            // The bottom batch bar is driven only in BATCH mode; status 6 hides it, and any status
            // not listed leaves the labels as they were.
            if (orderCurrStyle.equals("BATCH")) {
                if (status == 6) {
                    batchDeal_lin.setVisibility(View.GONE);
                } else {
                    batchDeal_lin.setVisibility(View.VISIBLE);
                    if (status == 1) {

                        // The tab, number and underline views are rebound on every call, so each
                        // branch sets both states, which keeps recycled rows from showing another
                        // row's highlight.
                        if (left_tv.getVisibility() == View.GONE) {
                            left_tv.setVisibility(View.VISIBLE);
                        }
                        if (center_tv.getVisibility() == View.GONE) {
                            center_tv.setVisibility(View.VISIBLE);
                        }
                        left_tv.setText("无需配送");
                        center_tv.setText("配送发单");
                        right_tv.setText("一键发单");


                    } else if (status == 10) {

                        if (left_tv.getVisibility() == View.GONE) {
                            left_tv.setVisibility(View.VISIBLE);
                        }
                        if (center_tv.getVisibility() == View.GONE) {
                            center_tv.setVisibility(View.VISIBLE);
                        }
                        left_tv.setText("无需配送");
                        center_tv.setText("配送发单");
                        right_tv.setText("一键发单");

                    } else if (status == 2) {

                        if (left_tv.getVisibility() == View.GONE) {
                            left_tv.setVisibility(View.VISIBLE);
                        }
                        if (center_tv.getVisibility() == View.GONE) {
                            center_tv.setVisibility(View.VISIBLE);
                        }
                        left_tv.setText("取消配送");
                        center_tv.setText("添加小费");
                        right_tv.setText("追加运力");

                    } else if (status == 3) {

                        left_tv.setVisibility(View.GONE);
                        center_tv.setVisibility(View.GONE);
                        right_tv.setText("取消配送");

                    } else if (status == 4) {

                        left_tv.setVisibility(View.GONE);
                        center_tv.setVisibility(View.GONE);
                        right_tv.setText("取消配送");

                    } else if (status == 5) {
                        if (left_tv.getVisibility() == View.GONE) {
                            left_tv.setVisibility(View.VISIBLE);
                        }
                        if (center_tv.getVisibility() == View.GONE) {
                            center_tv.setVisibility(View.VISIBLE);
                        }
                        left_tv.setText("无需配送");
                        center_tv.setText("再次发单");
                        right_tv.setText("一键发单");

                    }
                }
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderMagicBean item) {

            ImageView icon_img = helper.getView(R.id.icon_img);
            TextView num_tv = helper.getView(R.id.num_tv);
            TextView name_tv = helper.getView(R.id.name_tv);
            View view_div = helper.getView(R.id.view_div);

            helper.setText(R.id.name_tv, item.getStatusDesc());


            num_tv.setVisibility(View.VISIBLE);
            icon_img.setVisibility(View.GONE);

            // Concatenating with "" passes a String; setText(int) would treat the count as a
            // string resource id.
            num_tv.setText("" + item.getCount());

            if (magicClickPosition == helper.getAdapterPosition()) {
                view_div.setVisibility(View.VISIBLE);
                num_tv.setTextColor(getResources().getColor(R.color.white));
                // Status 5 always gets the red style, and status 6 gets it only while its count is
                // above zero; the unselected branch below uses the same rule.
                if(item.getStatus() == 5 || (item.getStatus() == 6 && item.getCount() > 0)){
                    num_tv.setBackgroundResource(R.drawable.yk_red_error);
                    name_tv.setTextColor(getResources().getColor(R.color.redf6));
                    view_div.setBackgroundColor(getResources().getColor(R.color.redf6));
                }else {
                    num_tv.setBackgroundResource(R.drawable.yk_nextstepbtn_ok);
                    name_tv.setTextColor(getResources().getColor(R.color.blue3a));
                    view_div.setBackgroundColor(getResources().getColor(R.color.blue3a));
                }

            } else {

                view_div.setVisibility(View.GONE);
                num_tv.setBackgroundResource(R.color.white);
                if(item.getStatus() == 5 || (item.getStatus() == 6 && item.getCount() > 0)){
                    name_tv.setTextColor(getResources().getColor(R.color.redf6));
                    num_tv.setTextColor(getResources().getColor(R.color.redf6));
                }else {
                    name_tv.setTextColor(getResources().getColor(R.color.AA1_color));
                    num_tv.setTextColor(getResources().getColor(R.color.AA1_color));
                }



            }
            // The bottom bar belongs to the fragment, not the row, so every bind refreshes it from
            // the shared status field.
            setOrderStatus();


            helper.getView(R.id.rel_item).setOnClickListener(v -> {

                magicClickPosition = helper.getPosition();

                // Read before notifyDataSetChanged() so that the rebinding it triggers, which
                // calls setOrderStatus(), already sees the new tab's status.
                status = adapter.getItem(magicClickPosition).getStatus();

                notifyDataSetChanged();
                // A stored value of 0 becomes null, which means no sort type is sent.
                sortType = MainApplication.mSpUtils.getInt("neworder") == 0 ? null : MainApplication.mSpUtils.getInt("neworder");
                initOrderListAdapter();
                // In DEFAULT mode the list reloads, but the checkbox state, selected count and
                // bottom bar are not updated.
                if (orderCurrStyle.equals("DEFAULT")) {
                    return;
                }
                checkboxState();
                setSelOrderCountN();
                setOrderStatus();
            });


            //底部操作

            left_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no orders selected, a toast is shown and nothing else runs. The same
                    // guard is on all three buttons.
                    if(idList.isEmpty()){
                        showtoas("请选择订单");
                        return;
                    }
                    // The actions follow the labels set in setOrderStatus(): 1, 5 and 10 skip
                    // delivery, while 2 cancels it. Other statuses do nothing.
                    if (status == 1) {
                        getIgnoreCurrOrderDialog(idList);
                    } else if (status == 10) {
                        getIgnoreCurrOrderDialog(idList);
                    } else if (status == 2) {
                        getCancelDeliveryDialog(idList);
                    } else if (status == 5) {
                        getIgnoreCurrOrderDialog(idList);
                    }
                }
            });

            center_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(idList.isEmpty()){
                        showtoas("请选择订单");
                        return;
                    }
                    // Statuses 1 and 10 open BatchBillActivity with type "1", and status 5 uses
                    // type "3". Status 2 opens the add-fee dialog instead.
                    if (status == 1) {
                        Intent intent = new Intent(mContext, BatchBillActivity.class);
                        // new ArrayList<>(idList) is inferred as ArrayList<CharSequence>, which
                        // this method requires; an ArrayList<String> would not compile here.
                        intent.putCharSequenceArrayListExtra("ids",new ArrayList<>(idList));
                        intent.putExtra("type","1");
                        mContext.startActivity(intent);
                    } else if (status == 10) {
                        Intent intent = new Intent(mContext, BatchBillActivity.class);
                        intent.putCharSequenceArrayListExtra("ids",new ArrayList<>(idList));
                        intent.putExtra("type","1");
                        mContext.startActivity(intent);
                    } else if (status == 5) {
                        Intent intent = new Intent(mContext, BatchBillActivity.class);
                        intent.putCharSequenceArrayListExtra("ids",new ArrayList<>(idList));
                        intent.putExtra("type","3");
                        mContext.startActivity(intent);
                    }else if (status == 2) {
                        getBatchAddFeeDialog(idList);
                    }
                }
            });

            right_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(idList.isEmpty()){
                        showtoas("请选择订单");
                        return;
                    }
                    // Status 2 opens BatchBillActivity with type "2"; statuses 3 and 4 cancel
                    // delivery, which is the only button they show.
                    if (status == 1) {
                        getOneKeyDispathDialog(idList);
                    } else if (status == 10) {
                        getOneKeyDispathDialog(idList);
                    } else if (status == 2) {
                        Intent intent = new Intent(mContext, BatchBillActivity.class);
                        intent.putCharSequenceArrayListExtra("ids",new ArrayList<>(idList));
                        intent.putExtra("type","2");
                        mContext.startActivity(intent);
                    }else if (status == 3) {
                        getCancelDeliveryDialog(idList);
                    } else if (status == 4) {
                        getCancelDeliveryDialog(idList);
                    } else if (status == 5) {
                        getOneKeyDispathDialog(idList);
                    }
                }
            });

        }
    }
}
