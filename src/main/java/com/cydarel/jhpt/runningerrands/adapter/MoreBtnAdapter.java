/*
 * Lists every order action button with its name and an icon fetched from a fixed base path plus
 * the button's acronym. Unlike the image adapters, there is no add cell or cap: getItemCount is
 * just the list size, so the list must not be null. A tap hands the acronym to onAddClick of the
 * listener, which must be set first.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.OrderDetailBtnBean;

import com.cydarel.jhpt.R;

import java.util.List;

public class MoreBtnAdapter extends RecyclerView.Adapter<MoreBtnAdapter.MyViewHolder> {
    private List<OrderDetailBtnBean> mData;
    private Context mContext;
    private final int mCountLimit = 100;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Base path for icons; an acronym of "abc" loads this path followed by "abc.png".
     */
    private String imgUrl="http://cdn.example/Jkpt/Orderdetailbtn/";

    public interface OnItemClickListener {
        void onItemDetailsClick(View view, int position);

        void onAddClick(String acronym);
    }

    public MoreBtnAdapter(List<OrderDetailBtnBean> data, Context context) {
        mData = data;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_more_btn_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.btn_tv.setText(mData.get(position).getBtnName());
        // The icon URL is built on each bind by appending the acronym and the .png suffix to
        // imgUrl.
        GlideUtil.GlideUtils(mContext,imgUrl+mData.get(position).getAcronym()+".png",holder.imgview);
        holder.item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the acronym at tap time from mData, using the bound position.
                mOnItemClickListener.onAddClick(mData.get(position).getAcronym());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setmData(List<OrderDetailBtnBean> mData) {
        // Replaces the list and redraws all rows.
        this.mData = mData;
        notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item_lin;
        private ImageView imgview;
        private TextView btn_tv;
        private MyViewHolder(View itemView) {
            super(itemView);
            item_lin = itemView.findViewById(R.id.item_lin);
            imgview = itemView.findViewById(R.id.imgview);
            btn_tv = itemView.findViewById(R.id.btn_tv);
        }
    }
}
