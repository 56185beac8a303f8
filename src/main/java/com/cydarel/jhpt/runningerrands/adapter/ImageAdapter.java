/*
 * Shows a grid of picked images capped at five, followed by an add tile while fewer than five
 * exist. getItemCount decides how many cells there are, and onBindViewHolder turns the last cell
 * into the add tile whenever room remains. Taps go to the OnItemClickListener, which must be set
 * before the first tap because it is called without a check.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.ImageModel;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {
    /**
     * May be null, which shows only the add tile.
     */
    private List<ImageModel> mData;
    private Context mContext;
    /**
     * Once the list holds this many images, the add tile disappears and only the first five are
     * shown.
     */
    private final int mCountLimit = 5;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemLongClick(View view, int position);

        void onTakePhotoClick();
    }

    public ImageAdapter(List<ImageModel> data, Context context) {
        mData = data;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_layout2, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // With three images the count is four, so position 3 becomes the add tile; with five or
        // more the size check fails and every cell shows an image.
        if (position == getItemCount() - 1 && (mData == null || mData.size() < mCountLimit)) {
            // Each branch sets all three views because holders are recycled and may still carry
            // the other branch's visibility.
            holder.add_img.setVisibility(View.VISIBLE);
            holder.del_tv.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.add_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTakePhotoClick();
                }
            });
        } else {
            holder.add_img.setVisibility(View.GONE);
            holder.del_tv.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
            // Loads the model's URL center-cropped and then rounded by 5 pixels, in that order, so
            // the corners are rounded on the cropped image.
            Glide.with(mContext)
                    .load(mData.get(position).getUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(5)))
                    .into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A plain tap on the image calls onItemLongClick with the position captured at
                    // bind time.
                    mOnItemClickListener.onItemLongClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Null yields 1 (the add tile), fewer than five yields size plus one, and five or more is
        // capped at five.
        if (mData != null && mData.size() >= mCountLimit) {
            return mCountLimit;
        } else{
            return mData != null ? mData.size() + 1 : 1;
        }

    }

    public void setmData(List<ImageModel> mData) {
        // Keeps the given list itself and redraws every cell; later edits to it need another
        // notify.
        this.mData = mData;
        notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView del_tv;
        private ImageView imageView;
        private ImageView add_img;

        private MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.goods_img);
            add_img = itemView.findViewById(R.id.add_img);
            del_tv = itemView.findViewById(R.id.del_tv);
        }
    }
}
