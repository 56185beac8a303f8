/*
 * Shows a list of delivery providers as rows of icon, name, discount and explanation text.
 * onCreateViewHolder inflates the row layout, and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills them from the model at that position, hiding the selection mark, the
 * background view and the check box. The adapter also acts as a click listener: it reads the row
 * position from the clicked view's tag and forwards it to the registered OnItemClickListener.
 * setData swaps the backing list without telling the RecyclerView, so callers must request a
 * refresh themselves.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.DeliverySupplierModel;

import java.util.ArrayList;
import java.util.List;

public class WuBijiaListAdapter extends RecyclerView.Adapter<WuBijiaListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * The caller's list is held by reference, so changes made to it outside show up at the next
     * bind.
     */
    private List<DeliverySupplierModel> list;
    private List<String> listStr = new ArrayList<>();
    /**
     * Only written by setpositon; nothing in this class reads it back.
     */
    private int mposition = 0;
    private OnItemClickListener mOnItemClickListener;
    private Context context;

    public WuBijiaListAdapter(Context context,List<DeliverySupplierModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_comparison, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The font is read from assets on every bind and applied to the three price fields, so the
        // asset path must exist or binding fails.
        Typeface mtf = Typeface.createFromAsset(context.getAssets(), "font/DINCond-Bold.otf");
        holder.yuanjia_tv.setTypeface(mtf);
        holder.estimate_tv.setTypeface(mtf);
        holder.subsidy_tv.setTypeface(mtf);
        GlideUtil.GlideUtils(context,list.get(position).getDeliveryIcon(),holder.kd_icon);
        holder.kd_name.setText(list.get(position).getDeliveryChannelName());
        holder.view_bg.setVisibility(View.GONE);
        holder.isxuanzhong.setVisibility(View.GONE);
        // Example: "8.5折" splits to ["8.5"] because trailing empty parts are dropped, giving "8.5"
        // and "折". "9折起" splits to ["9","起"], giving "9" and "折起". With no 折 at all, the whole
        // text lands in discount_tv.
        String[] array = list.get(position).getDeliveryShowDiscount().split("折");
        holder.discount_tv.setText(array[0]);
        if (array.length>1){
            holder.dw_tv.setText("折" + array[1]);
        }else {
            holder.dw_tv.setText("折");
        }
        holder.tip_tv.setText(list.get(position).getDeliveryExplain());
        holder.rbutton.setVisibility(View.GONE);
    }

    public void setpositon(int position) {
        this.mposition = position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only replaces the reference; nothing is redrawn until the caller notifies the adapter.
     */
    public void setData(List<DeliverySupplierModel> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's tag must hold an Integer position. A missing tag fails on unboxing,
        // and any other type fails the cast.
        int postion = (int) view.getTag();
        if (mOnItemClickListener != null) {
            // Only the worecord_recy view is reported as PRACTISE. Every other clicked view is
            // reported as ITEM.
            if (view.getId() != R.id.worecord_recy) {
                mOnItemClickListener.onItemClick(view, ViewName.ITEM, postion);
            } else {
                mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, postion);
            }
        }
    }


    public enum ViewName {
        ITEM,
        PRACTISE
    }

    //自定义接口
    public interface OnItemClickListener {
        //item点击事件
        void onItemClick(View view, ViewName viewName, int postion);

        void onItemLongClick(View view);
    }


    /**
     * ButterKnife fills these package-private fields through the generated binding class, so they
     * must not become private or be renamed without regenerating it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View myView;

        @BindView(R.id.bijia_rel)
        RelativeLayout bijia_rel;
        @BindView(R.id.price_rel)
        RelativeLayout price_rel;
        @BindView(R.id.kd_icon)
        ImageView kd_icon;
        @BindView(R.id.isxuanzhong)
        ImageView isxuanzhong;

        @BindView(R.id.kd_name)
        TextView kd_name;
        @BindView(R.id.discount_tv)
        TextView discount_tv;
        @BindView(R.id.dw_tv)
        TextView dw_tv;
        @BindView(R.id.yuanjia_tv)
        TextView yuanjia_tv;
        @BindView(R.id.estimate_tv)
        TextView estimate_tv;
        @BindView(R.id.subsidy_tv)
        TextView subsidy_tv;
        @BindView(R.id.tips_tv)
        TextView tips_tv;
        @BindView(R.id.staggertip_tv)
        TextView staggertip_tv;
        @BindView(R.id.yue_tv)
        TextView yue_tv;
        @BindView(R.id.tip_tv)
        TextView tip_tv;
        @BindView(R.id.view_bg)
        View view_bg;
        @BindView(R.id.rbutton)
        CheckBox rbutton;


        public ViewHolder(View myView) {
            super(myView);
            this.myView = myView;
            // Binding runs in the constructor, so the views can be used as soon as
            // onCreateViewHolder returns the holder.
            ButterKnife.bind(this, myView);
        }
    }
}
