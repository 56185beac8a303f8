/*
 * Passes the supplier list and row layout to BaseRecyclerViewAdapter, and for each bound row
 * writes the delivery channel name of the supplier at that position into the text view.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.DeliverySupplierModel;

import java.util.List;

public class KefuListAdapter extends BaseRecyclerViewAdapter<DeliverySupplierModel> {

    private Typeface tf;
    private AssetManager mgr;
    private Context mContext;
    private List<DeliverySupplierModel> data;

    public KefuListAdapter(Context context, List<DeliverySupplierModel> data) {
        super(context, data, R.layout.item_carg_layout1);
        this.data = data;
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, DeliverySupplierModel item, int pos) {
        TextView tv = holder.getView(R.id.cargoinfo_txt);
        LinearLayout ll = holder.getView(R.id.cargoinfo_lin);

        // Reads from the list kept at construction, not from item, so pos must index that same
        // list.
        tv.setText(data.get(pos).getDeliveryChannelName());
    }
}
