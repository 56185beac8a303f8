/*
 * Shows GoodTypeModel values as selectable rows. The row at mposition gets the shape_10dp_kd_3a2
 * background and every other row a gray one; text stays black either way. Each row's container
 * carries its position as a tag and uses the adapter as its click listener. onClick turns a click
 * back into a position and reports it to the registered listener. No row starts selected, and
 * selection changes only through setpositon.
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
import com.cydarel.jhpt.common.mymodel.GoodTypeModel;

import java.util.List;

public class CargAdapter extends RecyclerView.Adapter<CargAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<GoodTypeModel> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so every row draws unselected until setpositon is called.
     */
    private int mposition = -1;

    public CargAdapter(Context context, List<GoodTypeModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent, the layout_* attributes on the item layout's root view are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carg_layout,
                null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The tag is refreshed on every bind because a recycled holder may now show another
        // position; onClick depends on it.
        holder.cargoinfo_lin.setTag(position);
        holder.cargoinfo_lin.setOnClickListener(this);
        holder.cargoinfo_txt.setText(list.get(position).getValue());
        // Only the background tells the selected row apart, since both branches set the same black
        // text colour.
        if (position == mposition) {
            holder.cargoinfo_txt.setTextColor(Color.parseColor("#000000"));
            holder.cargoinfo_lin.setBackgroundResource(R.drawable.shape_10dp_kd_3a2);
        } else {
            holder.cargoinfo_txt.setTextColor(Color.parseColor("#000000"));
            holder.cargoinfo_lin.setBackgroundResource(R.drawable.shape_10dp_kd_gray);
        }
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
    public void setData(List<GoodTypeModel> list) {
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
            // Fills the @BindView fields through CargAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, myView);
        }
    }

}
