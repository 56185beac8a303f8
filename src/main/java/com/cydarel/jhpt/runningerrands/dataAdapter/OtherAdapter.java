/*
 * Binds OtherCountModel rows: the order count, the share with a percent sign appended, and one
 * value cell. That cell is filled from the first non-empty field among distance (with a kilometre
 * suffix), time (as is) and price (with a yuan suffix).
 */
package com.cydarel.jhpt.runningerrands.dataAdapter;

import android.content.Context;

import cn.cyvoto.networkrequest.model.OtherCountModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.StringUtils;

public class OtherAdapter extends BaseQuickAdapter<OtherCountModel, BaseViewHolder> {

    private Context mContext;

    private Integer position = 0;//选中位置

    public void setPosition(Integer position) {
        this.position = position;
    }

    public OtherAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherCountModel item) {
        helper.setText(R.id.orderNum_tv,item.getOrderNum());
        helper.setText(R.id.orderCountRatio_tv,item.getOrderCountRatio()+"%");
        // The order of these checks decides which measure is shown when a model carries several.
        // If all three are empty, data_tv is not set for this row.
        if(!StringUtils.isEmpty(item.getDistance())){
            helper.setText(R.id.data_tv,item.getDistance()+"公里");
        }else if(!StringUtils.isEmpty(item.getTime())){
            helper.setText(R.id.data_tv,item.getTime()+"");
        }else if(!StringUtils.isEmpty(item.getPrice())){
            helper.setText(R.id.data_tv,item.getPrice()+"元");
        }

    }

}
