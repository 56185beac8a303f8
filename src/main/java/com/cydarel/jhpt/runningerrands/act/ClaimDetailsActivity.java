/*
 * Shows the full details of one claim ticket for a delivery-platform order and lets the user act
 * on it. The claim id comes from the launching intent, and the claim is fetched again on every
 * resume. The JSON result is parsed into `details` and the image lists, then spread over text
 * views, status icons and three image grids. Click handlers copy ids, open the edit screen, or
 * confirm a cancel that posts to the server and refetches. Handlers and viewers read the state
 * left by the last successful fetch, so they need that fetch to have completed first.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.ClaimDetailsBean;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.adapter.Goods2ListAdapter;
import com.cydarel.jhpt.runningerrands.adapter.Image2Adapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外卖平台理赔单
 * 理赔详情界面
 */
public class ClaimDetailsActivity extends BaseActivity {
    @BindView(R.id.orderId_lin)
    LinearLayout orderId_lin;
    @BindView(R.id.type_img)
    ImageView type_img;
    @BindView(R.id.ticketNumber_lin)
    RelativeLayout ticketNumber_lin;
    @BindView(R.id.ticketNumber_tv)
    TextView ticketNumber_tv;
    @BindView(R.id.applyAmount_tv)
    TextView applyAmount_tv;
    @BindView(R.id.remark_tv)
    TextView remark_tv;
    @BindView(R.id.fangshi_tv)
    TextView fangshi_tv;
    @BindView(R.id.paymentInfo_tv)
    TextView paymentInfo_tv;
    @BindView(R.id.canCancel_tv)
    TextView canCancel_tv;
    @BindView(R.id.canEdit_tv)
    TextView canEdit_tv;
    @BindView(R.id.contactPhone_tv)
    TextView contactPhone_tv;
    @BindView(R.id.reason_tv)
    TextView reason_tv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.go_img)
    ImageView go_img;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.search_claim_img)
    ImageView search_claim_img;
    @BindView(R.id.add_claim_img)
    ImageView add_claim_img;
    @BindView(R.id.leipei_rel)
    RelativeLayout leipei_rel;
    @BindView(R.id.shopNumber_tv)
    TextView shopNumber_tv;
    @BindView(R.id.productCount_tv)
    TextView productCount_tv;
    @BindView(R.id.orderId_tv)
    TextView orderId_tv;
    /**
     * 平台单号
     */
    @BindView(R.id.goods_orderId_tv)
    TextView goods_orderId_tv;
    @BindView(R.id.poiName_tv)
    TextView poiName_tv;
    @BindView(R.id.createTime_tv)
    TextView createTime_tv;
    @BindView(R.id.actualAmount_tv)
    TextView actualAmount_tv;
    @BindView(R.id.shopActualAmount_tv)
    TextView shopActualAmount_tv;
    @BindView(R.id.goods_all_tv)
    TextView goods_all_tv;
    @BindView(R.id.lipeinum_rel)
    RelativeLayout lipeinum_rel;
    @BindView(R.id.damageImage_recy)
    RecyclerView damageImage_recy;
    @BindView(R.id.refundImage_recy)
    RecyclerView refundImage_recy;
    @BindView(R.id.otherImage_recy)
    RecyclerView otherImage_recy;
    @BindView(R.id.sourceLogo_img)
    ImageView sourceLogo_img;
    @BindView(R.id.other_lin)
    LinearLayout other_lin;
    @BindView(R.id.botton_lin)
    LinearLayout botton_lin;
    @BindView(R.id.claim_lin)
    LinearLayout claim_lin;
    private Image2Adapter damageImageAdapter, refundImageAdapter, otherImageAdapter;
    /**
     * Parsed claim from the latest successful fetch. It is null until the first Success callback
     * runs, and the copy, edit and cancel handlers dereference it.
     */
    private ClaimDetailsBean details;
    private AssetManager mgr;
    /**
     * DIN condensed bold face loaded once in init and applied only to the five numeric or
     * identifier text views.
     */
    private Typeface tf;
    /**
     * Presenter that sends both the detail fetch and the cancel post; it is attached to this
     * activity in init, before any request goes out.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private Goods2ListAdapter goodsListAdapter;
    /**
     * Product list of the claimed order, replaced on every load; the goods dialog shows whatever
     * list this holds when it is opened.
     */
    private List<ClaimDetailsBean.OrderInfoBean.ProductsBean> orderInfo = new ArrayList<>();
    /**
     * A new viewer is built on every image tap; the field only keeps the last one.
     */
    private PhotoShowDialog photoShowDialog;
    /**
     * Claim id read from the intent extra "id"; every resume refetches with it.
     */
    private String id;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_claim_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and switches status bar icons to dark so they
        // stay readable on a light title.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("理赔详情");
        // Shows the claim header area and hides the forward arrow that the shared title layout
        // would otherwise show.
        leipei_rel.setVisibility(View.VISIBLE);
        go_img.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        //字体
        mgr = getAssets();
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        shopNumber_tv.setTypeface(tf);
        goods_orderId_tv.setTypeface(tf);
        applyAmount_tv.setTypeface(tf);
        actualAmount_tv.setTypeface(tf);
        shopActualAmount_tv.setTypeface(tf);
        // If the extra is absent, id stays null and that null is put into the request map as is.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOpenmealloss(id);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.goods_all_tv, R.id.orderId_lin, R.id.ticketNumber_lin, R.id.canEdit_tv, R.id.canCancel_tv})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.goods_all_tv:
                getGoodsListDialog(orderInfo);
                break;
            // Copies the claim's own order id from `details`, not the nested order info shown in
            // orderId_tv.
            case R.id.orderId_lin:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(details.getOrderId());
                showtoas("复制成功");
                break;
            case R.id.ticketNumber_lin:
