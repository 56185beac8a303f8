package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.DeliverySupplierModel;

import java.util.HashMap;
import java.util.List;

/**
 * The delivery platforms of the record filter, as chips that can each be checked. The checked
 * state lives in the caller's map, keyed by position; every tap flips one entry and hands the
 * whole map to the callback.
 */
public class ExpressListAdapter extends RecyclerView.Adapter<ExpressListAdapter.ViewHolder> {
    private final Context context;
    private List<DeliverySupplierModel> list;
    private final FoodActionCallback callback;
    private final HashMap<Integer, Boolean> Maps;

    /** The map is used as given, so the caller's own resets show on the next bind. */
    public ExpressListAdapter(Context context, List<DeliverySupplierModel> list, FoodActionCallback callback,
                              HashMap<Integer, Boolean> Maps) {
        this.context = context;
        this.list = list;
        this.callback = callback;
        this.Maps = Maps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_express_supplier, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name_tv.setText(list.get(position).getDeliveryChannelName());
        // A missing or null entry counts as unchecked, so the map can start empty.
        boolean checked = Boolean.TRUE.equals(Maps.get(position));
        holder.name_tv.setTextColor(checked ? Color.parseColor("#3964DC") : Color.parseColor("#333333"));
        holder.name_tv.setBackgroundResource(checked ? R.drawable.shape_10dp_kd_3a : R.drawable.shape_10dp_kd_gray);
        holder.name_tv.setOnClickListener(v -> {
            // The position is read at tap time, because rows can shift after binding. NO_POSITION
            // means the row is being laid out or removed, and the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // This flips the entry, so an absent one becomes true.
            Maps.put(pos, !Boolean.TRUE.equals(Maps.get(pos)));
            // Only the tapped chip is redrawn.
            notifyItemChanged(pos);
            if (callback != null) {
                callback.select(Maps);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This only swaps the list and does not redraw. The checked state is still keyed by position,
     * not by the platform.
     */
    public void setData(List<DeliverySupplierModel> list) {
        this.list = list;
    }

    /** Told the checked state after every tap. */
    public interface FoodActionCallback {
        void select(HashMap<Integer, Boolean> isSelected);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;

        ViewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
