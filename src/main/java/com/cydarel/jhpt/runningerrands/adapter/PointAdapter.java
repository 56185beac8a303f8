/*
 * Lists bound printers, up to a hundred, with an add cell after them while fewer than a hundred
 * exist. getItemCount sizes the list, and onBindViewHolder shows either the add cell or a printer
 * row with its alias, brand logo and a status-dependent icon, tint and background. Taps go to
 * onAddClick or onItemDetailsClick of the listener, which must be set before any tap.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.BindInfobean;

import com.cydarel.jhpt.R;

import java.util.List;

public class PointAdapter extends RecyclerView.Adapter<PointAdapter.MyViewHolder> {
    private List<BindInfobean> mData;
    private Context mContext;
    /**
     * At a hundred printers the add cell is dropped and the list stops at a hundred rows.
     */
    private final int mCountLimit = 100;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemDetailsClick(View view, int position);

        void onAddClick();
    }

    public PointAdapter(List<BindInfobean> data, Context context) {
        mData = data;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_foot_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // With four printers the count is five and position 4 is the add cell; a null list gives
        // just the add cell at position 0.
        if (position == getItemCount() - 1 && (mData == null || mData.size() < mCountLimit)) {
            holder.add_lin.setVisibility(View.VISIBLE);
            holder.point_rel.setVisibility(View.GONE);
            holder.add_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onAddClick();
                }
            });
        } else {
            holder.add_lin.setVisibility(View.GONE);
            holder.point_rel.setVisibility(View.VISIBLE);
            holder.point_name_tv.setText(mData.get(position).getPrinterAlias());
            GlideUtil.GlideUtils(mContext,mData.get(position).getBrandLogo(),holder.logo_point);
            // Statuses 1 and 3 both gray the row: a semi-transparent gray tint over the logo, gray
            // name text and the gray background. They differ only in the status icon.
            if(mData.get(position).getPrinterStatus()==1){
                GlideUtil.GlideMipUtils(mContext, R.mipmap.lixian,holder.printerStatus_img);
                // parseColor reads eight digits as alpha then RGB, so this tint is a partly
                // transparent gray laid over the logo.
                holder.logo_point.setColorFilter(Color.parseColor("#99999999"));
                holder.point_name_tv.setTextColor(Color.parseColor("#999999"));
                holder.point_lin.setBackgroundResource(R.drawable.shape_10dp_kd_gray);
            }else if(mData.get(position).getPrinterStatus()==2){
                GlideUtil.GlideMipUtils(mContext, R.mipmap.zaixian,holder.printerStatus_img);
                // A fully transparent color leaves the logo unchanged, clearing any gray tint left
                // on a recycled holder.
                holder.logo_point.setColorFilter(Color.parseColor("#00FFFFFF"));
                holder.point_lin.setBackgroundResource(R.drawable.shape_10dp_add);
            }else if(mData.get(position).getPrinterStatus()==3){
                GlideUtil.GlideMipUtils(mContext, R.mipmap.quezhi,holder.printerStatus_img);
                holder.logo_point.setColorFilter(Color.parseColor("#99999999"));
                holder.point_name_tv.setTextColor(Color.parseColor("#999999"));
                holder.point_lin.setBackgroundResource(R.drawable.shape_10dp_kd_gray);
            }
            // The row tap passes the tapped view and the bound position to the listener.
            holder.point_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemDetailsClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mData != null && mData.size() >= mCountLimit) {
            return mCountLimit;
        } else{
            // A null list yields one cell; otherwise size plus one until the cap.
            return mData != null ? mData.size() + 1 : 1;
        }

    }

    public void setmData(List<BindInfobean> mData) {
        // Replaces the list and redraws every row.
        this.mData = mData;
        notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout add_lin;
        private RelativeLayout point_rel;
        private TextView point_name_tv;
        private ImageView logo_point;
        private ImageView printerStatus_img;
        private LinearLayout point_lin;
        private MyViewHolder(View itemView) {
            super(itemView);
            add_lin = itemView.findViewById(R.id.add_lin);
            point_rel = itemView.findViewById(R.id.point_rel);
            point_name_tv = itemView.findViewById(R.id.point_name_tv);
            logo_point = itemView.findViewById(R.id.logo_point);
            printerStatus_img = itemView.findViewById(R.id.printerStatus_img);
            point_lin = itemView.findViewById(R.id.point_lin);
        }
    }
}
