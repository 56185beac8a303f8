/*
 * Renders the products of a claim's order as rows with name, quantity, price, optional specs and a
 * rounded thumbnail. The list given to the constructor is kept apart from the adapter's displayed
 * data and is used only when a thumbnail is tapped. Its pictures are collected in order and shown
 * in PhotoShowDialog, starting at the tapped row. That list must therefore hold the same products
 * in the same order as the rows.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.networkrequest.model.ClaimDetailsBean;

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

public class Goods2ListAdapter extends BaseQuickAdapter<ClaimDetailsBean.OrderInfoBean.ProductsBean, BaseViewHolder> {
    private Context mContext;
    private List<ClaimDetailsBean.OrderInfoBean.ProductsBean> productsBeans = new ArrayList<>();
    private PhotoShowDialog photoShowDialog;
    private List<String> pickupImgList = new ArrayList<>();//商品图片

    public Goods2ListAdapter(int layoutResId, Context context, List<ClaimDetailsBean.OrderInfoBean.ProductsBean> data) {
        super(layoutResId);
        this.mContext = context;
        this.productsBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClaimDetailsBean.OrderInfoBean.ProductsBean productsBean) {
        LinearLayout specs_lin = helper.getView(R.id.specs_lin);
        TextView specs_tv = helper.getView(R.id.specs_tv);
        helper.setText(R.id.goods_name, productsBean.getName());
        // A null count leaves the quantity blank; a count of 2 shows "x2".
        helper.setText(R.id.goods_num, productsBean.getCount() != null ? "x" + productsBean.getCount() : "");
        helper.setText(R.id.goods_price, !StringUtils.isEmpty(productsBean.getPrice()) ? productsBean.getPrice() : "");
        if (productsBean.getSpecs() != null) {
            // An empty specs list hides the row, yet the joined text is still set; for example,
            // ["大", "微辣"] becomes "大, 微辣".
            specs_lin.setVisibility(productsBean.getSpecs().size() > 0 ? View.VISIBLE : View.GONE);
            String specs = String.join(", ", productsBean.getSpecs());
            specs_tv.setText(specs);
        } else {
            specs_lin.setVisibility(View.GONE);
        }
        ImageView goods_img = helper.getView(R.id.goods_img);
        // Black shows while the image loads. The image is center-cropped first and then given
        // 10-pixel rounded corners, and zhanwei shows if loading fails or the picture is null.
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
                // The picture list is rebuilt on each tap, so it reflects the constructor list as
                // it is at that moment, not as it was at bind time.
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
