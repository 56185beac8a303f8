/*
 * Renders the products of a meal-loss order as rows with name, quantity, price, specs and a
 * rounded thumbnail. ClaimListAdapter's goods dialog uses it and passes the same list to the
 * constructor and to setNewData. The constructor copy is read when a thumbnail is tapped: all its
 * pictures are gathered in order and PhotoShowDialog opens at the tapped row, so the stored list
 * must line up with the rows shown.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.networkrequest.model.MealLossBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<MealLossBean.ListBean.OrderInfoBean.ProductsBean, BaseViewHolder> {
    private Context mContext;
    private List<MealLossBean.ListBean.OrderInfoBean.ProductsBean> productsBeans = new ArrayList<>();
    private PhotoShowDialog photoShowDialog;
    private List<String> pickupImgList = new ArrayList<>();//商品图片

    public GoodsListAdapter(int layoutResId, Context context, List<MealLossBean.ListBean.OrderInfoBean.ProductsBean> data) {
        super(layoutResId);
        this.mContext = context;
        this.productsBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MealLossBean.ListBean.OrderInfoBean.ProductsBean productsBean) {
        LinearLayout specs_lin = helper.getView(R.id.specs_lin);
        TextView specs_tv = helper.getView(R.id.specs_tv);
        helper.setText(R.id.goods_name, productsBean.getName());
        // With a count of 4 the label reads "x4"; a null count clears the label so a recycled row
        // does not keep an old value.
        helper.setText(R.id.goods_num, productsBean.getCount() != null ? "x" + productsBean.getCount() : "");
        helper.setText(R.id.goods_price, !StringUtils.isEmpty(productsBean.getPrice()) ? productsBean.getPrice() : "");
        if (productsBean.getSpecs() != null) {
            // A non-null but empty specs list still hides the row; when entries exist they are
            // joined with ", ".
            specs_lin.setVisibility(productsBean.getSpecs().size() > 0 ? View.VISIBLE : View.GONE);
            String specs = String.join(", ", productsBean.getSpecs());
            specs_tv.setText(specs);
        } else {
            specs_lin.setVisibility(View.GONE);
        }
        ImageView goods_img = helper.getView(R.id.goods_img);
        // A black placeholder shows while loading. The transforms crop to the view and then round
        // the corners by 10 pixels, and zhanwei covers load failures and null pictures.
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(android.graphics.Color.BLACK)).transforms(new CenterCrop(), new RoundedCorners(10))
                .error(R.drawable.zhanwei)
                .fallback(R.drawable.zhanwei);
        Glide.with(mContext).load(productsBean.getPicture()).apply(options).into(goods_img);
        goods_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看大图
                pickupImgList.clear();
                // Rebuilt from scratch on each tap so the viewer's list never accumulates pictures
                // from earlier taps.
                for (int i = 0; i < productsBeans.size(); i++) {
                    pickupImgList.add(productsBeans.get(i).getPicture());
                }
                //查看大图
                photoShowDialog = new PhotoShowDialog(mContext, pickupImgList, helper.getLayoutPosition());
                photoShowDialog.show();
            }
        });
    }

}
