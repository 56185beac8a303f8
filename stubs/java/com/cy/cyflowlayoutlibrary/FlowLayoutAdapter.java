/* Stand-in for com.cy.cyflowlayoutlibrary: written for this project from its callers; only the members the app uses. */
package com.cy.cyflowlayoutlibrary;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/** Supplies the item views of a {@link FlowLayoutScrollView}, one per list entry. */
public abstract class FlowLayoutAdapter<T> {
    private final List<T> list;
    private FlowLayout flowLayout;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public abstract void bindDataToView(ViewHolder viewHolder, int position, T data);

    public abstract void onItemClick(int position, T data);

    public abstract int getItemLayoutID(int position, T data);

    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (flowLayout == null) return;
        flowLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final T data = list.get(i);
            View view = LayoutInflater.from(flowLayout.getContext()).inflate(getItemLayoutID(i, data), flowLayout, false);
            bindDataToView(new ViewHolder(view), i, data);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position, data);
                }
            });
            flowLayout.addView(view);
        }
    }

    void attach(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
        notifyDataSetChanged();
    }

    /** Finds (and caches) views inside one item view. */
    public static class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
