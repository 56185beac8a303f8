package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.ReasonBean;
import cn.cyvoto.networkrequest.model.TrackBean;
import cn.cyvoto.networkrequest.model.YunliBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.AddYunLIDialog;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部订单
 */
public class AllOrderActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {


    private boolean hideLocation;
    private List<TrackBean> trackBeanList;
    private OrderTrackListAdapter orderTrackListAdapter;
    private StrListAdapter strListAdapter;
    private List<String> contontList;
    private Dialog addDialog;
    private double payPrice;
    private double price;
    private List<YunliBean> yunliBeans;
    private AddYunLIDialog mAddYunLIDialog;
    private AvailableAdapter availableAdapter;
    private List<com.cydarel.jhpt.common.mymodel.AddressModel> mList;
    private IDialog iDialog;
    private BaseAllPresenterImpl baseAllPresenter;
    private List<ReasonBean> reasonBeanList;
    private ReasonAdapter reasonAdapter;
    private String code;
    private String remark;
    private String storeIdStr;


    /**
     * Single-choice list of refund-rejection reasons. The chosen row is tracked through
     * reasonPosition, and its id is copied into the activity's code field.
     */
    class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
        private Context mContext;

        public ReasonAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, ReasonBean item) {
            ImageView imgIv = helper.getView(R.id.sw_img);
            helper.setText(R.id.name_tv, item.getName());
            // Only the row whose layout position equals reasonPosition shows the selected icon.
            // Every other row shows the unselected one.
            imgIv.setBackgroundResource(reasonPosition == helper.getLayoutPosition() ? R.mipmap.xuanz : R.drawable.wdaaaa);
            helper.itemView.setOnClickListener(v -> {
                reasonPosition = helper.getLayoutPosition();
                code = item.getId();
                // Rebinds every row so the previously highlighted row switches back to the
                // unselected icon.
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Shows one line of text per row and hides a row whose text is empty.
     */
    class StrListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public StrListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.string_tv);
            // Blank entries, such as the one between two consecutive line breaks, are hidden
            // instead of taking up an empty row.
            textView.setVisibility(StringUtils.isEmpty(item) ? View.GONE : View.VISIBLE);
            textView.setText(item);
        }
    }

    /**
     * Bottom sheet for picking a store address. It binds mList, so mList must already hold the
     * loaded addresses before this is called.
     */
    private void selectStoreAddress() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_store_address)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, layoutRes) -> {
                    // The open dialog is kept in iDialog.
                    iDialog = dialog;
                    EditText searchEdit = view.findViewById(R.id.search_edit);
                    TextView guanbiImg = view.findViewById(R.id.guanbi_img);
                    guanbiImg.setText("新增地址");
                    initAdapter((RecyclerView) view.findViewById(R.id.store_address_recy));
                    searchEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String shopAddressStr = s.toString().trim();
                            // Blank or whitespace-only input sends no request, so the list keeps
                            // showing the last results.
                            if (!StringUtils.isEmpty(shopAddressStr)) {
                                getAddressList(shopAddressStr);
                            }
                        }
                    });
                    // This view is relabelled "新增地址" above, so it opens address creation instead
                    // of closing the sheet.
                    view.findViewById(R.id.guanbi_img).setOnClickListener(v -> {
                        Intent intent = new Intent(this, NewCreateAddressActivity.class);
                        intent.putExtra("type2", 3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                    });
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initAdapter(RecyclerView recyclerView) {
        availableAdapter = new AvailableAdapter(R.layout.item_availablelist_layout, AllOrderActivity.this);
        // The empty view is attached to the RecyclerView's parent and shows when mList has no
        // entries.
        availableAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(availableAdapter);
        availableAdapter.setNewData(mList);

    }

    /**
     * Loads addresses matching shopAddressStr. An empty string opens the picker after loading. Any
     * other text only refreshes the picker that is already open.
     */
    final void getAddressList(String shopAddressStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("checkStatus", 2);
        map.put("shopAddress", shopAddressStr);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliveryaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                String str = object.toString();
                // Results replace the previous list instead of being appended to it. mList must be
                // non-null here.
                if (mList.size() > 0) {
                    mList.clear();
                }

                // The response data is expected to be a JSON array of address objects.
                JSONArray jsonArray = JSONArray.parseArray(str);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        com.cydarel.jhpt.common.mymodel.AddressModel vehicleModel = JSON.parseObject(jsonObject.toJSONString(), com.cydarel.jhpt.common.mymodel.AddressModel.class);
                        mList.add(vehicleModel);

                    }

                }
                // The list is filled before the dialog opens, because initAdapter binds mList as
                // it is.
                if (StringUtils.isEmpty(shopAddressStr)) {
                    selectStoreAddress();
                } else {
                    availableAdapter.setNewData(mList);
                }

            }

            @Override
            public void error(String errot) {
                showtoas(errot);
            }
        });
    }

    /**
     * Second step of the price comparison. It fetches the available capacity options and opens
     * AddYunLIDialog with the prices from originalcoupon.
     */
    private void getfilterbilling(String orderNo, String id, double payPrice, double price) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentOrderNo", orderNo);
        map.put("openOrderId", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.filterbilling, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                String str = object.toString();
                if (yunliBeans.size() > 0) {
                    // Options from an earlier comparison are dropped so they never show up in the
                    // new dialog.
                    yunliBeans.clear();
                }
                JSONArray jsonArray = JSONArray.parseArray(str);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        YunliBean vehicleModel = JSON.parseObject(jsonObject.toJSONString(), YunliBean.class);
                        // Every option starts unselected when the dialog opens.
                        vehicleModel.setIsSelect(0);
                        yunliBeans.add(vehicleModel);

                    }

                }
                // With no options, only a toast is shown and no dialog opens.
                if (yunliBeans.size() > 0) {
                    mAddYunLIDialog = new AddYunLIDialog(AllOrderActivity.this, yunliBeans, orderNo, id, payPrice, price,storeIdStr);
                    mAddYunLIDialog.show();
                } else {
                    showtoas("暂无可用运力");
                }
                // The loading dialog created in originalcoupon is closed here on success and also
                // on error.
                DialogUtil.closeDialog(addDialog);
            }

            @Override
            public void error(String errot) {
                DialogUtil.closeDialog(addDialog);
                showtoas(errot);
            }
        });


    }

    /**
     * First step of the price comparison. It reads payPrice and the reference price, then chains
     * into getfilterbilling.
     */
    private void originalcoupon(String orderNo, String id) {
        addDialog = DialogUtil.createLoadingDialog(AllOrderActivity.this, "比价中...");
        Map<String, Object> map = new HashMap<>();
        map.put("parentOrderNo", orderNo);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.originalcoupon, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                String str = object.toString();
                // When data is empty, payPrice and price keep the values from the previous
                // comparison, and those values are passed on.
                if (!StringUtils.isEmpty(str)) {
                    JSONObject jsonObject = JSONObject.parseObject(str);
                    payPrice = jsonObject.getDouble("payPrice");
                    // A missing "price" key gives 0.00 instead of a lookup on an absent value.
                    price = jsonObject.getString("price") != null ? jsonObject.getDouble("price") : 0.00;//参考价
                }
                Log.i("--------------", payPrice + "====" + price);
                getfilterbilling(orderNo, id, payPrice, price);
            }

            @Override
            public void error(String errot) {
                showtoas(errot);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity so that their callbacks stop once the
        // activity is gone.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Bottom sheet with two tabs: delivery status, which is shown and loaded on open, and the
     * order track, which is loaded only when its tab is chosen.
     */
    private void getSeeTypeDialog(String rootOrderNo, String orderId) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_type_new)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, dialogView, layoutRes) -> {
                    // Every opening starts with return info hidden, whatever it was the last time.
                    hideLocation = true;
                    LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.reveal_lin);
                    ImageView imageView = (ImageView) dialogView.findViewById(R.id.reveal_img);
                    TextView textView = (TextView) dialogView.findViewById(R.id.reveal_tv);
                    TextView deviaryTv = dialogView.findViewById(R.id.delivery_tv);
                    TextView ordertrackTv = dialogView.findViewById(R.id.ordertrack_tv);
                    RecyclerView deliveryRecy = dialogView.findViewById(R.id.type_recy);
                    initStatusAdapter(deliveryRecy);
                    RecyclerView orderTrackRecy = dialogView.findViewById(R.id.ordertrack_recy);
                    initOrderTrackAdapter(orderTrackRecy);
                    setdeliverystatusData(rootOrderNo);//配送状态
                    imageView.setBackgroundResource(hideLocation ? R.mipmap.zhengyan : R.mipmap.biyan);
                    dialogView.findViewById(R.id.title).setOnClickListener(v -> dialog.dismiss());
                    deviaryTv.setOnClickListener(v -> {//配送信息
                        deviaryTv.setBackgroundResource(R.drawable.shape_18_white);
                        deviaryTv.setTextColor(AllOrderActivity.this.getResources().getColor(R.color.black_33));
                        ordertrackTv.setBackgroundResource(R.drawable.shape_18_fa);
                        ordertrackTv.setTextColor(AllOrderActivity.this.getResources().getColor(R.color.color_999999));
                        deliveryRecy.setVisibility(View.VISIBLE);
                        orderTrackRecy.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                        setdeliverystatusData(rootOrderNo);
                    });
                    ordertrackTv.setOnClickListener(v -> {//订单轨迹
                        deviaryTv.setBackgroundResource(R.drawable.shape_18_fa);
                        ordertrackTv.setBackgroundResource(R.drawable.shape_18_white);
                        deviaryTv.setTextColor(AllOrderActivity.this.getResources().getColor(R.color.color_999999));
                        ordertrackTv.setTextColor(AllOrderActivity.this.getResources().getColor(R.color.black_33));
                        deliveryRecy.setVisibility(View.GONE);
                        orderTrackRecy.setVisibility(View.VISIBLE);
                        // The show/hide toggle is visible only on the order-track tab.
                        linearLayout.setVisibility(View.VISIBLE);
                        // The track is loaded with the current toggle state, so switching tabs
                        // keeps the user's choice.
                        setOrderlog(orderId, hideLocation);
                    });

                    linearLayout.setOnClickListener(v -> {
                        hideLocation = !hideLocation;
                        imageView.setBackgroundResource(hideLocation ? R.mipmap.zhengyan : R.mipmap.biyan);
                        // The label names the action the next tap will take. For example, while
                        // info is hidden it reads "显示回传信息".
                        textView.setText(hideLocation ? "显示回传信息" : "隐藏回传信息");
                        setOrderlog(orderId, hideLocation);


                    });


                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * The hideLocation parameter shadows the field, so the request always uses the value passed
     * in.
     */
    private void setOrderlog(String orderId, boolean hideLocation) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("hideLocation", hideLocation);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.orderlog, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                // There is no error callback, and parse failures are only printed. The adapter is
                // then left without a refresh.
                try {
                    Object object = data.getData();
                    Gson gson = new Gson();
                    String str = object.toString();
                    if (trackBeanList.size() > 0) {
                        trackBeanList.clear();
                    }

                    JSONArray jsonArray = JSONArray.parseArray(str);
                    if (jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            TrackBean model = JSON.parseObject(jsonObject.toJSONString(), TrackBean.class);

                            trackBeanList.add(model);

                        }

                    }
                    orderTrackListAdapter.setNewData(trackBeanList);
                    // The count is set after setNewData and always equals the number of parsed
                    // entries.
                    orderTrackListAdapter.setCount(trackBeanList.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A new adapter is created for each dialog, so orderTrackListAdapter always points to the
     * latest sheet's list.
     */
    private void initOrderTrackAdapter(RecyclerView orderTrackRecy) {
        orderTrackListAdapter = new OrderTrackListAdapter(R.layout.item_order_track, this);
        orderTrackListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) orderTrackRecy.getParent());
        orderTrackRecy.setLayoutManager(new LinearLayoutManager(this));
        orderTrackRecy.setAdapter(orderTrackListAdapter);
    }


    /**
     * Splits refundNo on CRLF into one row per line. For example, "A\r\nB" gives ["A","B"]. Lines
     * separated by a bare "\n" stay in one row.
     */
    private void initStrAdapter(RecyclerView refundRecy, String refundNo) {
        strListAdapter = new StrListAdapter(R.layout.item_string_layout, this);
        strListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) refundRecy.getParent());
        refundRecy.setLayoutManager(new LinearLayoutManager(this));
        refundRecy.setAdapter(strListAdapter);
        // Arrays.asList gives a fixed-size list, so no entries can be added to or removed from
        // contontList.
        contontList = Arrays.asList(refundNo.split("\\r\\n"));
        strListAdapter.setNewData(contontList);
    }

    /**
     * Sends the refund decision and reloads the list on success. Failure only shows a toast.
     */
    private void openorderrefund(boolean isAgree, String code, String id, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("agree", isAgree);
        map.put("code", code);
        map.put("id", id);
        map.put("remark", remark);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.openorderrefund, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                String str = object.toString();
                refresh();
            }

            @Override
            public void error(String errot) {
                showtoas(errot);
            }
        });
    }

    /**
     * Loads the rejection reasons, then opens the reason dialog only if the request succeeds.
     */
    private void refundreason(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.refundreason, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                String str = object.toString();
                if (reasonBeanList.size() > 0) {
                    reasonBeanList.clear();
                }

                JSONArray jsonArray = JSONArray.parseArray(str);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        ReasonBean model = JSON.parseObject(jsonObject.toJSONString(), ReasonBean.class);
                        reasonBeanList.add(model);
                    }
                }
                // The dialog is built after the list is filled, because initReasonAdapter binds
                // reasonBeanList as it is.
                getreasonDialog(id);
            }

            @Override
            public void error(String errot) {
                showtoas(errot);
            }
        });
    }

    /**
     * Rejection dialog. A reason from the list is required, and the typed remark may be empty.
     */
    private void getreasonDialog(String id) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_reason_layout)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, dialogView, layoutRes) -> {
                    EditText editText = (EditText) dialogView.findViewById(R.id.reason_edit);
                    initReasonAdapter(dialogView.findViewById(R.id.reason_recy));
                    dialogView.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        remark = editText.getText().toString().trim();
                        // Without a selected reason, the dialog stays open and nothing is sent.
                        if (StringUtils.isEmpty(code)) {
                            showtoas("请选择拒绝原因");
                            return;
                        }
                        // Always sends agree=false: this dialog only rejects the refund.
                        openorderrefund(false, code, id, remark);
                        dialog.dismiss();
                    });
                    dialogView.findViewById(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Binds reasonBeanList directly, so reasonBeanList must be filled before the dialog is built.
     */
    private void initReasonAdapter(RecyclerView reasonRecy) {
        reasonAdapter = new ReasonAdapter(R.layout.item_reason_layout, this);
        reasonRecy.setLayoutManager(new LinearLayoutManager(this));
        reasonRecy.setAdapter(reasonAdapter);
        reasonAdapter.setNewData(reasonBeanList);
    }
}
