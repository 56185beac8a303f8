/*
 * Shows CancelTypeModel descriptions as selectable rows. The row at mposition gets a blue text
 * colour and the shape_10dp_kd_3a background; every other row gets black text on a gray
 * background. Each row's container carries its position as a tag and uses the adapter as its click
 * listener. onClick turns a click back into a position and reports it to the registered listener.
 * Selection starts at row 0 and changes only through setpositon, and the adapter never refreshes
 * itself.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.CancelTypeModel;

import java.util.List;

public class CancelListAdapter extends RecyclerView.Adapter<CancelListAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<CancelTypeModel> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the highlighted row. Starting at 0 shows the first row as selected before any
     * click.
     */
    private int mposition = 0;

    public CancelListAdapter(Context context, List<CancelTypeModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent, the layout_* attributes on the item layout's root view are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carg_layout1,
                null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.cargoinfo_txt.setText(list.get(position).getDesc());
        // Both branches set the colour and the background, so a recycled holder never keeps the
        // previous row's highlight.
        if (position == mposition) {
            holder.cargoinfo_txt.setTextColor(Color.parseColor("#3964DC"));
            holder.cargoinfo_lin.setBackgroundResource(R.drawable.shape_10dp_kd_3a);
        } else {
            holder.cargoinfo_txt.setTextColor(Color.parseColor("#000000"));
            holder.cargoinfo_lin.setBackgroundResource(R.drawable.shape_10dp_kd_gray);
        }

        // Set on every bind because a recycled holder may now show a different position.
        holder.cargoinfo_lin.setTag(position);
        holder.cargoinfo_lin.setOnClickListener(this);
    }

    /**
     * Only stores the index. The caller must notify the adapter before the highlight moves.
     */
    public void setpositon(int position) {
        mposition = position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference without notifying the adapter.
     */
    public void setData(List<CancelTypeModel> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Every view using this listener got an Integer position tag in onBindViewHolder.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                case R.id.worecord_recy:
                    mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
                    break;
                default:
                    mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
                    break;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View view);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cargoinfo_txt)
        TextView cargoinfo_txt;
        @BindView(R.id.cargoinfo_lin)
        LinearLayout cargoinfo_lin;

        View myView;

        public ViewHolder(View myView) {
            super(myView);
            this.myView = myView;
            // Fills the @BindView fields through CancelListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, myView);
        }
    }

}
