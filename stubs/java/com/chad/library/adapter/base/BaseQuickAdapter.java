/* Stand-in for BaseRecyclerViewAdapterHelper 2.x: written for this project from its callers; only the members the app uses. */
package com.chad.library.adapter.base;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list: rows are inflated from one layout and filled by convert.
 * Row order: an optional header row (all header views stacked), the data rows, then a load-more
 * footer row. With no data and an empty view set, the empty view is the only row.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOAD_MORE_VIEW = 0x10000222;
    private static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;

    private RequestLoadMoreListener loadMoreListener;
    private OnItemChildClickListener childClickListener;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean loadEnded;
    private boolean loadEndGone;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    /** The adapter's live list (the one last given to setNewData). */
    public List<T> getData() {
        return data;
    }

    /** The item at a data position, or null when out of range. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Replaces the list (kept by reference) and re-arms load-more. */
    public void setNewData(List<T> data) {
        // Unlike the library, which also switches load-more back on here, this leaves a
        // setEnableLoadMore(false) in force.
        this.data = data == null ? new ArrayList<T>() : data;
        loading = false;
        loadEnded = false;
        loadEndGone = false;
        notifyDataSetChanged();
    }

    /** Appends rows at the end of the list. */
    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) return;
        int oldSize = data.size();
        boolean hadFooter = footerCount() > 0;
        data.addAll(newData);
        if (oldSize == 0 || hadFooter != (footerCount() > 0)) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(headerCount() + oldSize, newData.size());
        }
    }

    // ---- header / empty view ----

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    /** Inflates layoutResId against parent (for its layout params) and shows it while there is no data. */
    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        setEmptyView(view);
    }

    private void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        int height = lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    // ---- load more ----

    /** Sets the listener and turns load-more on. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loading = false;
        notifyDataSetChanged();
    }

    /** Switches load-more on or off; it does not undo loadMoreEnd (setNewData does). */
    public void setEnableLoadMore(boolean enable) {
        boolean had = footerCount() > 0;
        loadMoreEnabled = enable;
        footerChanged(had);
    }

    /** The requested page has arrived: the next time the last row is bound, the listener is called again. */
    public void loadMoreComplete() {
        boolean had = footerCount() > 0;
        loading = false;
        footerChanged(had);
    }

    /** No more pages: the listener is not called again; the footer shows "no more data", or nothing when gone. */
    public void loadMoreEnd(boolean gone) {
        boolean had = footerCount() > 0;
        loading = false;
        loadEnded = true;
        loadEndGone = gone;
        footerChanged(had);
    }

    // ---- clicks ----

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    void dispatchChildClick(View view, int adapterPosition) {
        if (childClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
            childClickListener.onItemChildClick(this, view, adapterPosition - headerCount());
        }
    }

    // ---- RecyclerView.Adapter ----

    private boolean showEmpty() {
        return emptyLayout != null && data.isEmpty();
    }

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int footerCount() {
        if (loadMoreListener == null || !loadMoreEnabled || data.isEmpty()) return 0;
        return loadEnded && loadEndGone ? 0 : 1;
    }

    private void footerChanged(boolean had) {
        if (showEmpty()) return;
        boolean has = footerCount() > 0;
        int pos = headerCount() + data.size();
        if (had && has) notifyItemChanged(pos);
        else if (had) notifyItemRemoved(pos);
        else if (has) notifyItemInserted(pos);
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) return 1;
        return headerCount() + data.size() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) return EMPTY_VIEW;
        int h = headerCount();
        if (position < h) return HEADER_VIEW;
        int index = position - h;
        if (index < data.size()) return getDefItemViewType(index);
        return LOAD_MORE_VIEW;
    }

    /** View type of the data row at a data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        K holder;
        if (viewType == HEADER_VIEW) {
            holder = createHolder(headerLayout);
        } else if (viewType == EMPTY_VIEW) {
            holder = createHolder(emptyLayout);
        } else if (viewType == LOAD_MORE_VIEW) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = createHolder(footer);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.adapter = this;
        return holder;
    }

    /** Holder for a data row of the given type. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, layoutResId);
    }

    K inflateHolder(ViewGroup parent, @LayoutRes int layout) {
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW) return;
        if (type == LOAD_MORE_VIEW) {
            ((TextView) holder.itemView).setText(loadEnded ? "没有更多数据了" : "加载中...");
            return;
        }
        int index = position - headerCount();
        convert(holder, data.get(index));
        // Asks for the next page when the last data row is bound; the library asks when the
        // load-more footer row is bound.
        if (index == data.size() - 1) autoLoadMore();
    }

    /** Called when the last data row is bound: asks for the next page once, until loadMoreComplete/loadMoreEnd. */
    private void autoLoadMore() {
        if (footerCount() == 0 || loading || loadEnded) return;
        loading = true;
        // Posted: the listener may change the data, which RecyclerView forbids during a layout pass.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) loadMoreListener.onLoadMoreRequested();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Header, empty and footer rows take the whole width of a grid.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == EMPTY_VIEW || type == LOAD_MORE_VIEW) return grid.getSpanCount();
                    return old.getSpanSize(position);
                }
            });
        }
    }
}
