/*
 * Multi-type list of print-template rows, in which BaseMultiItemQuickAdapter picks one of four
 * layouts from each item's type, 0 through 3. Binding only records the adapter position, and
 * setViewFontSize lets callers apply one text size to several views.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.PrinttemplateBean;
import com.cydarel.jhpt.common.mymodel.TemplateDetailBean;

import java.util.List;

public class TemplateAdapter extends BaseMultiItemQuickAdapter<TemplateDetailBean, BaseViewHolder> {
    private List<TemplateDetailBean> data;
    private Integer postion;
    private int mpostion=-1;
    private Context mContext;

    public TemplateAdapter(Context mContext,List<TemplateDetailBean> data) {
        super(data);
        this.data=data;
        this.mContext=mContext;
        // Each item's type must be one of these four keys for a layout to be found.
        addItemType(0, R.layout.item_one_layout);
        addItemType(1, R.layout.item_two_layout);
        addItemType(2, R.layout.item_three_layout);
        addItemType(3, R.layout.item_four_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, TemplateDetailBean item) {
        postion = helper.getAdapterPosition();
    }

    /**
     * Applies the size, in scaled pixels, to every given view; with no views it does nothing.
     */
    public void setViewFontSize(Integer fontSize, TextView... views) {
        for (TextView view : views) {
            view.setTextSize(fontSize);
        }
    }
    public void setFontSize(PrinttemplateBean item){
    }
}
