/*
 * Generic RecyclerView adapter base. It inflates one layout for every row, tags each row view with
 * its position, and hands that row's data item to subclasses through onBindData. Row clicks come
 * back to the adapter itself, which reads the tag and reports the position to the registered
 * OnItemClickListener. Header and footer views change only getItemViewType; the item count stays
 * equal to the data size.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> implements View.OnClickListener {
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 2;
    private View mFooterView;
    private View mHeaderView;
    private Context mContext;
    private List<T> mData;
    private int mLayoutId;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int i);
    }

    protected abstract void onBindData(RecyclerViewHolder recyclerViewHolder, T t, int i);

    BaseRecyclerViewAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.mData = list;
        this.mLayoutId = layoutId;
    }

    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(this.mLayoutId, parent, false);
        // One adapter instance listens to every row. onClick tells rows apart by the position tag.
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    public void setHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // The header adds no row; it changes the first row's type, so every row is rebound.
        notifyDataSetChanged();
    }

    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        // The tag is reset on every bind because recycled views move to new positions; onClick
        // reads it back.
        recyclerViewHolder.itemView.setTag(Integer.valueOf(position));
        onBindData(recyclerViewHolder, this.mData.get(position), position);
    }

    /**
     * If a header or footer is set, position 0 reports TYPE_HEADER and the last position reports
     * TYPE_FOOTER. For example, 5 items with a header give types 0, 2, 2, 2, 1.
     */
    public int getItemViewType(int position) {
        if (this.mHeaderView == null && this.mFooterView == null) {
            return 2;
        }
        if (position == 0) {
            return 0;
        }
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 2;
    }

    public int getItemCount() {
        return this.mData.size();
    }

    public void onClick(View v) {
        // Clicks that come before setOnItemClickListener is called are dropped.
        if (this.mListener != null) {
            this.mListener.onItemClick(this, v, ((Integer) v.getTag()).intValue());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
