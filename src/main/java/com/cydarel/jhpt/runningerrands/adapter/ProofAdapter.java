/*
 * Shows up to nine image paths in a grid, with an add cell after them while fewer than nine exist.
 * getItemCount fixes the number of cells, and onBindViewHolder makes the last one the add cell
 * when room remains, otherwise loading the image through GlideUtil. Taps reach the
 * OnItemClickListener, which must be set before any tap.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.jhpt.R;

import java.util.List;

public class ProofAdapter extends RecyclerView.Adapter<ProofAdapter.MyViewHolder> {
    private List<String> mData;
    private Context mContext;
    /**
     * At nine images the add cell disappears and the grid is capped at nine cells.
     */
    private final int mCountLimit = 9;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemDetailsClick(View view, int position);

        void onAddClick();
    }

    public ProofAdapter(List<String> data, Context context) {
        mData = data;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_img_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Eight images give nine cells, with position 8 as the add cell; nine images also give
        // nine cells, but all show images since the size check fails.
        if (position == getItemCount() - 1 && (mData == null || mData.size() < mCountLimit)) {
            holder.add_lin.setVisibility(View.VISIBLE);
            holder.img_rel.setVisibility(View.GONE);
            holder.add_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onAddClick();
                }
            });
        } else {
            // Both branches set both views' visibility because holders are recycled between the
            // two roles.
            holder.add_lin.setVisibility(View.GONE);
            holder.img_rel.setVisibility(View.VISIBLE);
            // Rounded corners of 10 with memory and disk caching off, so each bind loads the path
            // anew.
            RequestOptions options= RequestOptions.bitmapTransform(new RoundedCorners(10));
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            GlideUtil.GlideUtils(mContext,mData.get(position),holder.img_url,options);
            holder.img_rel.setOnClickListener(new View.OnClickListener() {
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
            // Null gives one cell, the add cell; otherwise size plus one.
            return mData != null ? mData.size() + 1 : 1;
        }

    }

    public void setmData(List<String> mData) {
        // Keeps the given list itself and redraws all cells.
        this.mData = mData;
        notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout add_lin;
        private RelativeLayout img_rel;
        private ImageView img_url;
        private MyViewHolder(View itemView) {
            super(itemView);
            add_lin = itemView.findViewById(R.id.add_lin);
            img_rel = itemView.findViewById(R.id.img_rel);
            img_url = itemView.findViewById(R.id.img_url);
        }
    }
}
