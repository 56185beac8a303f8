/*
 * Shows a list of image URLs as rounded thumbnails in a RecyclerView. Each bound container carries
 * its position as its tag and shares the adapter itself as click listener. onClick reads the tag
 * back and reports the tap to the registered OnItemClickListener. setData swaps the list without
 * notifying the RecyclerView, so callers must trigger a refresh themselves.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.jhpt.R;

import java.util.List;

/**
 * 描  述：图像适配器
 */
public class Image2Adapter extends RecyclerView.Adapter<Image2Adapter.ViewHolder> implements View.OnClickListener {
    private List<String> list;
    private int mposition = -1;
    private OnItemClickListener mOnItemClickListener;
    private Context context;

    public Image2Adapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image2_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The options set 10-pixel rounded corners and turn off memory and disk caching, so every
        // bind fetches the URL again instead of reusing a cached copy.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtil.GlideUtils(context, list.get(i), viewHolder.img_url, options);
        // The tag holds the position at bind time; onClick casts it back to an int.
        viewHolder.img_rel.setTag(i);
        viewHolder.img_rel.setOnClickListener(this);
    }

    public void setpositon(int mposition) {
        this.mposition = mposition;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setData(final List<String> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Taps are reported only while a listener is set; any view whose id is not worecord_recy,
        // including the containers bound here, reports ITEM.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            if (v.getId() != R.id.worecord_recy) {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_rel)
        RelativeLayout img_rel;
        @BindView(R.id.img_url)
        ImageView img_url;
        View myView;

        public ViewHolder(View view) {
            super(view);
            this.myView = view;
            ButterKnife.bind(this, view);
        }

    }

    /**
     * onItemClick receives the tapped view, which kind of view it was and the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View v);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }
}
