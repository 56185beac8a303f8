/*
 * Row holder that caches findViewById results per resource id, so repeated getView calls for one
 * id search the row's view tree only the first time.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();

    RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 通过ID获取到View对象
     */
    View getView(int resId) {
        View view = mViews.get(resId);
        // A miss stores null, so an id absent from the row is searched again on every call.
        if (null == view) {
            view = itemView.findViewById(resId);
            mViews.put(resId, view);
        }
        return view;
    }
}
