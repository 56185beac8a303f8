package com.cydarel.jhpt.runningerrands.act;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.AddressPageModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.mymodel.ParamModel;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.dialog.NetworkManager;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewExpressRecordActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Delivery price comparison screen: pick a tab, a start address, a billing mode and a payment
 * method, then place and pay the order. It registers for EventBus, so it receives and sends
 * refresh events.
 */
public class PriceRatioActivity extends BaseActivity {

    private String storeId;
    @BindView(R.id.zhuansong_img)
    ImageView zhuansong_img;
    @BindView(R.id.ziyun_img)
    ImageView ziyun_img;
    @BindView(R.id.jiage_view)
    View jiage_view;
    @BindView(R.id.zhuansong_view)
    View zhuansong_view;
    @BindView(R.id.ziyou_view)
    View ziyou_view;
    @BindView(R.id.butie_txt)
    TextView butie_txt;
    @BindView(R.id.jiage_img)
    ImageView jiage_img;
    @BindView(R.id.jiage_tv)
    TextView jiage_tv;
    @BindView(R.id.pinzhi_tv)
    TextView pinzhi_tv;
    @BindView(R.id.shixiao_tv)
    TextView shixiao_tv;
    @BindView(R.id.tipwitch_tv)
    TextView tipwitch_tv;
    @BindView(R.id.isSetInsurance_tv)
    TextView isSetInsurance_tv;
    private Dialog mDialogPay;
    private BaseAllPresenterImpl baseAllPresenter;
    private String omsOrderId;
    private List<Integer> openOrderIdList;
    private String id;
    @BindView(R.id.estimate_txt)
    TextView estimate_txt;
    @BindView(R.id.payAmount_tv)
    TextView payAmount_tv;
    private List<Integer> deliverySupplierList;
    private int postions;
    private String estimateMoney;
    private boolean canAppointment;
    private BaiduMap mBaiduMap;
    private int billModepostion;
    private Integer isSignFlag;
    private List<PayTypeModel> payList;
    private List<BillingModel> SelectedList;
    private String deliveryId;
    private IDialog paydialog;
    private int payPostion;
    private int callOrderSortType;

    private Integer deliveryCode;
    private int autoTip;

    private IDialog iDialog;
    private List<AddressModel> startList = new ArrayList<>();
    private List<AddressModel> endtList = new ArrayList<>();
    private Boolean reDelivery;

