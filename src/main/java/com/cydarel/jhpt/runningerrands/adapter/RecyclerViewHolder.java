/*
 * View holder that caches child views by resource id, so each id searches the item layout only
 * once.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews; //存放视图的集合

    RecyclerViewHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    <T extends View> T getView(int resId) { // 判断是否有对应资源Id的视图
        // A miss searches the layout and stores the result; the cast is unchecked, so a wrong type
        // fails at the caller.
        View view = mViews.get(resId);
        if (null == view) {
            view = itemView.findViewById(resId);
            mViews.put(resId, view);
        }
        return (T) view;
    }
}
