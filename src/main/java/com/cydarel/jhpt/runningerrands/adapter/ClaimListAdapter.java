/*
 * Binds each claim record of a meal-loss list into a row. A row shows the order and ticket
 * numbers, the shop numbers, the product count, the store name, the order time, an optional
 * refusal reason and two remotely loaded images. Tapping the ticket or order block copies that
 * number to the clipboard. Tapping the goods label opens a bottom dialog that lists the order's
 * products through GoodsListAdapter, and tapping the row opens ClaimDetailsActivity for that
 * claim. A bold condensed font is loaded once from assets in the constructor and reused for the
 * two shop-number views on every bind.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.MealLossBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.act.ClaimDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 索赔
 */
public class ClaimListAdapter extends BaseQuickAdapter<MealLossBean.ListBean, BaseViewHolder> {
    private Context mContext;
    private GoodsListAdapter goodsListAdapter;
    /**
     * Holds the products of the most recently tapped row; each tap on the goods label replaces it
     * before the dialog is built.
     */
    private List<MealLossBean.ListBean.OrderInfoBean.ProductsBean> productsBeans = new ArrayList<>();

    private AssetManager mgr;//字体管理器
    /**
     * Created once per adapter, so rows reuse this typeface instead of reading the font file on
     * every bind.
     */
    private Typeface tf;

    public ClaimListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
        mgr = context.getAssets();//得到AssetManager
        //根据路径得到Typeface
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
    }

    @Override
    protected void convert(BaseViewHolder helper, MealLossBean.ListBean item) {
        TextView shopNumber_tv = helper.getView(R.id.shopNumber_tv);
        TextView reason_tv = helper.getView(R.id.reason_tv);
        TextView goods_orderId_tv = helper.getView(R.id.goods_orderId_tv);
        ImageView type_img = helper.getView(R.id.type_img);
        ImageView sourceLogo_img = helper.getView(R.id.sourceLogo_img);
        shopNumber_tv.setTypeface(tf);
        goods_orderId_tv.setTypeface(tf);
        helper.setText(R.id.orderId_tv, item.getOrderId());
        helper.setText(R.id.ticketNumber_tv, item.getTicketNumber());
        helper.setText(R.id.shopNumber_tv, item.getShopNumber());
        // A count of 3, for example, shows as "3件商品".
        helper.setText(R.id.productCount_tv, item.getOrderInfo().getProductCount() + "件商品");
        helper.setText(R.id.goods_orderId_tv, item.getOrderInfo().getShopNumber());
        helper.setText(R.id.poiName_tv, item.getOrderInfo().getPoiName());
        helper.setText(R.id.createTime_tv, "下单时间 " + item.getOrderInfo().getCreateTime());

        // An empty reason hides the line, but the text is set either way, so a recycled row never
        // keeps a previous claim's reason.
        reason_tv.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
        reason_tv.setText("拒绝原因：" + item.getReason());

        GlideUtil.GlideUtils(mContext, item.getTicketStatusImage(), type_img);
        GlideUtil.GlideUtils(mContext, item.getOrderInfo().getSourceLogo(), sourceLogo_img);
        // Listeners are set again on every bind because rows are recycled; each lambda captures
        // this bind's item, so the copied value matches the row on screen.
        helper.getView(R.id.ticketNumber_lin).setOnClickListener((view) -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(item.getTicketNumber());
            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        });
        helper.getView(R.id.orderId_lin).setOnClickListener((view) -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(item.getOrderId());
            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();

        });
        helper.getView(R.id.goods_all_tv).setOnClickListener((view) -> {
            // Products are read from this row's order at tap time, not at bind time.
            productsBeans = item.getOrderInfo().getProducts();
            getGoodsListDialog(productsBeans);
        });
        //订单详情
        helper.itemView.setOnClickListener(v -> {
            // The claim id goes to ClaimDetailsActivity as a string extra named "id"; an id of 42,
            // for example, becomes "42".
            Intent intent = new Intent(mContext, ClaimDetailsActivity.class);
            intent.putExtra("id", item.getId() + "");
            mContext.startActivity(intent);
        });

    }

    /**
     * Shows a full-width dialog built from dialog_seetype and anchored to the bottom of the
     * screen. The child listener runs when the dialog view is built: it sets the title, fills the
     * RecyclerView with the given products, and makes a tap on the title view dismiss the dialog.
     */
    private void getGoodsListDialog(List<MealLossBean.ListBean.OrderInfoBean.ProductsBean> list) {
        new ZZDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5F)//设置屏幕透明度
                .setCancelableOutSide(true)//设置点击外部可否取消
                .setAnimStyle(R.style.AnimUp)//设置dialog显示和消失的动画
                .setBuildChildListener((zzDialog, dialogView, position) -> {
                    TextView text = dialogView.findViewById(R.id.title_name_tv);
                    text.setText("商品明细");
                    RecyclerView recylerview = dialogView.findViewById(R.id.type_recy);
                    initGoodsAdapter(recylerview, list);
                    View view = dialogView.findViewById(R.id.title);
                    view.setOnClickListener((v) -> zzDialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initGoodsAdapter(RecyclerView recylerview, List<MealLossBean.ListBean.OrderInfoBean.ProductsBean> list) {
        // Each dialog gets a fresh GoodsListAdapter. The same list goes to the constructor, which
        // feeds the image viewer, and to setNewData, which supplies the displayed rows, so picture
        // positions line up with rows.
        goodsListAdapter = new GoodsListAdapter(R.layout.item_goods_layout, mContext, list);
        // The empty view is inflated against the RecyclerView's parent, so an order with no
        // products shows the no-data layout instead of a blank list.
        goodsListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) recylerview.getParent());
        // 设置线性布局管理器
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recylerview.setLayoutManager(layoutmanager);
        recylerview.setAdapter(goodsListAdapter);
        goodsListAdapter.setNewData(list);
    }
}
