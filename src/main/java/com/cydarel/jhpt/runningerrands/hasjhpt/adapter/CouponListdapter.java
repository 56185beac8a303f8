/*
 * Shows a RecyclerView list of coupons in which one row at a time is drawn as selected. Each row
 * is built from a CouponDeliveryModel.UnavailableBean taken from list. mposition marks the
 * highlighted row, and each full bind compares the row's position to it. A partial bind with a
 * payload only paints the selected style. Each bound row's container stores its position as a tag
 * and routes clicks through onClick to an optional OnItemClickListener.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.CouponDeliveryModel;

import java.util.List;

public class CouponListdapter extends RecyclerView.Adapter<CouponListdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<CouponDeliveryModel.UnavailableBean> list;
    /**
     * Starts at 0, so the first row shows as selected before any call to setpositon.
     */
    private int mposition=0;



    public CouponListdapter(Context context, List<CouponDeliveryModel.UnavailableBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CouponListdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's XML layout params and
        // leaves attaching to RecyclerView.
        View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_layout, parent, false);
        return new CouponListdapter.ViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(CouponListdapter.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payload the full bind runs. With a payload only the selected styling is applied
        // and the row's texts are left as they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
            return;
        }
        // The first payload must be a String, otherwise this cast throws ClassCastException.
        String da= (String) payloads.get(0);
        holder.coupon_lin.setBackgroundResource(R.drawable.shape_5dp_cpupon_3a);
        holder.yixuan_txt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(CouponListdapter.ViewHolder holder, int position) {
        //type 为 1 时显示金额，否则显示折扣
        holder.amountOrdiscount_tv.setText(list.get(position).getType()==1? list.get(position).getAmount():""+list.get(position).getDiscount());
        holder.typeDesc_tv.setText(list.get(position).getTypeDesc());
        holder.name.setText(list.get(position).getName());
        holder.description.setText(list.get(position).getDescription());
        String s="";
        String ss ="";
        // A null end time leaves s empty, so time_tv is blanked. This matters because a recycled
        // row would otherwise keep the previous coupon's text. An end time of E shows as E
        // followed by the fixed suffix.
        if(list.get(position).getUsableEndTime()!=null){
            s=list.get(position).getUsableEndTime()+"有效期内可用";
        }
        if(list.get(position).getUsableStartTime()!=null){
            ss="有效期开始时间："+list.get(position).getUsableStartTime();
        }
        holder.time_tv.setText(s);
        // Both branches set the background and the badge so a recycled holder never keeps the
        // selected look of another position.
        if(position == mposition){
            holder.coupon_lin.setBackgroundResource(R.drawable.shape_5dp_cpupon_3a);
            holder.yixuan_txt.setVisibility(View.VISIBLE);
        }else{
            holder.coupon_lin.setBackgroundResource(R.color.f5);
            holder.yixuan_txt.setVisibility(View.GONE);

        }
        //记录位置，点击时交给监听器处理
        holder.coupon_lin.setTag(position);
        holder.coupon_lin.setOnClickListener(this);
    }

    /**
     * Only stores the index and does not notify the adapter. The caller must trigger a rebind, for
     * example a payload change, before the highlight moves.
     */
    public void setpositon(int position){
        mposition=position;
    }
    @Override
    public int getItemCount() {
        // The list passed in must be non-null, or this throws NullPointerException.
        return list.size();
    }

    /**
     * Replaces the reference without notifying RecyclerView, so the caller must call a notify
     * method afterwards.
     */
    public void setData(List<CouponDeliveryModel.UnavailableBean> list){
        this.list=list;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View myView;
        @BindView(R.id.amountOrdiscount_tv)
        TextView amountOrdiscount_tv;
        @BindView(R.id.typeDesc_tv)
        TextView typeDesc_tv;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.coupon_lin)
        LinearLayout coupon_lin;
        @BindView(R.id.yixuan_txt)
        TextView yixuan_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            this.myView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    @Override
    public void onClick(View v) {
        // Relies on the Integer tag set in onBindViewHolder, and unboxes it to get the adapter
        // position at bind time.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            // In this adapter the listener is attached only to coupon_lin, so clicks from bound
            // rows take the default branch and report ITEM.
            switch (v.getId()) {
                case R.id.coupon_recy:
                    mOnItemClickListener.onItemClick(v, CouponListdapter.ViewName.PRACTISE, position);
                    break;
                default:
                    mOnItemClickListener.onItemClick(v, CouponListdapter.ViewName.ITEM, position);
                    break;
            }
        }
    }
    /**
     * This adapter calls onItemClick only, and onItemLongClick is never invoked here.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, CouponListdapter.ViewName viewName, int position);
        void onItemLongClick(View view);
    }
    public enum ViewName {
        ITEM,
        PRACTISE
    }
}
