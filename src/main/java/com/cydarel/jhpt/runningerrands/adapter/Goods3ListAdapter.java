/*
 * Renders standalone product records as rows with name, quantity, price, specs and a rounded
 * thumbnail. The constructor list is stored separately from the displayed data and is read only
 * when a thumbnail is tapped. Its pictures are gathered in order for PhotoShowDialog, which opens
 * at the tapped row's layout position, so that list and the rows must match one to one.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.networkrequest.model.ProductsBean;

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

public class Goods3ListAdapter extends BaseQuickAdapter<ProductsBean, BaseViewHolder> {
    private Context mContext;
    private List<ProductsBean> productsBeans = new ArrayList<>();
    private PhotoShowDialog photoShowDialog;
    private List<String> pickupImgList = new ArrayList<>();//商品图片

    public Goods3ListAdapter(int layoutResId, Context context, List<ProductsBean> data) {
        super(layoutResId);
        this.mContext = context;
        this.productsBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsBean productsBean) {
        LinearLayout specs_lin = helper.getView(R.id.specs_lin);
        TextView specs_tv = helper.getView(R.id.specs_tv);
        helper.setText(R.id.goods_name, productsBean.getName());
        // The quantity is prefixed with "x"; for example, 5 becomes "x5", and a null count shows
        // nothing.
        helper.setText(R.id.goods_num, productsBean.getCount() != null ? "x" + productsBean.getCount() : "");
        helper.setText(R.id.goods_price, !StringUtils.isEmpty(productsBean.getPrice()) ? productsBean.getPrice() : "");
        if (productsBean.getSpecs() != null) {
            // Specs appear only when the list has entries; they are joined with a comma and space,
            // so ["冰", "少糖"] becomes "冰, 少糖".
            specs_lin.setVisibility(productsBean.getSpecs().size() > 0 ? View.VISIBLE : View.GONE);
            String specs = String.join(", ", productsBean.getSpecs());
            specs_tv.setText(specs);
        } else {
            specs_lin.setVisibility(View.GONE);
        }
        ImageView goods_img = helper.getView(R.id.goods_img);
        // The image is cropped to fill the view and then rounded at 10 pixels, with black as the
        // loading placeholder and zhanwei used for both errors and null pictures.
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
                // Collecting from the constructor list rather than the bound item lets the viewer
                // page through every product, not just this one.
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
