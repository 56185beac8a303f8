/*
 * Displays a read-only RecyclerView list of coupons, one CouponDeliveryModel.UnavailableBean per
 * row, using a second row layout. Binding fills the value, type, name, description and expiry
 * texts and always hides the use button. No selection styling is applied. onClick routes a tagged
 * view's position to an optional OnItemClickListener in the same way as the selectable coupon
 * adapter.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.CouponDeliveryModel;

import java.util.List;

public class UnCouponListdapter extends RecyclerView.Adapter<UnCouponListdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<CouponDeliveryModel.UnavailableBean> list;
    /**
     * Starts at -1, a value no adapter position can take, and is changed only through setpositon.
     */
    private int mposition=-1;


    public UnCouponListdapter(Context context, List<CouponDeliveryModel.UnavailableBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public UnCouponListdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the XML layout params of the row's root are not applied
        // and RecyclerView supplies default ones.
        View myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_layout2, null);
        return new UnCouponListdapter.ViewHolder(myView);

    }



    @Override
    public void onBindViewHolder(UnCouponListdapter.ViewHolder holder, int position) {
        //type 为 1 时显示金额，否则显示折扣
        holder.amountOrdiscount_tv.setText(list.get(position).getType()==1? list.get(position).getAmount():""+list.get(position).getDiscount());
        holder.typeDesc_tv.setText(list.get(position).getTypeDesc());
        holder.name.setText(list.get(position).getName());
        holder.description.setText(list.get(position).getDescription());
        String s="";
        String ss ="";
        // Without an end time s stays empty, which also clears text left from a recycled row.
        if(list.get(position).getUsableEndTime()!=null){
            s=list.get(position).getUsableEndTime()+"有效期内可用";
        }
        if(list.get(position).getUsableStartTime()!=null){
            ss="有效期开始时间："+list.get(position).getUsableStartTime();
        }
        holder.time_tv.setText(s);
        // touse_tv is hidden on every bind, so no row here offers the use action.
        holder.touse_tv.setVisibility(View.GONE);
    }
    public void setpositon(int position){
        mposition=position;
    }
    @Override
    public int getItemCount() {
        // The list must be non-null, or this throws NullPointerException.
        return list.size();
    }

    /**
     * Swaps the backing list without notifying RecyclerView, so the caller must refresh the
     * adapter.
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
        @BindView(R.id.touse_tv)
        TextView touse_tv;
        @BindView(R.id.type_img)
        ImageView type_img;
        @BindView(R.id.mask_view)
        View mask_view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.myView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    private UnCouponListdapter.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(UnCouponListdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    @Override
    public void onClick(View v) {
        // The view's tag must hold an Integer position. This adapter sets no tags itself, so any
        // view wired to this listener must be tagged first.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                case R.id.coupon_recy:
                    mOnItemClickListener.onItemClick(v, UnCouponListdapter.ViewName.PRACTISE, position);
                    break;
                default:
                    mOnItemClickListener.onItemClick(v, UnCouponListdapter.ViewName.ITEM, position);
                    break;
            }
        }
    }
    /**
     * Within this adapter only onItemClick is ever called.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, UnCouponListdapter.ViewName viewName, int position);
        void onItemLongClick(View view);
    }
    public enum ViewName {
        ITEM,
        PRACTISE
    }
}
