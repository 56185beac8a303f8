/*
 * Middle level of the nested step list: each sub-step shows its HTML title and a child
 * RecyclerView of images handled by StepImgListAdapter. The child's layout follows the sub-step's
 * isImgSize value: 1 selects a two-column grid with spacing, and anything else a vertical list. A
 * new child adapter is built on every bind and kept in stepImgListAdapter until convert hands it
 * the images.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.support.v4.text.HtmlCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.cyvoto.networkrequest.model.Takewaybean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StepSonListAdapter extends BaseQuickAdapter<Takewaybean.StepjsonBean.ListBean.SonListBean, BaseViewHolder> {

    private Context mContext;
    private StepImgListAdapter stepImgListAdapter;
    /**
     * Grid settings passed to GridSpacingItemDecoration: two columns, a spacing of 20 and
     * includeEdge off.
     */
    int spanCount = 2;
    int spacing = 20;
    boolean includeEdge = false;
    private List<String> imgList=new ArrayList<>();

    public StepSonListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Takewaybean.StepjsonBean.ListBean.SonListBean item) {
        RecyclerView sonRecy = helper.getView(R.id.son_recy);
        // Must run before the setNewData call below, which targets the adapter created here.
        initAdapter(sonRecy,item);
        TextView titleTv = helper.getView(R.id.title_tv);
        titleTv.setText(HtmlCompat.fromHtml(item.getSonTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        stepImgListAdapter.setNewData(item.getSonIcon());
    }

    private void initAdapter(RecyclerView recyclerView,Takewaybean.StepjsonBean.ListBean.SonListBean item) {
        // Recycled RecyclerViews keep their decorations, so the old ones are cleared first;
        // otherwise each rebind would add another spacing decoration.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // For example, isImgSize 1 gives the grid, while 0 gives a single column, which matches
        // the 200dp height StepImgListAdapter uses for mode 0.
        if(item.getIsImgSize() == 1){
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
            GridLayoutManager gridLayoutManager =  new GridLayoutManager(mContext,2);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        else{
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        // The same list becomes both the dialog list inside StepImgListAdapter and, through
        // setNewData, its displayed data, which keeps click positions aligned with images.
        imgList = item.getSonIcon();
        stepImgListAdapter = new StepImgListAdapter(R.layout.item_step_img_layout,mContext,imgList,item.getIsImgSize());
        recyclerView.setAdapter(stepImgListAdapter);
    }
}
