package com.cydarel.jhpt.runningerrands.act;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.mymodel.GoodTypeModel;
import com.cydarel.jhpt.common.mymodel.ParamModel;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.mymodel.PremiumInfoListBean;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceRatioActivity extends BaseActivity {
    private int tradeChannel;
    private int deliveryType;
    private String customerRemarks;
    private PopupWindow mPopWindow;
    private List<ParamModel.ParamBean> paramBeanList;
    private List<Integer> deliveryChannelList;
    private List<PayTypeModel> payList;
    private int isUseInsurance;
    private String tips;
    private int appointType;
    private String appointmentDate;
    private String couponId;
    private String estimateMoney;
    private int callOrderSortType;
    private BottomSheetBehavior behavior;
    private BaseAllPresenterImpl baseAllPresenter;
    private List<ParamModel.ParamBean.ReceiverListBean> receiverListBeanList;

    private String storeId;
    private List<GoodTypeModel> goodTypeModelList;
    private String industryTypeName;
    private String industryType;

    private List<BillingModel> billingModelList;
    private List<PremiumInfoListBean> selectedPremiumList;
    private List<ParamModel.ParamBean.RiderListBean> riderListBeans;
    private Integer deliveryCode;
    private String goodTypeDesc;
    private String cargoPrice;
    private String usableAmt;
    private String cityName;
    private String cityCode;
    private Integer randomAmountType;
    private String maxEstimateMoney;
    private String minEstimateMoney;
    private String ShopAddressId;
    private List<LatLng> points;
    private BaiduMap mBaiduMap;
    private Boolean isTips;
    private int goodType;
    private int weight;

    private List<String> billList;
    private BillModeAdapter billModeAdapter;
    private int billModepostion = 0;
    private int typeposition = 0;
    private String callOrderType;
    private HashMap<Integer,Boolean> Maps ;
    private List<BillingModel> SelectedList;

    private Integer isSignFlag;
    private String orderRemark;



    @BindView(R.id.design_bottom_sheet_bar)
    RelativeLayout design_bottom_sheet_bar;

    @BindView(R.id.bottom_sheet)
    RelativeLayout bottom_sheet;

    @BindView(R.id.cargoinfo_tv)
    TextView cargoinfo_tv;

    @BindView(R.id.estimate_txt)
    TextView estimate_txt;

    @BindView(R.id.remarks_tv)
    TextView remarks_tv;

    @BindView(R.id.typeswitch_tv)
    TextView typeswitch_tv;

    @Override
    protected void onDestroy() {


        super.onDestroy();
    }

    /**
     * Single-choice list. The selection lives in the outer field billModepostion, which
     * setBillingMode reads on confirm.
     */
    class BillModeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
        private Context mContext;

        public BillModeAdapter(@LayoutRes int resId, Context mContext) {
            super(resId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            int layoutPosition = helper.getLayoutPosition();
            helper.setText(R.id.specname_tv,item);
            if (billModepostion == layoutPosition) {
                helper.getView(R.id.yixuan_img).setVisibility(View.VISIBLE);

            } else {
                helper.getView(R.id.yixuan_img).setVisibility(View.GONE);
            }
            helper.getView(R.id.specname_tv).setOnClickListener(v->{
                // The position is read at click time rather than at bind time. Redrawing every row
                // clears the check mark on the previously selected row.
                billModepostion =helper.getLayoutPosition();
                notifyDataSetChanged();
            });
        }
    }


    /**
     * Fills goodTypeModelList and records the index whose id equals goodType. If no id matches,
     * typeposition keeps its prior value, 0 at first, and the first entry's label is used. An
     * empty array sets no label and skips the price setup. Failures inside the loop are caught and
     * only printed.
     */
    private void goodType() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.goodType(paramMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                JSONArray jsonArray = JSONArray.parseArray(data.toString());
                try {
                    if (jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            String jsonString = jsonObject.toJSONString();
                            GoodTypeModel goodTypeModel = JSON.parseObject(jsonString, GoodTypeModel.class);
                            goodTypeModelList.add(goodTypeModel);
                            if (goodTypeModel.getId( ) == goodType) {
                                typeposition = i;
                            }

                        }

                        // A description passed in wins over the server label. The label reads as
                        // "<type>/<weight>kg >", e.g. "X/5kg >".
                        if (!StringUtils.isEmpty(goodTypeDesc)) {
                            cargoinfo_tv.setText(goodTypeDesc + "/" + weight + "kg" + " >");
                        }else {
                            cargoinfo_tv.setText(goodTypeModelList.get(typeposition).getValue() + "/" + weight + "kg" + " >");

                        }
                        if (!isTips) {
                            showTypeTipsPopupWindow(cargoinfo_tv);
                        }
                        Log.i("dayin-----","2");
                        // Price data is prepared only after the type list is filled and the label
                        // is set.
                        setPriceRelationsData();
                    }



                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        });
    }

    /**
     * setBottomSheetCallback holds a single callback, so this call and initBottomSheet replace
     * each other. This one has no collapse handling, so the map refit only happens while
     * initBottomSheet's callback is the one set.
     */
    private void setListener() {

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            // Fades the top bar in while the sheet is dragged near the top
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Log.i("top------->1", bottomSheet.getTop() + "");
                Log.i("top------->2", design_bottom_sheet_bar.getHeight() * 2 + "");
                if (bottomSheet.getTop()<design_bottom_sheet_bar.getHeight()*2){
                    AnimationSet animationSet=new AnimationSet(true);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0, slideOffset);
                    animationSet.addAnimation(alphaAnimation);
                    animationSet.setDuration(200);
                    animationSet.setFillAfter(true);


                    design_bottom_sheet_bar.setAlpha(slideOffset);
                    design_bottom_sheet_bar.setVisibility(View.VISIBLE);
                }else{
                    design_bottom_sheet_bar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * When no description was given, the store's industryType becomes the goods type id, so it
     * must parse as an int. goodType() runs afterwards so its match uses that final value.
     */
    private void storeInformation() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", MainApplication.mSpUtils.getString("storeId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.STORE, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                industryTypeName = jsonObject.getString("industryTypeName") != null ? jsonObject.getString("industryTypeName") : "";
                industryType = jsonObject.getString("industryType") != null ? jsonObject.getString("industryType") : "";
                goodType = StringUtils.isEmpty(goodTypeDesc) ? Integer.parseInt(industryType) : goodType;

                goodType();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }



    /**
     * When the sheet collapses, the map is refitted with the peek height as bottom space. A null
     * points list means there is nothing to fit yet. The final setState starts the sheet
     * collapsed.
     */
    private void initBottomSheet() {
        behavior = BottomSheetBehavior.from(bottom_sheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (points == null) {
                        return;
                    }
                    setBounds(points, behavior.getPeekHeight());
                }



            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // The bar shows only while the sheet top is closer than twice the bar height. With
                // a 56px bar that means a top below 112px. Its alpha follows slideOffset, from 0
                // when collapsed to 1 when expanded.
                if (bottom_sheet.getTop() < design_bottom_sheet_bar.getHeight() * 2) {
                    AnimationSet animationSet = new AnimationSet(true);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0, slideOffset);
                    animationSet.addAnimation(alphaAnimation);
                    animationSet.setDuration(200);
                    animationSet.setFillAfter(true);

                    design_bottom_sheet_bar.setAlpha(slideOffset);
                    design_bottom_sheet_bar.setVisibility(View.VISIBLE);
                } else {
                    design_bottom_sheet_bar.setVisibility(View.INVISIBLE);
                }

            }
        });
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * The points are fitted with 350px padding on the left, top and right, and the sheet height at
     * the bottom, so markers stay clear of the sheet. The map view padding then keeps 100px less,
     * so a 600px peek gives 500px.
     */
    private void setBounds(List<LatLng> points, int height) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        builder.include(points);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(builder.build(),350,350,350,height);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        mBaiduMap.setViewPadding(0,0,0,height-100);

    }


    /**
     * On confirm, the label is shown and the order type is set. Index 0 maps to "ALL" and any
     * other index to "SUCCESSIVELY". The index itself, not the string, is stored as an int under
     * "callOrderType".
     */
    private void setBillingMode() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_billmode)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((choseDialog, dialogView, layoutRes) -> {
                    RecyclerView worecord_recy = dialogView.findViewById(R.id.worecord_recy);
                    initBillmodeAdapter(worecord_recy);
                    dialogView.findViewById(R.id.setAddress_btn_lin).setOnClickListener(v->{
                        if (billModepostion ==-1) {
                            showtoas("\u8bf7\u9009\u62e9\u53d1\u5355\u6a21\u5f0f");
                        }

                        typeswitch_tv.setText(billList.get(billModepostion));
                        callOrderType = billModepostion==0?"ALL":"SUCCESSIVELY";
                        MainApplication.mSpUtils.putInt("callOrderType",billModepostion);
                            choseDialog.dismiss();
                    });
                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * billList is cleared before the two entries are added, so reopening the dialog does not
     * duplicate them. Their order matters because index 0 means "ALL".
     */
    public void initBillmodeAdapter(RecyclerView recy_accept){


        billModeAdapter = new BillModeAdapter(R.layout.item_spec_layout,this);
        billModeAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recy_accept.getParent());
        recy_accept.setLayoutManager(new LinearLayoutManager(this));
        recy_accept.setAdapter(billModeAdapter);
        billList.clear();
        billList.add("\u540c\u65f6\u547c\u53eb") ;
        billList.add("\u4f9d\u6b21\u547c\u53eb") ;
        billModeAdapter.setNewData(billList);


    }
    /**
     * Step one of the wallet chain: the authorisation result is passed on as a string, so the
     * balance request only starts after it returns.
     */
    private void isWalletst() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId",storeId);
        map.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletstoreauthor(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String walletstoreauthor = data.toString();
                isWalletbalance(walletstoreauthor);
            }


        });
    }

    /**
     * Step two of the wallet chain. walletstoreauthor is compared with the exact string "true".
     * Any other value skips building the order and goes to setLottie when randomAmountType is 1,
     * or to walletstoreauthor() otherwise.
     */
    private void isWalletbalance(final String walletstoreauthor) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId",storeId);
        map.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletbalance(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                usableAmt = jsonObject.getString("usableAmt");
                payList.clear();
                if (walletstoreauthor.equals("true")) {
                    String text = estimate_txt.getText().toString().trim();
                    if (text.contains("~")) {
                        String[] split = text.replace("\u00a5", "").split(" ~ ");
                        String highMoney = split[1];
                    } else {
                        text.replace("\u00a5", "");

                    }

                    // With two or more selected models, the max and min are chosen by
                    // getBigEstimateMoney but the stored values are the getEstimateMoney strings.
                    // estimateMoney takes the minimum. get() cannot fail here because the list is
                    // non-empty.
                    if (SelectedList.size() > 1) {
                        BillingModel sositemaxModel = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        maxEstimateMoney = sositemaxModel.getEstimateMoney();
                        BillingModel sositemixModel = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        minEstimateMoney = sositemixModel.getEstimateMoney();
                        estimateMoney = minEstimateMoney;
                    } else if (SelectedList.stream().filter(s -> s.getDeliveryType() ==4).findAny().isPresent()) {
                        for (int pisition = 0; pisition <SelectedList.size();pisition++) {
                            if (SelectedList.get(pisition).getServiceFee().equals("0")) {
                                GetMaximumAmountInList(SelectedList);
                            } else {
                                SelectedList.get(pisition).getServiceFee();
                            }
                        }
                    }

                    // This overwrites maxEstimateMoney from the shown estimate text, so the
                    // displayed upper bound is what is sent. For example, "¥12~¥18" becomes "18",
                    // and "¥15" becomes "15".
                    if (text.contains("~")) {
                        String[] split = text.replace("\u00a5", "").split("~");
                        maxEstimateMoney = split[1];
                    } else {
                        maxEstimateMoney = text.replace("\u00a5", "");

                    }
                    // On the wallet-authorised path the trade channel is always 4.
                    tradeChannel = 4;
                    riderListBeans.clear();
                    // Maps is read by index 0..size-1 of billingModelList and unboxed, so it must
                    // hold a key for every index. Only the checked positions go into
                    // riderListBeans, with a null riderFlag sent as "".
                    for (int a = 0;a <Maps.size();a++) {
                        if (Maps.get(a)) {
                            riderListBeans.add(new ParamModel.ParamBean.RiderListBean(billingModelList.get(a).getDeliveryCode(),StringUtils.isEmpty(billingModelList.get(a).getRiderFlag())?"":billingModelList.get(a).getRiderFlag()));
                        }
                    }
                    paramBeanList.add(new ParamModel.ParamBean(cityName, receiverListBeanList, appointmentDate, deliveryType, tradeChannel, 1, ShopAddressId, cityCode, isUseInsurance, cargoPrice, tips, appointType, couponId, maxEstimateMoney, callOrderSortType, customerRemarks, riderListBeans, selectedPremiumList));
                    deliveryChannelList.clear();
                    // The delivery codes follow SelectedList order. The list is cleared first, so
                    // it holds only the current selection.
                    for (int pos =0;pos <SelectedList.size();pos++) {
                        deliveryChannelList.add(SelectedList.get(pos).getDeliveryCode());
                    }
                    getIdorderPay(paramBeanList, deliveryCode, maxEstimateMoney, minEstimateMoney, deliveryChannelList, callOrderType, 1);
                } else {
                    if (randomAmountType == 1) {
                        setLottie();

                    } else {
                        walletstoreauthor();

                    }

                }
            }


        });
    }

    /**
     * A non-empty orderRemark replaces customerRemarks each time the dialog opens. The counter
     * shows "n/200" on the trimmed text.
     */
    private void getRemarks() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_remark)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((choseDialog, dialogView, layoutRes) -> {
                    EditText remark_edit = dialogView.findViewById(R.id.remark_edit);
                    TextView count_tv = dialogView.findViewById(R.id.count_tv);
                    if ( !StringUtils.isEmpty(orderRemark)) {
                        customerRemarks = orderRemark;
                    }
                    remark_edit.setText(customerRemarks);
                    count_tv.setText(StringUtils.isEmpty(customerRemarks) ? "0/200" : customerRemarks.length() + "/200");
                    remark_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                        @Override
                        public void afterTextChanged(Editable editable) {
                            count_tv.setText(StringUtils.isEmpty(remark_edit.getText().toString().trim()) ? "0/200" : remark_edit.getText().toString().trim().length() + "/200");
                            // Text over 200 characters is cut to the first 200, e.g. 205 down to
                            // 200, and the cursor moves to the end. The setText call fires this
                            // watcher again, but the length is then at most 200, so it does not
                            // repeat.
                            if (remark_edit.getText().toString().trim().length() > 200) {
                                customerRemarks = remark_edit.getText().toString().trim().substring(0, 200);
                                remark_edit.setText(customerRemarks);
                                remark_edit.setSelection(remark_edit.getText().toString().length());
                            }
                        }
                    });
                    // Only OK copies the trimmed text to the label. Closing via the title leaves
                    // the label unchanged.
                    dialogView.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        customerRemarks = remark_edit.getText().toString().trim();
                         remarks_tv.setText(StringUtils.isEmpty(customerRemarks) ? "" : customerRemarks);
                        choseDialog.dismiss();
                    });
                    dialogView.findViewById(R.id.title_tv).setOnClickListener(v -> {
                        choseDialog.dismiss();
                    });

                }).setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).show();


    }
    /**
     * Pressing "no tips" stores isTypeTips as true in mlockSpUtils before dismissing. The popup is
     * focusable, so it takes touches while shown. The offsets are in pixels, shifting it 10 left
     * and 16 up from below the anchor.
     */
    public void showTypeTipsPopupWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_type_tips, null);
        mPopWindow = new PopupWindow(contentView);

        contentView.findViewById(R.id.no_tips_tv).setOnClickListener(v -> {
            MainApplication.mlockSpUtils.putBoolean("isTypeTips",true);
            mPopWindow.dismiss();
        });

        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.showAsDropDown(view, 0 - 10, 0 - 16);
    }

    /**
     * isSignFlag is null when the response has no such key.
     */
    private void storeSignisSign() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.isSignNew, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                isSignFlag = jsonObject.getInteger("isSignFlag");
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

}
