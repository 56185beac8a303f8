/*
 * Shows a bottom-sheet dialog where the user picks extra delivery channels for an existing order,
 * can insure each one, and pays for the addition. On creation it starts two background requests,
 * for the signing flag and the wallet balance, whose results later steer the payment path. The
 * grid adapter toggles each row's isSelect flag directly on the beans in the shared list. The add
 * button turns selected rows into charge entries, and setPayOnlyMoney either submits at once or
 * opens a payment chooser built from a wallet-authorization request. Insurance choices trigger a
 * re-quote request and are collected in selectedPremiumList, which the final order request sends;
 * an EventBus server-error event undoes a pending insurance choice.
 */
package com.cydarel.jhpt.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.ToastUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddYunliMonBean;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.YunliBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.twiceyuan.dropdownmenu.Utils;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.mymodel.PremiumInfoListBean;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.runningerrands.act.NosecretActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddYunLIDialog extends Dialog {

    private Context mContext;
    private TextView isSetInsurance_tv;
    private LinearLayout list_lin;
    private RecyclerView yunli_recy;
    private ListAdapter adapter;
    /**
     * Already-paid amount; the add handler subtracts it from each selected row's estimate to get
     * the extra charge.
     */
    private double payPrice = 0.00;
    /**
     * Subtracted from each row's estimate only for the amount shown in the grid; negative results
     * display as 0.
     */
    private double price = 0.00;
    private List<YunliBean> list = new ArrayList<>();
    private String title;
    private String content;
    private int min = 1;
    private int max = 20;
    private int position = 0;
    private String parentOrderNo;
    private DecimalFormat myformat;
    /**
     * Charge entries rebuilt on every add tap from rows whose isSelect is 1; the pay-confirm
     * handler also reads their delivery codes.
     */
    private List<AddYunliMonBean> addYunliMonBeans = new ArrayList<>();
    private String orderId;
    private List<PayTypeModel> payList = new ArrayList<>();
    private PayAdapter payAdapter;
    /**
     * Formatted top and bottom charges from the last setPayOnlyMoney call, shown in the chooser
     * header.
     */
    private String maxMoney = "0";
    private String minMoney = "0";
    /**
     * Payment channel code sent with the order: 4 for balance, 0 for WeChat, 5 for the
     * password-free option, as mapped in the chooser.
     */
    private Integer tradeChannel;
    /**
     * The open payment chooser, dismissed on order success or when an adapter link leaves for
     * another screen.
     */
    private IDialog paydialog;
    /**
     * Wallet balance as text from walletYue; stays null until that request succeeds, and
     * setPayOnlyMoney treats null as not enough.
     */
    private String usableAmt;
    /**
     * Signing flag from storeSignisSign; 0, which is also its value before the request returns,
     * makes the chooser offer the sign-up link.
     */
    private Integer isSignFlag = 0;
    /**
     * Index of the chosen row in payList; starts at 0 so the first option is preselected.
     */
    private int payPostion = 0;
    /**
     * Delivery codes sent with the order, rebuilt from the charge entries just before each
     * submission.
     */
    private List<Integer> deliveryChannelList = new ArrayList<>();
    private double paymoney;
    private String storeId;
    private BaseAllPresenterImpl mBaseAllPresenter;
    /**
     * Current loading dialog, reused by the quote and order requests, so the error event closes
     * whichever was opened last.
     */
    private Dialog addDialog;

    public AddYunLIDialog(Context context, List<YunliBean> list, String parentOrderNo, String orderId,
                          double payPrice, double price, String storeId) {
        super(context, R.style.UpgradeCustomDialog);
        this.mContext = context;
        this.parentOrderNo = parentOrderNo;
        // The list is kept by reference, so row toggles and quote results also change the caller's
        // list.
        this.list = list;
        this.payPrice = payPrice;
        this.price = price;
        this.orderId = orderId;
        this.storeId = storeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_readdition);
        // Paired with onStop and onStart, which unregister and re-register around this first
        // registration.
        EventBusUtils.register(this);
        mBaseAllPresenter = new BaseAllPresenterImpl();
        myformat = new DecimalFormat("0.00");
        // Both requests run asynchronously and are only read when paying, so the dialog works
        // before they return, with usableAmt null and isSignFlag 0.
        storeSignisSign();
        walletYue();
        list_lin = findViewById(R.id.list_lin);
        yunli_recy = findViewById(R.id.yunli_recy);
        findViewById(R.id.add_tv).setOnClickListener(v -> {
            // Cleared on each tap so repeated taps do not accumulate entries.
            addYunliMonBeans.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsSelect() == 1) {
                    // Charge per selected row: nothing if the estimate is below what was already
                    // paid, the service fee for a type-4 row, otherwise the difference. E.g.
                    // estimate "30.00" with payPrice 12.5 gives "17.50"; estimate "10.00" gives
                    // "0.00".
                    if (Double.parseDouble(list.get(i).getEstimateMoney()) < payPrice) {
                        paymoney = 0.0;
                    } else if (list.get(i).getDeliveryType() == 4) {
                        paymoney = list.get(i).getServiceFee();
                    } else {
                        paymoney = Double.parseDouble(list.get(i).getEstimateMoney()) - payPrice;
                    }
                    addYunliMonBeans.add(new AddYunliMonBean(String.valueOf(myformat.format(paymoney)),
                            list.get(i).getDeliveryCode(), list.get(i).getDeliveryType()));
                }
            }
            // Returning here also keeps setPayOnlyMoney's Optional.get calls from running on an
            // empty list.
            if (addYunliMonBeans.size() == 0) {
                ToastUtils.showLongToast("请选择需要追加的运力");
                return;
            }
            setPayOnlyMoney(addYunliMonBeans);
        });
        initAdapter();
        setListData(list);
        // Blocks back-key cancel; onTouchEvent handles outside taps instead.
        setCancelable(false);
    }

    /**
     * Set by onStop so onStart re-registers only after a stop, not on the first start that follows
     * onCreate's registration.
     */
    private boolean busUnregistered;

    @Override
    protected void onStart() {
        super.onStart();
        if (busUnregistered) {
            EventBusUtils.register(this);
            busUnregistered = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusUtils.unregister(this);
        busUnregistered = true;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the window's attributes exist; makes the dialog a full-width
        // sheet pinned to the bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is checked; a press outside the decor view's hit rectangle dismisses the
        // dialog and consumes the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect dialogBounds = new Rect();
            getWindow().getDecorView().getHitRect(dialogBounds);
            if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                // Tap Outside
                dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setListData(List<YunliBean> list) {
        adapter.setNewData(list);
        // With four grid columns, up to 4 items fill one row at 120dp, 5 to 8 get two rows at
        // 240dp, and 9 or more are capped at 360dp; e.g. 6 items give 240dp.
        if (list.size() < 5) {
            list_lin.getLayoutParams().height = Utils.dp2px(120);
        } else if (4 < list.size() && list.size() < 9) {
            list_lin.getLayoutParams().height = Utils.dp2px(240);
        } else {
            list_lin.getLayoutParams().height = Utils.dp2px(360);
        }
        // Setting the same params object back makes the view apply the new height.
        list_lin.setLayoutParams(list_lin.getLayoutParams());
    }

    private void initAdapter() {
        adapter = new ListAdapter(R.layout.item_yunli_layout, mContext);
        adapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) yunli_recy.getParent());
        // Four columns, which the height steps in setListData are sized around.
        yunli_recy.setLayoutManager(new GridLayoutManager(mContext, 4));
        yunli_recy.setAdapter(adapter);
    }

    /**
     * Renders one delivery option per cell and toggles its selection on tap; selection state lives
     * on the YunliBean itself, not in the adapter.
     */
    class ListAdapter extends BaseQuickAdapter<YunliBean, BaseViewHolder> {
        private Context mContext;

        public ListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, YunliBean item) {
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            TextView yunli_name_tv = helper.getView(R.id.yunli_name_tv);
            TextView yunli_amount_tv = helper.getView(R.id.yunli_amount_tv);
            TextView yunli_favorable_tv = helper.getView(R.id.yunli_favorable_tv);
            TextView yunli_distance_tv = helper.getView(R.id.yunli_distance_tv);
            ImageView isSelect_img = helper.getView(R.id.isSelect_img);
            ImageView ziyun_img = helper.getView(R.id.ziyun_img);
            // The shared field is reassigned on every bind, so it holds the label of the row bound
            // last; the insurance dialog and the server-error handler write through it.
            isSetInsurance_tv = helper.getView(R.id.isSetInsurance_tv);
            // Only rows with isSupportInsurance 1 show the label; INVISIBLE keeps its space so
            // cells line up.
            isSetInsurance_tv.setVisibility(item.getIsSupportInsurance() == 1 ? View.VISIBLE : View.INVISIBLE);
            isSetInsurance_tv.setText(item.isChoosedInsurance() ? "已保价 >" : "未保价 >");
            yunli_name_tv.setText(item.getDeliveryChannelName());
            // Shown amount is the estimate minus price, floored at 0: estimate "25.00" with price
            // 20 shows "5.00", estimate "18.00" shows "0".
            double mMoney = Double.parseDouble(item.getEstimateMoney()) - price;
            yunli_amount_tv.setText(mMoney < 0 ? "0" : myformat.format(Double.parseDouble(item.getEstimateMoney()) - price));
            yunli_favorable_tv.setText("已减" + item.getDiscountMoney() + "元");
            yunli_distance_tv.setText(item.getDistance());
            ziyun_img.setVisibility(item.getDeliveryType() == 4 ? View.VISIBLE : View.GONE);
            // Unselected rows (isSelect 0) use black or grey text; selected ones get the blue
            // color, a check mark and the selected background.
            yunli_name_tv.setTextColor(item.getIsSelect() == 0 ? mContext.getResources().getColor(R.color.black) :
                    mContext.getResources().getColor(R.color.blue3a));
            yunli_amount_tv.setTextColor(item.getIsSelect() == 0 ? mContext.getResources().getColor(R.color.black) :
                    mContext.getResources().getColor(R.color.blue3a));
            yunli_favorable_tv.setTextColor(item.getIsSelect() == 0 ? mContext.getResources().getColor(R.color.color_999999) :
                    mContext.getResources().getColor(R.color.blue3a));
            isSelect_img.setVisibility(item.getIsSelect() == 0 ? View.GONE : View.VISIBLE);
            item_rel.setBackgroundResource(item.getIsSelect() == 0 ? R.drawable.shape_10dp_unadd : R.drawable.shape_10dp_addyunli);
            item_rel.setOnClickListener((v) -> {
                // Flips the flag between 0 and 1 on the bean and redraws all cells; the add button
                // later reads this flag from the list.
                item.setIsSelect(item.getIsSelect() == 0 ? 1 : 0);
                notifyDataSetChanged();
            });
            isSetInsurance_tv.setOnClickListener((View v) -> {
                // Kept in a field because the quote callback and the error event need the row
                // after this lambda returns.
                currentPostion = helper.getAdapterPosition();
                showSetInsuranceDialog();
            });
        }
    }

    private int currentPostion;
    private PremiumInfoListBean premiumInfo;
    private List<PremiumInfoListBean> selectedPremiumList = new ArrayList<>();
    /**
     * Opens a bottom sheet with one checkbox preloaded from the row's current choice; confirming
     * records the choice on the row, replaces the row's entry in selectedPremiumList, and asks the
     * server for a new quote for that row.
     */
    private void showSetInsuranceDialog() {
        new ZZDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_insured_price_service)//加载你的弹窗布局
                .setWindowBackgroundP(0.5f)//弹窗的透明度，范围0~1f
                .setCancelableOutSide(true)//是否能点外部关闭弹窗
                .setAnimStyle(R.style.AnimUp)//设置弹窗动画
                .setBuildChildListener((dialog, view, i) -> {
                    //对你的弹窗View设置数据
                    CheckBox isChooseInsuredPrice = view.findViewById(R.id.isChooseInsuredPrice);
                    boolean isChoosedInsurance = list.get(currentPostion).isChoosedInsurance();
                    isChooseInsuredPrice.setChecked(isChoosedInsurance);
                    isSetInsurance_tv.setText(isChoosedInsurance ? "已保价 >" : "未保价 >");
                    view.findViewById(R.id.guanbi_img).setOnClickListener((View v) -> dialog.dismiss());
                    view.findViewById(R.id.confirm_tv).setOnClickListener((View v) -> {
                        newSelectedState = isChooseInsuredPrice.isChecked();
                        isSetInsurance_tv.setText(newSelectedState ? "已保价 >" : "未保价 >");
                        //保存保价选择状态到列表选中
                        list.get(currentPostion).setChoosedInsurance(newSelectedState);
                        // selectedPremiumList keeps one entry per delivery code: a row's earlier
                        // choice is replaced, and other rows' choices are kept.
                        if (selectedPremiumList.isEmpty()) {
                            // premiumInfo ends up pointing at the entry just added, so the quote
                            // request and the server-error handler act on that same object.
                            premiumInfo = new PremiumInfoListBean();
                            selectedPremiumList.add(premiumInfo);
                        } else {
                            selectedPremiumList.removeIf(p -> p.getDeliveryCode() == list.get(currentPostion).getDeliveryCode());
                            premiumInfo = new PremiumInfoListBean();
                            selectedPremiumList.add(premiumInfo);
                        }
                        premiumInfo.setDeliveryCode(list.get(currentPostion).getDeliveryCode());
                        // premiumType is 1 when insured and 0 otherwise.
                        premiumInfo.setPremiumType(newSelectedState ? 1 : 0);
                        // The sheet closes without waiting for the quote; its callback replaces
                        // the row's bean on success.
                        getfilterbilling(parentOrderNo,orderId,payPrice,price);
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1)//屏幕的宽度比例
                .setGravity(Gravity.BOTTOM)//对齐方式
                .show();//显示弹窗
    }

    /**
     * Last confirmed insurance choice, reapplied to the fresh bean from the quote response.
     */
    private boolean newSelectedState;
    /**
     * Marks that a quote request was sent, so a server-error event reverts that row's insurance
     * choice.
     */
    private boolean isRequestBill;
    /**
     * Posts the order numbers and the current row's premium entry under a loading dialog, and on
     * success swaps the row for the first bean of the returned array.
     */
    private void getfilterbilling(String parentOrderNo, String orderId, double payPrice, double price) {
        isRequestBill = true;
        addDialog = DialogUtil.createLoadingDialog(mContext, "比价中...");
        Map<String, Object> map = new HashMap<>();
        map.put("parentOrderNo", parentOrderNo);
        map.put("openOrderId", orderId);
        // The quote is for this row alone.
        map.put("premiumInfoList", Collections.singletonList(premiumInfo));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(map, API.filterbilling, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONArray jsonArray = JSONArray.parseArray(data.toString());
                // Only element 0 of the returned array is used, so the response is expected to
                // hold at least one entry.
                JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                YunliBean yunliBean = JSON.parseObject(jsonObject.toJSONString(), YunliBean.class);
                // The server bean's selection and insurance flags are overwritten with the local
                // ones before it replaces the row, so the user's choices survive the re-quote.
                yunliBean.setIsSelect(list.get(currentPostion).getIsSelect());
                yunliBean.setChoosedInsurance(newSelectedState);//设置是否保价
                list.set(currentPostion, yunliBean);
                // Only the changed cell is redrawn.
                adapter.notifyItemChanged(currentPostion);
                DialogUtil.closeDialog(addDialog);
            }

            @Override
            public void error(String error) {
                // On failure the row keeps the choice set on confirm; only the isServerError event
                // reverts it.
                DialogUtil.closeDialog(addDialog);
                ToastUtils.showShortToast(error);
            }
        });
    }

    /**
     * Expects a non-empty list; picks the top and bottom entries by getPayMoney and decides
     * whether the user must choose a payment method.
     */
    public void setPayOnlyMoney(List<AddYunliMonBean> addBeans) {
        Optional<AddYunliMonBean> maxBean = addBeans.stream().max(Comparator.comparing(AddYunliMonBean::getPayMoney));
        Optional<AddYunliMonBean> minBean = addBeans.stream().min(Comparator.comparing(AddYunliMonBean::getPayMoney));
        maxMoney = maxBean.get().getPayMoney();
        minMoney = minBean.get().getPayMoney();
        // The chooser opens only when the top charge is positive, its row is not type 4, and the
        // balance is unknown or smaller; e.g. top "17.50" with usableAmt "20.00" submits directly,
        // with "10.00" it opens the chooser. Otherwise every selected code goes out with
        // tradeChannel 4, the code balance payment maps to in the chooser.
        if (Double.parseDouble(maxMoney) > 0
                && maxBean.get().getDeliveryType() != 4
                && (usableAmt == null || Double.parseDouble(usableAmt) < Double.parseDouble(maxMoney))) {
            walletstoreauthor();
        } else {
            deliveryChannelList.clear();
            for (int i = 0; i < addBeans.size(); i++) {
                deliveryChannelList.add(addBeans.get(i).getDeliveryCode());
            }
            adddeliveryorder(deliveryChannelList, parentOrderNo, 4, orderId);
        }
    }

    /**
     * Fetches isSignFlag, which decides whether the password-free row shows its sign-up link and
     * where a tap on it leads; failures only show a toast.
     */
    private void storeSignisSign() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map, API.isSignNew, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                isSignFlag = jsonObject.getInteger("isSignFlag");
            }

            @Override
            public void error(String error) {
                ToastUtils.showLongToast(error);
            }
        });
    }

    /**
     * Rebuilds payList from the wallet-authorization answer, then opens the chooser with the
     * cached charge range.
     */
    private void walletstoreauthor() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.walletstoreauthor(map, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String isLogout = data.toString();
                payList.clear();
                // Data reading "true" adds balance payment first, labelled with the cached
                // usableAmt; the WeChat row is always added, so the list holds one or two entries
                // and PayAdapter picks logos by that count.
                if (isLogout.equals("true")) {
                    payList.add(new PayTypeModel("余额支付", "(可用 ¥" + usableAmt + ")"));
                }
                payList.add(new PayTypeModel("微信", ""));
                getExpresspay(maxMoney, minMoney);
            }
        });
    }


    /**
     * Caches the wallet balance as a string for setPayOnlyMoney's comparison and the balance row's
     * label.
     */
    private void walletYue() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.walletbalance(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                usableAmt = jsonObject.getString("usableAmt");
            }
        });
    }

    private void initPayAdapter(RecyclerView recyclerView) {
        payAdapter = new PayAdapter(R.layout.item_expresspay_layout, mContext);
        payAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(payAdapter);
        // Binds payList as walletstoreauthor has just rebuilt it.
        payAdapter.setNewData(payList);
    }

    /**
     * Shows the payment chooser with the charge range and submits the order with the channel of
     * the highlighted row.
     */
    private void getExpresspay(String max, String min) {
        new ZZDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_expresspay)//加载你的弹窗布局
                .setWindowBackgroundP(0.5f)//弹窗的透明度，范围0~1f
                .setCancelableOutSide(false)//是否能点外部关闭弹窗
                .setAnimStyle(R.style.AnimUp)//设置弹窗动画
                .setBuildChildListener((dialog, view, i) -> {
                    // Kept so the order callback and the adapter's links can close this sheet.
                    paydialog = dialog;
                    TextView expressmoney_tv = view.findViewById(R.id.expressmoney_tv);
                    RecyclerView recyclerView = view.findViewById(R.id.pay_recy);
                    TextView tip_tv = view.findViewById(R.id.tip_tv);//小贴士
                    // Equal bounds show one amount; otherwise a range such as "0.00~17.50".
                    if (max.equals(min)) {
                        expressmoney_tv.setText(max);
                    } else {
                        expressmoney_tv.setText(min + "~" + max);
                    }
                    tip_tv.setVisibility(View.VISIBLE);
                    initPayAdapter(recyclerView);
                    //对你的弹窗View设置数据
                    view.findViewById(R.id.quxiao_tv).setOnClickListener((View v) -> dialog.dismiss());
                    view.findViewById(R.id.quxiao_tv2).setOnClickListener((View v) -> dialog.dismiss());
                    view.findViewById(R.id.pay_ok_tv).setOnClickListener((View v) -> {
                        // The channel comes from the chosen row's label text; with a single
                        // option, index 0 is the WeChat row, giving code 0.
                        if (payList.get(payPostion).getName().contains("余额支付")) {
                            tradeChannel = 4;
                        } else if (payList.get(payPostion).getName().contains("微信")) {
                            tradeChannel = 0;
                        } else if (payList.get(payPostion).getName().contains("支付宝(免密支付)")) {
                            tradeChannel = 5;
                        }
                        // Codes come from the charge entries built on the last add tap.
                        deliveryChannelList.clear();
                        for (int k = 0; k < addYunliMonBeans.size(); k++) {
                            deliveryChannelList.add(addYunliMonBeans.get(k).getDeliveryCode());
                        }
                        adddeliveryorder(deliveryChannelList, parentOrderNo, tradeChannel, orderId);
                    });
                })
                .setScreenWidthP(1)//屏幕的宽度比例
                .setGravity(Gravity.BOTTOM)//对齐方式
                .show();//显示弹窗
    }


    /**
     * Submits the addition and, for WeChat, hands the returned prepay fields to the WeChat SDK;
     * any 200 answer closes the chooser and this dialog and posts event 1006.
     */
    private void adddeliveryorder(List<Integer> deliveryChannelList, String parentOrderNo, Integer tradeChannel, String openOrderId) {
        addDialog = DialogUtil.createLoadingDialog(mContext, "支付中...");
        Map<String, Object> map = new HashMap<>();
        map.put("coordinateType", 1);
        map.put("deliveryChannelList", deliveryChannelList);
        map.put("parentOrderNo", parentOrderNo);
        map.put("tradeChannel", tradeChannel);
        map.put("openOrderId", orderId);
        // Carries each row's insurance choice, one entry per delivery code.
        map.put("premiumInfoList",selectedPremiumList);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(map, API.adddeliveryorder, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String payback = data.toString();
                // A non-200 answer only closes the loading dialog, leaving both sheets open for
                // another try.
                if (response.getCode() == 200) {
                    JSONObject jsonObject = JSONObject.parseObject(payback);
                    // tradeChannelType "WX" means the response carries prepay fields; each is
                    // copied unchanged into PayReq and sent to the WeChat app.
                    if (jsonObject.getString("tradeChannelType").equals("WX")) {
                        String app_id = jsonObject.getString("appId");
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, app_id, true);
                        api.registerApp(app_id);
                        PayReq req = new PayReq();
                        req.appId = app_id;
                        req.partnerId = jsonObject.getString("partnerId");
                        req.prepayId = jsonObject.getString("prepayId");
                        req.packageValue = jsonObject.getString("packageStr");
                        req.nonceStr = jsonObject.getString("nonceStr");
                        req.timeStamp = jsonObject.getString("timeStamp");
                        req.sign = jsonObject.getString("paySign");
                        api.sendReq(req);
                    } else {
                        ToastUtils.showLongToast("追加运力成功");
                    }
                    DialogUtil.closeDialog(addDialog);
                    // Posted right after the request is sent, without waiting for a payment
                    // result; other subscribers receive code 1006 with "OKPAY".
                    EventBusUtils.post(new EventMessage<String>(1006, "OKPAY"));
                    if (paydialog != null) {
                        paydialog.dismiss();
                    }
                    dismiss();
                } else {
                    DialogUtil.closeDialog(addDialog);
                }
            }

            @Override
            public void error(String error) {
                super.error(error);
                DialogUtil.closeDialog(addDialog);
            }
        });
    }

    /**
     * Draws payment rows and tracks the highlighted one in payPostion.
     */
    class PayAdapter extends BaseQuickAdapter<PayTypeModel, BaseViewHolder> {
        private Context mContext;

        public PayAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, PayTypeModel item) {
            int layoutPosition = helper.getLayoutPosition();
            helper.setText(R.id.pay_name_tv, item.getName());
            helper.setText(R.id.usableAmt_tv, item.getUsableAmt());
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            ImageView isPayway_img = helper.getView(R.id.yixuan_img);
            ImageView pay_logo_img = helper.getView(R.id.pay_logo_image);
            TextView recharge_tv = helper.getView(R.id.recharge_tv);
            // Logos depend on list size: with two or more rows, index 0 is balance and 1 is
            // WeChat; with one row, index 0 is WeChat. The other branches show the password-free
            // logo and its sign-up link while isSignFlag is 0.
            if (payList.size() > 1) {
                if (layoutPosition == 0) {
                    pay_logo_img.setBackgroundResource(R.mipmap.xianjin_pay);
                    recharge_tv.setVisibility(View.VISIBLE);
                } else if (layoutPosition == 1) {
                    pay_logo_img.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (layoutPosition == 2) {
                    pay_logo_img.setBackgroundResource(R.mipmap.alipay_pay1);
                    recharge_tv.setVisibility(isSignFlag == 0 ? View.VISIBLE : View.GONE);
                    recharge_tv.setText("去开通");
                }
            } else {
                if (layoutPosition == 0) {
                    pay_logo_img.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (layoutPosition == 1) {
                    pay_logo_img.setBackgroundResource(R.mipmap.alipay_pay1);
                    recharge_tv.setVisibility(isSignFlag == 0 ? View.VISIBLE : View.GONE);
                    recharge_tv.setText("去开通");
                }
            }

            // Only the row at payPostion shows the check mark and grey background.
            if (payPostion == layoutPosition) {
                isPayway_img.setVisibility(View.VISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#F8F8F8"));
            } else {
                isPayway_img.setVisibility(View.INVISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            helper.getView(R.id.item_rel).setOnClickListener((View view) -> {
                // The password-free row is refused when isMain is "0"; if not signed it opens the
                // signing screen and closes the chooser instead of being selected.
                if (item.getName().equals("支付宝(免密支付)")) {
                    if (MainApplication.mSpUtils.getString("isMain").equals("0")) {
                        ToastUtils.showLongToast("非管理员不可操作");
                        return;
                    }
                    if (isSignFlag == 0) {
                        //未签约
                        Intent intent1 = new Intent(mContext, NosecretActivity.class);
                        mContext.startActivity(intent1);
                        paydialog.dismiss();
                    } else {
                        payPostion = helper.getLayoutPosition();
                        notifyDataSetChanged();
                    }
                } else {
                    payPostion = helper.getLayoutPosition();
                    notifyDataSetChanged();
                }
            });
            recharge_tv.setOnClickListener((View view) -> {
                // The link on the balance row opens the money screen and closes the chooser.
                if (item.getName().equals("余额支付")) {
                    Intent intent = new Intent(mContext, MoneyActivity.class);
                    mContext.startActivity(intent);
                    paydialog.dismiss();
                } else if (item.getName().equals("支付宝(免密支付)")) {
                    if (MainApplication.mSpUtils.getString("isMain").equals("0")) {
                        ToastUtils.showLongToast("非管理员不可操作");
                        return;
                    }
                    if (isSignFlag == 0) {
                        Intent intent1 = new Intent(mContext, MoneyActivity.class);
                        mContext.startActivity(intent1);
                        paydialog.dismiss();

                    }
                }
            });
        }
    }

    /**
     * Any isServerError event closes the current loading dialog; only while a quote is pending
     * does it also reset the row at currentPostion to not insured and redraw it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        switch (message.getData().toString()) {
            case "isServerError":
                DialogUtil.closeDialog(addDialog);
                if (isRequestBill) {
                    newSelectedState = false;
                    isSetInsurance_tv.setText("未保价 >");
                    list.get(currentPostion).setChoosedInsurance(newSelectedState);
                    // Resets this row's premium entry so the next order submission sends it not
                    // insured.
                    premiumInfo.setPremiumType(0);
                    adapter.notifyItemChanged(currentPostion);
                    isRequestBill = false;
                }
                break;
        }
    }

}
