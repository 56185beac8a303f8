/* Stand-in for cn.we.swipe.helper: written for this project from its callers; only the members the app uses. */
package cn.we.swipe.helper;

import android.support.v7.widget.RecyclerView;

/** Adapter base whose proxyNotify calls close an opened row before announcing the change. */
public abstract class WeSwipeProxyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private WeSwipe weSwipe;

    public void setWeSwipe(WeSwipe weSwipe) {
        this.weSwipe = weSwipe;
    }

    public void proxyNotifyDataSetChanged() {
        closeOpened();
        notifyDataSetChanged();
    }

    public void proxyNotifyItemRemoved(int position) {
        closeOpened();
        notifyItemRemoved(position);
        // Rows below shift up; rebind them so positions captured at bind time stay right.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        WeSwipeHelper.reset(holder);
        if (weSwipe != null) weSwipe.helper.forget(holder);
    }

    private void closeOpened() {
        if (weSwipe != null) weSwipe.helper.close(false);
    }
}