//获取剪贴板管理器：
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm1.setText(details.getTicketNumber());
                showtoas("复制成功");
                break;
            // Opens the edit screen, passing the claim's id under the key "claimId".
            case R.id.canEdit_tv:
                Intent intent = new Intent(ClaimDetailsActivity.this, ClaimActivity.class);
                intent.putExtra("claimId", details.getId());
                startActivity(intent);
                break;
            case R.id.canCancel_tv:
                // Type 2 keeps both dialog buttons; the claim id is carried through to the cancel
                // post.
                settip("是否撤销该理赔订单?", 2, "取消", "确认", details.getId());
                break;
        }
    }

    /**
     * Fetches the claim by id with the stored token under "Authorization". On success the data is
     * turned to a string, parsed by Gson into ClaimDetailsBean, and every bound view and image
     * grid is refreshed from it.
     */
    private void getOpenmealloss(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.openmealloss, new BaseViewCallback<cn.cyvoto.networkrequest.model.LoginModel>() {
            @Override
            public void Success(cn.cyvoto.networkrequest.model.LoginModel bean) {
                String s = bean.getData().toString();
                Gson gson = new Gson();
                details = gson.fromJson(s, ClaimDetailsBean.class);
                // The lists are replaced by reference, not refilled, which is why the three grid
                // adapters are rebuilt below instead of just notified.
                orderInfo = details.getOrderInfo().getProducts();
                damageImage = details.getDamageImage();
                refundImage = details.getRefundImage();
                otherImage = details.getOtherImage();
                // The whole "other" proof section is hidden when that list is empty; for example,
                // three other images make it visible.
                other_lin.setVisibility(otherImage.size() > 0 ? View.VISIBLE : View.GONE);
                // The ticket-number row is visible only when ticket status equals 7; any other
                // status hides it.
                lipeinum_rel.setVisibility(details.getTicketStatus() == 7 ? View.VISIBLE : View.GONE);
                // The reason line is hidden when the reason is empty, but its text is set either
                // way, so an empty reason still yields the bare prefix behind a gone view.
                reason_tv.setVisibility(StringUtils.isEmpty(details.getReason()) ? View.GONE : View.VISIBLE);
                reason_tv.setText("拒绝原因：" + details.getReason());
                shopNumber_tv.setText(details.getShopNumber());
                productCount_tv.setText(details.getOrderInfo().getProductCount() + "件商品");
                orderId_tv.setText(details.getOrderInfo().getOrderId());
                ticketNumber_tv.setText(details.getTicketNumber());
                goods_orderId_tv.setText(details.getOrderInfo().getShopNumber());
                poiName_tv.setText(details.getOrderInfo().getPoiName());
                createTime_tv.setText("下单时间 " + details.getOrderInfo().getCreateTime());
                // applyAmount_tv receives the order's shop actual amount with a ¥ prefix, while
                // the next two views get the claim's actual and apply amounts with a 元 suffix.
                applyAmount_tv.setText("¥" + details.getOrderInfo().getShopActualAmount());
                actualAmount_tv.setText(details.getActualAmount() + "元");
                shopActualAmount_tv.setText(details.getApplyAmount() + "元");
                remark_tv.setText(details.getRemark());
                // Both images load from URLs in the response: the platform source logo and the
                // status badge for the ticket.
                GlideUtil.GlideUtils(ClaimDetailsActivity.this, details.getOrderInfo().getSourceLogo(), sourceLogo_img);
                GlideUtil.GlideUtils(ClaimDetailsActivity.this, details.getTicketStatusImage(), type_img);
                fangshi_tv.setText(details.getPaymentMethodDesc());//支付信息
                // Payment detail text is hidden only for payment method 1; every other method
                // shows it.
                paymentInfo_tv.setVisibility(details.getPaymentMethod() == 1 ? View.GONE : View.VISIBLE);
                paymentInfo_tv.setText(details.getPaymentInfo());
                canCancel_tv.setVisibility(details.isCanCancel() ? View.VISIBLE : View.GONE);
                canEdit_tv.setVisibility(details.isCanEdit() ? View.VISIBLE : View.GONE);//是否可以编辑
                // The bottom bar hides only when both actions are disallowed; canCancel false with
                // canEdit true, for example, still shows it with just the edit button.
                if (!details.isCanCancel() && !details.isCanEdit()) {//详情界面是否显示按鈕
                    botton_lin.setVisibility(View.GONE);
                } else {
                    botton_lin.setVisibility(View.VISIBLE);
                }
                // Must run after the image lists above are reassigned, because each adapter
                // captures the list reference it is given.
                initProofAdapter();//凭证图片适配器
                initrefundImageAdapter();
                initreotherImageAdapter();
                contactPhone_tv.setText(details.getContactPhone());
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    //代表每一行放几个Item
    int spanCount = 3;
    //每一个Item之间的像素
    int spacing = 20;
    //是否有间隔
    boolean includeEdge = false;
    /**
     * 损坏凭证,退款凭证
     */
    private List<String> damageImage = new ArrayList<>();
    /**
     * Refund proof image URLs from the latest load, shown in the second grid.
     */
    private List<String> refundImage = new ArrayList<>();
    /**
     * Other proof image URLs; their count also decides whether other_lin is shown.
     */
    private List<String> otherImage = new ArrayList<>();
    private List<String> pickupImgList = new ArrayList<>();

    /**
     * Builds a three-column grid over the current damageImage list and hooks taps to the
     * full-screen viewer.
     */
    private void initProofAdapter() {
        // Each reload rebuilds the grid, so the spacing is added only the first time.
        if (damageImage_recy.getItemDecorationCount() == 0) damageImage_recy.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        damageImage_recy.setLayoutManager(layoutManager);
        damageImageAdapter = new Image2Adapter(this, damageImage);
        damageImage_recy.setAdapter(damageImageAdapter);
        damageImageAdapter.setOnItemClickListener(typeclick);
    }

    //损坏凭证图片点击，查看大图
    private Image2Adapter.OnItemClickListener typeclick = new Image2Adapter.OnItemClickListener() {
        @Override                                                                               //展示图片view
        public void onItemClick(View view, Image2Adapter.ViewName viewName, int position) {
            if (view.getId() == R.id.img_rel) {
                photoShowDialog = new PhotoShowDialog(ClaimDetailsActivity.this, damageImage, position);
                photoShowDialog.show();
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Same grid setup as the damage grid, bound to the refund list and its own tap listener.
     */
    private void initrefundImageAdapter() {
        // Each reload rebuilds the grid, so the spacing is added only the first time.
        if (refundImage_recy.getItemDecorationCount() == 0) refundImage_recy.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        refundImage_recy.setLayoutManager(layoutManager);
        refundImageAdapter = new Image2Adapter(this, refundImage);
        refundImage_recy.setAdapter(refundImageAdapter);
        refundImageAdapter.setOnItemClickListener(twolick);
    }

    //退款凭证图片点击，查看大图
    private Image2Adapter.OnItemClickListener twolick = new Image2Adapter.OnItemClickListener() {
        @Override                                                                               //展示图片view
        public void onItemClick(View view, Image2Adapter.ViewName viewName, int position) {
            if (view.getId() == R.id.img_rel) {
                photoShowDialog = new PhotoShowDialog(ClaimDetailsActivity.this, refundImage, position);
                photoShowDialog.show();
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Same grid setup again, bound to otherImage and the third listener.
     */
    private void initreotherImageAdapter() {
        // Each reload rebuilds the grid, so the spacing is added only the first time.
        if (otherImage_recy.getItemDecorationCount() == 0) otherImage_recy.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        otherImage_recy.setLayoutManager(layoutManager);
        otherImageAdapter = new Image2Adapter(this, otherImage);
        otherImage_recy.setAdapter(otherImageAdapter);
        otherImageAdapter.setOnItemClickListener(threelick);
    }

    //其他凭证图片点击，查看大图
    private Image2Adapter.OnItemClickListener threelick = new Image2Adapter.OnItemClickListener() {
        @Override                                                                               //展示图片view
        public void onItemClick(View view, Image2Adapter.ViewName viewName, int position) {
            if (view.getId() == R.id.img_rel) {
                photoShowDialog = new PhotoShowDialog(ClaimDetailsActivity.this, otherImage, position);
                photoShowDialog.show();
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Shows the order's products in a full-width bottom sheet with a half-dimmed background that
     * closes on an outside tap. The build listener fills the title and list from the inflated
     * dialog view.
     */
    private void getGoodsListDialog(List<ClaimDetailsBean.OrderInfoBean.ProductsBean> orderInfo) {


        new ZZDialog.Builder(ClaimDetailsActivity.this)
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog3, view, position) -> {
                    //设置dialog的内容，来自dialogView的子View
                    TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
                    title_name_tv.setText("商品明细");
                    RecyclerView type_recy = (RecyclerView) view.findViewById(R.id.type_recy);
                    // Views are looked up on the dialog's own view, since they do not exist in the
                    // activity layout.
                    initGoodsAdapter(type_recy, orderInfo);
                    //注意findViewById都要用view来写，否则会报错
                    view.findViewById(R.id.title).setOnClickListener(v -> {
                        dialog3.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Creates a fresh adapter per dialog opening. The empty view is attached to the RecyclerView's
     * parent, so an empty product list shows the no-data layout instead of a blank sheet.
     */
    private void initGoodsAdapter(RecyclerView recyclerView, List<ClaimDetailsBean.OrderInfoBean.ProductsBean> orderInfo) {
        goodsListAdapter = new Goods2ListAdapter(R.layout.item_goods_layout, ClaimDetailsActivity.this, orderInfo);
        goodsListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(goodsListAdapter);
        // Hands the same list to the adapter again after construction, so the displayed data is
        // this list whichever way the adapter stores it.
        goodsListAdapter.setNewData(orderInfo);
    }

    /**
     * Shows a centered confirmation dialog with the given texts. With type 2 both buttons show;
     * any other type hides the cancel button and its divider, leaving only confirm.
     */
    private void settip(String tips, int type, String cancelname, String okname, String orderId) {
        new ZZDialog.Builder(ClaimDetailsActivity.this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog3, view, position) -> {
                    //设置dialog的内容，来自dialogView的子View
                    TextView tips_tv = (TextView) view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = (TextView) view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
                    ok_tv.setTextColor(getResources().getColor(R.color.blue3a));
                    //findViewById都要用view来写，否则会报错
                    LinearLayout no_lin = (LinearLayout) view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = (LinearLayout) view.findViewById(R.id.yes_lin);
                    View xian_view = (View) view.findViewById(R.id.xian_view);
                    tips_tv.setText(tips);
                    cancelname_tv.setText(cancelname);
                    ok_tv.setText(okname);
                    if (type != 2) {
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    no_lin.setOnClickListener(v -> {
                        dialog3.dismiss();
                    });
                    // Confirm starts the asynchronous cancel post and closes the dialog at once,
                    // so the dialog is gone before the result toast appears.
                    yes_lin.setOnClickListener(v -> {
                        postLosscancel(orderId);
                        dialog3.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Posts a cancel for the given claim id with the stored token. On success it toasts and
     * refetches with the same id, so the buttons and status badge reflect the cancelled claim; on
     * failure it only shows the error.
     */
    private void postLosscancel(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postIdHttp(map, API.losscancel, new BaseViewCallback<cn.cyvoto.networkrequest.model.LoginModel>() {
            @Override
            public void Success(cn.cyvoto.networkrequest.model.LoginModel bean) {
                String s = bean.getData().toString();
                Gson gson = new Gson();
                showtoas("撤销成功！");
                getOpenmealloss(id);//刷新数据
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
}
