/*
 * Generic list adapter that inflates one item layout for each row, can show a supplied header view
 * at position 0, and hands each data item to a subclass's onBindData. Setting a header shifts
 * positions by one: getItemCount adds one, and onBindViewHolder skips row 0 and subtracts one
 * before indexing the data list. That same data index is stored as the row view's tag. Clicks on
 * inflated rows reach onClick, which reads the tag and passes adapter, view and index to the
 * registered OnItemClickListener.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> implements View.OnClickListener {

    //	1.上下文
    private Context mContext;
    //	2.数据源
    private List<T> mData;
    //3.1RecyclerView的Item布局id
    private int mLayoutId;
    private OnItemClickListener mListener;    //声明自定义的监听器
    private View mHeaderView;
    private View mFooterView;
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的

    // 1.自定义点击监听的接口//
    public interface OnItemClickListener {
        //用于回调的方法,参数为当前点击的adapter和当前点击的view、以及当前点击的位置
        void onItemClick(RecyclerView.Adapter adapter, View view, int pos);
    }

    //4.构造方法
    BaseRecyclerViewAdapter(Context mContext, List<T> mData, int mLayoutId) {
        this.mContext = mContext;
        this.mData = mData;
        this.mLayoutId = mLayoutId;
    }

    //5.创建ViewHolder类
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Header rows reuse the one header view instance; every other view type inflates
        // mLayoutId.
        if (i == TYPE_HEADER && mHeaderView != null) {
            return new RecyclerViewHolder(mHeaderView);
        }
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, viewGroup, false);
        // The adapter itself handles clicks, and onClick depends on the Integer tag that
        // onBindViewHolder puts on this view.
        view.setOnClickListener(this);  // 给View设置监听
        return new RecyclerViewHolder(view);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Reported as an insert at 0, so the existing rows shift down by one.
        notifyItemInserted(0);
    }

    //6.给ViewHolder设置数据
    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        if (mHeaderView != null && i == 0) {
            return;
        }
        // With a header, adapter position 3 maps to data index 2. The tag stores the data index,
        // so clicks report positions in mData, not adapter positions.
        int pos = mHeaderView == null ? i : i - 1;
        recyclerViewHolder.itemView.setTag(pos);
        onBindData(recyclerViewHolder, mData.get(pos), pos);

    }
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else{
            return TYPE_NORMAL;
        }
    }
    //7.获取数据源的项数
    @Override
    public int getItemCount() {
        // Data size plus one when a header is set; for example, 5 items with a header give 6 rows.
        return mData.size() + (mHeaderView == null ? 0 : 1);
    }

    @Override
    public void onClick(View v) {     //在Adapter中实现OnClick方法
        if (mListener != null) {
            // Unboxes the Integer tag written during binding.
            mListener.onItemClick(this, v, (Integer) v.getTag());//注意这里使用getTag方法获取数据
        }
    }

    // 6.3自定义的监听器的set方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    //供子类重写的方法
    protected abstract void onBindData(RecyclerViewHolder holder, T item, int position);
}
