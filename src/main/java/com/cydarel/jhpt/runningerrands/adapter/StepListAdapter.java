/*
 * Top level of a nested step list: each step row shows its HTML title in bold and fills a child
 * RecyclerView with its sub-steps through StepSonListAdapter.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.text.HtmlCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.cyvoto.networkrequest.model.Takewaybean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;

public class StepListAdapter extends BaseQuickAdapter<Takewaybean.StepjsonBean.ListBean, BaseViewHolder> {

    private Context mContext;
    private StepSonListAdapter stepSonListAdapter;

    public StepListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Takewaybean.StepjsonBean.ListBean item) {
        TextView titleTv = helper.getView(R.id.title_tv);
        RecyclerView sonRecy = helper.getView(R.id.son_recy);
        // Every bind builds a fresh child adapter and layout manager for this row's RecyclerView
        // and stores the adapter in stepSonListAdapter, so the setNewData call below must run
        // after this within the same convert.
        initAdapter(sonRecy);
        titleTv.setTypeface(null, Typeface.BOLD);
        // Titles can carry HTML markup, which is rendered rather than shown as plain text.
        titleTv.setText(HtmlCompat.fromHtml(item.getTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        stepSonListAdapter.setNewData(item.getSonList());
    }

    private void initAdapter(RecyclerView recyclerView) {
        stepSonListAdapter = new StepSonListAdapter(R.layout.item_step_layout, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(stepSonListAdapter);
    }
}