    /**
     * Submits the order for payment and closes the loading dialog on success or error. Only the
     * "WX" channel starts a WeChat payment; any other channel is treated as done here, so the page
     * posts a refresh and closes.
     */
    private void getIdorderPay(List<ParamModel.ParamBean> param, Integer
            deliveryChannel, String higPrice, String lowPrice, List<Integer> deliveryChannelList, String payType, int isDispatch) {
        //打开支付等待dialog
        mDialogPay = DialogUtil.createLoadingDialog(this, "支付中...");
        Map<String, Object> map = new HashMap<>();
        map.put("openOrderId", id);//下单详情ID
        // Only the first param entry is sent. An empty list throws IndexOutOfBoundsException
        // before any request is made.
        map.put("param", param.get(0));
        map.put("isApp", 1);
        map.put("deliveryChannel", deliveryChannel);//物流公司code
        map.put("omsOrderId", omsOrderId);//订单ID
        map.put("higPrice", higPrice);
        map.put("lowPrice", lowPrice);
        map.put("deliveryChannelList", deliveryChannelList);
        map.put("callOrderType", payType);
        map.put("autoPay", isDispatch);
        map.put("reDelivery", reDelivery);//是否再次配送
        map.put("openOrderIdList", openOrderIdList);//批量下单
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));//Token
        baseAllPresenter.orderPay(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                JSONObject subModel = JSONObject.parseObject(data.toString());
                if (subModel.getString("tradeChannelType").equals("WX")) {
                    // deliveryId is stored only on the WeChat path; other channels leave it
                    // unchanged.
                    deliveryId = subModel.getString("deliveryId");
                    String wxappID = subModel.getString("appId");
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(PriceRatioActivity.this, wxappID, true);
                    // The app id comes from the response, not from a constant. It must be
                    // registered before sendReq, or WeChat will not accept the request.
                    msgApi.registerApp(wxappID);
                    PayReq req = new PayReq();
                    req.appId = wxappID;
                    req.partnerId = subModel.getString("partnerId");
                    req.prepayId = subModel.getString("prepayId");
                    req.packageValue = subModel.getString("packageStr");
                    req.nonceStr = subModel.getString("nonceStr"); //随机字符串
                    req.timeStamp = subModel.getString("timeStamp"); //时间
                    req.sign = subModel.getString("paySign");
                    //在支付之前，先将应用注册到微信
                    msgApi.sendReq(req);

                } else {
                    // Event 1006 with "HBDD" tells listeners to refresh their order lists before
                    // this page closes.
                    EventBusUtils.post(new EventMessage<>(1006, "HBDD"));//通知刷新

                    // With no order detail id, the user lands on the express record page; with
                    // one, the page just returns to its caller.
                    if (StringUtils.isEmpty(id)) {
                        //跳转到快递记录页并关闭当前页
                        startActivity(new Intent(PriceRatioActivity.this, NewExpressRecordActivity.class));
                        overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                        finish();
                    } else {
                        finish();
                    }
                }
                // On the WeChat path this runs right after sendReq, so the dialog closes before
                // the payment result is known.
                DialogUtil.closeDialog(mDialogPay);
            }

            @Override
            public void error(String error) {
                super.error(error);
                DialogUtil.closeDialog(mDialogPay);
            }
        });
    }

    /**
     * Loads the tip and insurance settings. Insurance counts as applied only when insuredstatus is
     * 1 and the shown pay amount is at least insuredPrice. For example, 12.5 against 10 gives 已保价
     * and isUseInsurance 1, while 8 against 10 gives 未保价 and 0.
     */
    private void getDeliverysetting() {
        Map<String, Object> map = new HashMap<>();
        //Token
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                try {
                    Object data = loginModel.getData();
                    Gson gson = new Gson();
                    JSONObject subModel = JSONObject.parseObject(data.toString());
                    // autoTip 0 means not set; any other value shows as set.
                    autoTip = subModel.getIntValue("autoTip");
                    tipwitch_tv.setText(autoTip == 0 ? "未设置" : "已设置");
                    if (subModel.getIntValue("insuredstatus") == 1) {
                        // If payAmount_tv does not hold a number (such as "--"), parseDouble
                        // throws. The catch below then leaves the insurance label and
                        // isUseInsurance as they were, though the tip label is already updated.
                        if (Double.parseDouble(payAmount_tv.getText().toString()) >= Double.parseDouble(subModel.getString("insuredPrice"))) {
                            isSetInsurance_tv.setText("已保价");
                            isUseInsurance = 1;
                        } else {
                            isSetInsurance_tv.setText("未保价");
                            isUseInsurance = 0;
                        }

                    } else {
                        isSetInsurance_tv.setText("未保价");
                        isUseInsurance = 0;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Stays null until the courier list request succeeds; a failed request keeps the earlier
     * value.
     */
    private Integer ceCode;

    /**
     * Asks for the store's courier list and keeps the returned code in ceCode. Success and failure
     * both go on to storeInformation, so the page still loads if this call fails.
     */
    private void getJudgeSpreadOrder() {
        NetworkManager networkManager = new NetworkManager(this);
        Map<String, Object> map = new HashMap<>();
        //主键
        map.put("storeId", storeId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        networkManager.requestData(API.courierlist, map, new NetworkManager.RequestCallback() {
            @Override
            public void onSuccess(Integer data) {
                ceCode = data;
                Log.i("dayin-----", "3");
                storeInformation();
            }

            @Override
            public void onFailure(String error) {
                Log.i("dayin-----", "4");
                storeInformation();//请求出错时直接加载商家信息
            }
        });
    }

    /**
     * 按是否可预约重置选中状态并加载数据
     */
    private void getFirshOpen() {
        // Bookable orders open on the third tab with sort type 4; the rest open on the price tab
        // with sort type 1. Both branches clear the selection and the estimate so no stale price
        // stays on screen.
        if (canAppointment) {
            jiage_view.setVisibility(View.GONE);
            zhuansong_view.setVisibility(View.GONE);
            ziyou_view.setVisibility(View.VISIBLE);
            pinzhi_tv.setTextColor(getResources().getColor(R.color.black));
            jiage_tv.setTextColor(getResources().getColor(R.color.color_999999));
            shixiao_tv.setTextColor(getResources().getColor(R.color.color_999999));
            jiage_img.setVisibility(View.GONE);
            zhuansong_img.setVisibility(View.GONE);
            ziyun_img.setVisibility(View.GONE);
            SelectedList.clear();
            estimateMoney = "";
            estimate_txt.setText("--");
            butie_txt.setText("补贴 ¥--");
            pinzhi_tv.setText("快递");
            callOrderSortType = 4;
            Log.i("dayin-----", "5");
            storeInformation();
        } else {
            jiage_view.setVisibility(View.VISIBLE);
            zhuansong_view.setVisibility(View.GONE);
            ziyou_view.setVisibility(View.GONE);
            jiage_tv.setTextColor(getResources().getColor(R.color.black));
            shixiao_tv.setTextColor(getResources().getColor(R.color.color_999999));
            pinzhi_tv.setTextColor(getResources().getColor(R.color.color_999999));
            jiage_img.setVisibility(View.VISIBLE);
            zhuansong_img.setVisibility(View.GONE);
            ziyun_img.setVisibility(View.GONE);
            SelectedList.clear();
            estimateMoney = "";
            estimate_txt.setText("--");
            butie_txt.setText("补贴 ¥--");
            callOrderSortType = 1;
            // Source 4 fetches the courier list first, and storeInformation runs from its
            // callback; other sources load the store information directly.
            if (source == 4) {
                pinzhi_tv.setText("快递");
                getJudgeSpreadOrder();
                Log.i("dayin-----", "6");
            } else if (!canAppointment) {
                pinzhi_tv.setText("自有运力");
                Log.i("dayin-----", "7");
                storeInformation();
            }
        }
    }

    private Integer source;

    /**
     * type 2 shows cancel and confirm; any other type shows confirm only. When opesson is 0,
     * confirm acts on deliveryCode and needs startList to hold an address; any other opesson value
     * only dismisses.
     */
    private void settip1(String t, int type, String cancelname, String ok, int opesson) {
        new ZZDialog.Builder(this).setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialogFragment, dialogView, position) -> {//设置控件

                    TextView tips_tv = dialogView.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = dialogView.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = dialogView.findViewById(R.id.ok_tv);
                    LinearLayout no_lin = dialogView.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = dialogView.findViewById(R.id.yes_lin);
                    View xian_view = dialogView.findViewById(R.id.xian_view);
                    tips_tv.setText(t);//显示提示信息
                    cancelname_tv.setText(cancelname);
                    ok_tv.setText(ok);
                    if (type != 2) {//非2类型只显示确认按钮
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    //取消点击事件
                    no_lin.setOnClickListener(view -> dialogFragment.dismiss());
                    //确认点击事件
                    yes_lin.setOnClickListener(view -> {
                        if (opesson == 0) {
                            //deliveryCode 为 39 时跳转绑定链接
                            if (deliveryCode == 39) {
                                custombind(String.valueOf(startList.get(0).getId()), deliveryCode);
                                dialogFragment.dismiss();
                                return;
                            }
                            // The shared deliverySupplierList is reset to hold only deliveryCode,
                            // then sent to audit with source 2.
                            deliverySupplierList.clear();
                            deliverySupplierList.add(deliveryCode);
                            audit(String.valueOf(startList.get(0).getId()), deliverySupplierList, 2);
                        }
                        dialogFragment.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)//屏幕宽度比例
                .setGravity(Gravity.CENTER)
                .show();//显示dialog
    }

    /**
     * 跳转绑定链接
     *
     * @param shopId
     * @param deliveryCode
     */
    private void custombind(String shopId, Integer deliveryCode) {
        Map<String, Object> map = new HashMap<>();
        //主键
        map.put("shopId", shopId);
        map.put("deliveryCode", deliveryCode);//物流公司code
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));//Token
        baseAllPresenter.postHttp(map, API.custombind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String url = data.toString();
                Intent intent = new Intent(PriceRatioActivity.this, NewWebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void error(String error) {
            }
        });
    }


    /**
     * On success only the prices are reloaded; the returned data is not used. On error nothing
     * happens and the old prices stay.
     */
    private void audit(String shopId, List<Integer> deliverySupplierList, Integer source) {
        Map<String, Object> map = new HashMap<>();
        //主键
        map.put("shopId", shopId);
        map.put("deliverySupplierList", deliverySupplierList);//物流公司code
        map.put("source", source);//下单来源
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));//Token
        baseAllPresenter.postHttp(map, API.audit, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String url = data.toString();
                Log.i("dayin-----", "1");
                setPriceRelationsData();
            }

            @Override
            public void error(String error) {
            }
        });
    }

    /**
     * 返回列表中自定义价格的最大值，价格为空按 0.01 计，列表为空返回 0.00
     *
     * @param model
     * @return
     */
    private static String GetMaximumAmountInList(List<BillingModel> model) {
        // Example: custom prices "3.5", "" and "12" give "12.0" (String.valueOf keeps one decimal,
        // not two). A non-numeric price throws NumberFormatException.
        Optional<Double> max = model.
                stream().map(billingModel -> Double.parseDouble(StringUtils.isEmpty(billingModel.getCustomPrice()) ?
                        "0.01" : billingModel.getCustomPrice())).max(Double::compare);
        return max.isPresent() ? String.valueOf(max.get()) : "0.00";
    }


    /**
     * Icons follow list position, not the item name, so the server's order of payment types
     * matters. With more than one entry the order is balance, WeChat, Alipay; a single entry gets
     * the WeChat icon.
     */
    class PayAdapter extends BaseQuickAdapter<PayTypeModel, BaseViewHolder> {
        private Context mContext;

        public PayAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, PayTypeModel item) {
            int position = holder.getLayoutPosition();
            holder.setText(R.id.pay_name_tv, item.getName());
            holder.setText(R.id.usableAmt_tv, item.getUsableAmt());
            RelativeLayout item_rel = holder.getView(R.id.item_rel);
            ImageView yixuan_img = holder.getView(R.id.yixuan_img);
            ImageView pay_logo_image = holder.getView(R.id.pay_logo_image);
            TextView recharge_tv = holder.getView(R.id.recharge_tv);
            //按支付方式数量决定各位置的图标
            if (payList.size() > 1) {
                if (position == 0) {
                    pay_logo_image.setBackgroundResource(R.mipmap.xianjin_pay);
                    recharge_tv.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (position == 2) {
                    pay_logo_image.setBackgroundResource(R.mipmap.alipay_pay1);
                    if (isSignFlag == 0) {//显示 支付宝去开通
                        recharge_tv.setVisibility(View.VISIBLE);
                    } else {
                        recharge_tv.setVisibility(View.GONE);
                    }
                    recharge_tv.setText("去开通");
                }
            } else {
                if (position == 0) {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (position == 1) {
                    pay_logo_image.setBackgroundResource(R.mipmap.alipay_pay1);
                    if (isSignFlag == 0) {//显示 支付宝去开通
                        recharge_tv.setVisibility(View.VISIBLE);
                    } else {
                        recharge_tv.setVisibility(View.GONE);
                    }
                    recharge_tv.setText("去开通");
                }
            }
            // payPostion indexes payList and is the selection read when paying.
            if (payPostion == position) {//选中
                yixuan_img.setVisibility(View.VISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#F8F8F8"));
            } else {
                yixuan_img.setVisibility(View.INVISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            holder.getView(R.id.item_rel).setOnClickListener(v -> {
                //支付宝免密 未签约时只有管理员可去签约
                if (item.getName().equals("支付宝(免密支付)")) {
                    if (isSignFlag == 0) {//未签约
                        //非管理员直接toast 管理员跳转签约页面
                        if (MainApplication.mSpUtils.getString("isMain").equals("0")) {
                            showtoas("非管理员不可操作");
                            return;
                        } else {//管理员
                            startActivity(new Intent(mContext, NosecretActivity.class));
                            paydialog.dismiss();
                        }
                    } else {//已经签约过了 可以选中
                        payPostion = holder.getLayoutPosition();
                        notifyDataSetChanged();
                    }
                } else {//其他情况
                    payPostion = holder.getLayoutPosition();
                    notifyDataSetChanged();
                }
            });
            //充值点击事件
            recharge_tv.setOnClickListener(v -> {//点击去充值
                if (item.getName().equals("余额支付")) {
                    Intent intent = new Intent(mContext, MoneyActivity.class);
                    mContext.startActivity(intent);
                    paydialog.dismiss();
                } else if (item.getName().equals("支付宝(免密支付)")) {//去开通
                    if (MainApplication.mSpUtils.getString("isMain").equals("0")) {
                        showtoas("非管理员不可操作");
                        return;
                    }
                    if (isSignFlag == 0) {//未签约
                        startActivity(new Intent(mContext, MoneyActivity.class));
                        paydialog.dismiss();
                    } else {
                        return;
                    }
                }
            });
        }
    }

    /**
     * Lists the store's addresses. Picking one replaces the start point, redraws the route and
     * reprices.
     */
    class AvailableAdapter extends BaseQuickAdapter<AddressPageModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public AvailableAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressPageModel.ListBean item) {
            int position = helper.getLayoutPosition();
            helper.setText(R.id.address, item.getShopAddress() + item.getShopAddressDetail());
            helper.setText(R.id.people_name, item.getShopName());
            helper.setText(R.id.people_phone, item.getContactPhone());
            // 设置编辑图标背景
            helper.getView(R.id.imgbg).setBackgroundResource(R.mipmap.bianji);
            // 中间选中事件
            helper.getView(R.id.neirong_lin).setOnClickListener(v -> {
                // startList always holds a single start address, since it is cleared before each
                // add; settip1 reads index 0.
                postions = position;
                startList.clear();
                startList.add(new AddressModel(item.getContactName(), item.getContactPhone(), item.getShopAddress(), item.getShopAddressDetail(), item.getShopLng(), item.getShopLat(), item.getCityName(), item.getId()));
                // The map is cleared before setBrokenLine so the old route overlay does not stay
                // under the new one.
                mBaiduMap.clear();
                setBrokenLine(startList, endtList);
                setPriceRelationsData();
                iDialog.dismiss();
            });
            // 编辑
            helper.getView(R.id.edit_addresslin).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NewCreateAddressActivity.class);
                intent.putExtra("shopId", item.getShopId());
                intent.putExtra("type", 1);
                startActivity(intent);
            });
        }
    }

    /**
     * Single choice of billing mode. billModepostion marks the chosen row, and
     * notifyDataSetChanged rebinds every row to move the check mark.
     */
    class BillModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public BillModeAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            int position = helper.getLayoutPosition();
            helper.setText(R.id.specname_tv, item);
            if (billModepostion == position) {
                helper.getView(R.id.yixuan_img).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.yixuan_img).setVisibility(View.GONE);
            }
            helper.getView(R.id.specname_tv).setOnClickListener(v -> {
                billModepostion = helper.getLayoutPosition();
                notifyDataSetChanged();
            });
        }
    }

    private int isUseInsurance;

    /**
     * 权限获取
     */
    private void getPermissionTool() {
        PermissionTool.requestPermission(PriceRatioActivity.this, new PermissionTool.PermissionQuestListener() {
            @Override
            public String onAlwaysDeniedData() {
                return null;
            }

            @Override
            public void onGranted() {
                Intent intent = new Intent(PriceRatioActivity.this, ScanActivity.class);
                intent.putExtra("bijiaScan", 1);
                startActivityForResult(intent, 103);
            }

            @Override
            public void onDenied(List<String> deniedList) {

            }
        }, new String[]{Manifest.permission.CAMERA});
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_price_ratio;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


}
