/*
 * Shows a paged list of a store's orders, filtered by a time tab (today, this month or a calendar
 * range) and by a status picked from the title, and runs each per-order action from the rows. init
 * loads the status types, sets today's range and builds OrderListAdapter, whose OrderCustomButton
 * codes open confirmation sheets and presenter requests; most successful actions end in refresh(),
 * which reloads page 1. Fields carry state from the row that opened a sheet to the request it
 * sends later, such as storeIdStr and the address JSON for settip status 3, or parentOrderNo for
 * orderAddTip. Live-shot photos flow through onActivityResult, withLs, getAutograph and
 * uploadLiveShot.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.Manifest;
import android.content.ClipData;
import android.content.res.AssetManager;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import butterknife.OnClick;
import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.networkrequest.model.AliYunModel;
import com.baidu.location.LocationClientOption;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.common.Luban.library.CompressionPredicate;
import com.cydarel.jhpt.common.Luban.library.Luban;
import com.cydarel.jhpt.common.Luban.library.OnCompressListener;
import com.cydarel.jhpt.common.Luban.library.OnRenameListener;
import com.cydarel.jhpt.common.mymodel.LiveShotDataModel;
import com.cydarel.jhpt.common.ykutils.DisPlayUtils;
import com.cydarel.jhpt.common.ykutils.ListUtils;
import com.cydarel.jhpt.common.ykutils.UploadHelper;
import com.cydarel.jhpt.runningerrands.adapter.LiveShotAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;
import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.QiShouBean;
import com.google.common.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.ThirdPartyMapsGuide;
import com.cydarel.jhpt.dialog.OrderInterceptionDialog;
import java.lang.reflect.Type;
import java.util.ArrayList;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.model.CompetenceBean;
import cn.cyvoto.networkrequest.model.DeliveryV2Bean;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Pair;
import cn.cyvoto.networkrequest.model.CustomCode;
import com.cydarel.jhpt.common.view.OrderCustomButton;
import com.cydarel.jhpt.common.ykutils.TimeConverter;
import com.cydarel.jhpt.dialog.NetworkManager;
import com.cydarel.jhpt.dialog.SynchronizationDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.Collectors;
import butterknife.BindView;
import com.cydarel.jhpt.common.mymodel.NameTypeModel;

/**
 * 全部订单
 */
public class AllOrderActivity extends BaseActivity
        implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener{
    /**
     * Eye toggle of the order-track tab, sent as the hideLocation query of orderlog.
     * getSeeTypeDialog sets it to true each time the sheet opens, so the first track load of every
     * opening asks for the location data to be hidden.
     */
    private boolean hideLocation;

    /**
     * Shared buffer for the track entries of the open delivery sheet. setOrderlog clears and
     * refills it and then hands the same list to orderTrackListAdapter, so the adapter and this
     * field point at one list.
     */
    private List<TrackBean> trackBeanList;

    /**
     * Adapter of the order-track tab. A new one is built each time getSeeTypeDialog opens, and
     * setOrderlog writes into whichever instance is current.
     */
    private OrderTrackListAdapter orderTrackListAdapter;

    /**
     * Inner adapter for the text lines of one track entry. initStrAdapter replaces it on every
     * track row bind, so it refers to the last row that was bound.
     */
    private StrListAdapter strListAdapter;

    /**
     * Lines of the last bound track entry, from splitting its content on "\r\n". Like
     * strListAdapter, it is overwritten on each row bind.
     */
    private List<String> contontList;

    /**
     * Loading dialog opened by originalcoupon. It is closed in both getfilterbilling callbacks, or
     * when an "isServerError" event arrives.
     */
    private Dialog addDialog;

    /**
     * Paid price read by originalcoupon and forwarded through getfilterbilling to AddYunLIDialog.
     * The field keeps its old value when a response has empty data.
     */
    private double payPrice;

    /**
     * Reference price from originalcoupon. It is 0.00 when the response has no "price" key.
     */
    private double price;

    /**
     * Capacity options loaded by getfilterbilling. Each entry is reset to isSelect 0 before
     * AddYunLIDialog receives the list.
     */
    private List<YunliBean> yunliBeans;

    /**
     * Dialog for adding capacity to an order. It is rebuilt for each non-empty getfilterbilling
     * result.
     */
    private AddYunLIDialog mAddYunLIDialog;

    /**
     * Adapter of the store-address sheet. It is bound to mList, so getAddressList can refresh it
     * with setNewData(mList).
     */
    private AvailableAdapter availableAdapter;

    /**
     * Store addresses from deliveryaddress. The list is cleared and refilled on every successful
     * search.
     */
    private List<com.cydarel.jhpt.common.mymodel.AddressModel> mList;

    /**
     * Handle of the open store-address sheet. AvailableAdapter rows dismiss it when tapped.
     */
    private IDialog iDialog;

    /**
     * Presenter that sends every request of this screen. init attaches it to this activity before
     * the first request.
     */
    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Refusal reasons loaded by refundreason. initReasonAdapter shows this same list in the reason
     * sheet.
     */
    private List<ReasonBean> reasonBeanList;

    /**
     * Adapter of the reason sheet. A new one is built each time the sheet opens.
     */
    private ReasonAdapter reasonAdapter;

    /**
     * Id of the refusal reason tapped in ReasonAdapter. getreasonDialog refuses to submit while it
     * is empty. Because it is a field, a reason chosen in an earlier opening still counts.
     */
    private String code;

    /**
     * Free-text note typed in the reason sheet, trimmed, and sent with the refusal.
     */
    private String remark;

    /**
     * Store id copied from the row before the capacity flow or the "immediate delivery" prompt. It
     * is read later by AddYunLIDialog and by settip status 3.
     */
    private String storeIdStr;

    /**
     * Single-choice list of refusal reasons. The highlight follows the activity field
     * reasonPosition, and a tap records both the row position and its id in code. Every row is
     * then redrawn so the old mark clears.
     */
    class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
        private Context mContext;

        public ReasonAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, ReasonBean list) {
            ImageView sw_img = helper.getView(R.id.sw_img);
            helper.setText(R.id.name_tv, list.getName());
            // The highlight is compared with the shared field reasonPosition, not with a
            // per-adapter value, so the choice survives a rebuilt adapter. For example,
            // reasonPosition 2 marks only the third row with xuanz.
            sw_img.setBackgroundResource(reasonPosition == helper.getLayoutPosition() ? R.mipmap.xuanz : R.drawable.wdaaaa);
            helper.itemView.setOnClickListener(v -> {
                reasonPosition = helper.getLayoutPosition();
                code = list.getId();
                notifyDataSetChanged();
            });
        }


    }

    /**
     * Shows each line of a track entry. Empty strings, such as those produced by two "\r\n" in a
     * row, are set to GONE so they take no space.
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
            textView.setVisibility(StringUtils.isEmpty(item) ? View.GONE : View.VISIBLE);
            textView.setText(item);
        }


    }

    /**
     * Bottom sheet for choosing a store address. The header button is relabelled 新增地址 and opens
     * NewCreateAddressActivity with type2 = 3. Each text change with non-blank trimmed text calls
     * getAddressList. Clearing the box sends nothing, so the last results stay on screen.
     */
    private void selectStoreAddress() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_store_address)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, layoutRes) -> {
                    // Kept so AvailableAdapter rows can close this sheet after a tap.
                    iDialog = dialog;
                    EditText searchEdit = view.findViewById(R.id.search_edit);
                    TextView guanbiImg = view.findViewById(R.id.guanbi_img);
                    guanbiImg.setText("新增地址");
                    // Builds a new AvailableAdapter on the sheet's recycler each time the sheet
                    // opens, already filled with the current mList.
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
                            // Whitespace alone trims to empty and sends no request, so
                            // getAddressList only sees non-empty search text from this watcher.
                            if (!StringUtils.isEmpty(shopAddressStr)) {
                                getAddressList(shopAddressStr);
                            }
                        }
                    });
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

    /**
     * Attaches a fresh AvailableAdapter with a no-data view placed in the recycler's parent and
     * fills it with mList.
     */
    private void initAdapter(RecyclerView recyclerView) {
        availableAdapter = new AvailableAdapter(R.layout.item_availablelist_layout, AllOrderActivity.this);
        availableAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(availableAdapter);
        availableAdapter.setNewData(mList);

    }

    /**
     * Searches store addresses with checkStatus fixed at 2. On success mList is cleared and
     * rebuilt from the returned JSON array. An empty search string then opens the address sheet
     * showing the loaded list, while a non-empty one only refreshes the adapter of the sheet that
     * is already open.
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
                // Clearing first makes each response replace the previous results instead of
                // adding to them.
                if (mList.size() > 0) {
                    mList.clear();
                }

                JSONArray jsonArray = JSONArray.parseArray(str);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        com.cydarel.jhpt.common.mymodel.AddressModel vehicleModel = JSON.parseObject(jsonObject.toJSONString(), com.cydarel.jhpt.common.mymodel.AddressModel.class);
                        mList.add(vehicleModel);

                    }

                }
                // The empty-string case is the one that builds the sheet, which is why the result
                // is routed here after the list has been filled.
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
     * Second step of the capacity flow. It posts the parent order number and the open-order id to
     * filterbilling and turns the JSON array into YunliBean entries, each marked unselected. A
     * non-empty list opens AddYunLIDialog with both prices and storeIdStr; an empty one shows
     * 暂无可用运力. The loading dialog from originalcoupon is closed on both success and error.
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
                    yunliBeans.clear();
                }
                JSONArray jsonArray = JSONArray.parseArray(str);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        YunliBean vehicleModel = JSON.parseObject(jsonObject.toJSONString(), YunliBean.class);
                        // Every option starts unselected (0), whatever the server sent, so the
                        // dialog opens with nothing chosen.
                        vehicleModel.setIsSelect(0);
                        yunliBeans.add(vehicleModel);

                    }

                }
                if (yunliBeans.size() > 0) {
                    mAddYunLIDialog = new AddYunLIDialog(AllOrderActivity.this, yunliBeans, orderNo, id, payPrice, price,storeIdStr);
                    mAddYunLIDialog.show();
                } else {
                    showtoas("暂无可用运力");
                }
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
     * First step of the capacity flow for code zjyl. It shows 比价中..., fetches payPrice and the
     * reference price for the parent order, then chains into getfilterbilling with them. Its own
     * error path only shows a toast. The loading dialog is closed later in getfilterbilling or by
     * the isServerError event.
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
                // Empty data skips parsing, so payPrice and price keep the values from the
                // previous call.
                if (!StringUtils.isEmpty(str)) {
                    JSONObject jsonObject = JSONObject.parseObject(str);
                    payPrice = jsonObject.getDouble("payPrice");
                    // A missing "price" key makes getString return null and the price becomes
                    // 0.00. A value such as "12.5" is read as 12.5.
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

    /**
     * Cancels the OkGo requests tagged with this activity when it is destroyed, so their callbacks
     * are not delivered afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Delivery sheet with two tabs. The delivery-status tab, shown first, loads deliveryV2status
     * by rootOrderNo. The order-track tab loads orderlog by orderId and the current hideLocation
     * flag. Both adapters are created once per opening. Each tab tap swaps colours and visibility
     * and fetches that tab's data again. The eye row linearLayout is shown only on the track tab.
     */
    private void getSeeTypeDialog(String rootOrderNo, String orderId) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_type_new)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, dialogView, layoutRes) -> {
                    // Reset on every opening, so the icon starts as zhengyan and the first track
                    // request hides location data.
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
                    // Loads the default tab straight away. The track tab loads only when it is
                    // tapped.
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
                        linearLayout.setVisibility(View.VISIBLE);
                        setOrderlog(orderId, hideLocation);
                    });

                    // Each tap flips the flag and reloads the track. true shows zhengyan and the
                    // label 显示回传信息, offering to reveal the data; false shows biyan and 隐藏回传信息.
                    linearLayout.setOnClickListener(v -> {
                        hideLocation = !hideLocation;
                        imageView.setBackgroundResource(hideLocation ? R.mipmap.zhengyan : R.mipmap.biyan);
                        textView.setText(hideLocation ? "显示回传信息" : "隐藏回传信息");
                        setOrderlog(orderId, hideLocation);


                    });


                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Loads the order track. The JSON array is parsed into trackBeanList, which is then set as the
     * adapter data, and setCount(size) tells the adapter which row is last so the timeline can end
     * there. Parsing exceptions are caught and printed.
     */
    private void setOrderlog(String orderId, boolean hideLocation) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("hideLocation", hideLocation);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.orderlog, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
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
                    // Rows are bound on a later layout pass, so the count set on the next line is
                    // already in place when convert runs.
                    orderTrackListAdapter.setNewData(trackBeanList);
                    orderTrackListAdapter.setCount(trackBeanList.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Attaches a new track adapter with a no-data view. Its data arrives only when setOrderlog
     * succeeds.
     */
    private void initOrderTrackAdapter(RecyclerView orderTrackRecy) {
        orderTrackListAdapter = new OrderTrackListAdapter(R.layout.item_order_track, this);
        orderTrackListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) orderTrackRecy.getParent());
        orderTrackRecy.setLayoutManager(new LinearLayoutManager(this));
        orderTrackRecy.setAdapter(orderTrackListAdapter);
    }

    /**
     * Called from OrderTrackListAdapter.convert for every track row, so each bind builds a new
     * StrListAdapter and overwrites both strListAdapter and contontList. The content is split on
     * the literal "\r\n"; for example "a\r\nb" gives two rows, "a" and "b". Arrays.asList returns
     * a fixed-size list.
     */
    private void initStrAdapter(RecyclerView refundRecy, String refundNo) {
        strListAdapter = new StrListAdapter(R.layout.item_string_layout, this);
        strListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) refundRecy.getParent());
        refundRecy.setLayoutManager(new LinearLayoutManager(this));
        refundRecy.setAdapter(strListAdapter);
        contontList = Arrays.asList(refundNo.split("\\r\\n"));
        strListAdapter.setNewData(contontList);
    }

    /**
     * Answers a refund request. From settip status 4 it sends agree = true with empty code and
     * remark; from the reason sheet it sends agree = false with the chosen code and the typed
     * remark. Success reloads page 1.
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
     * Loads the refusal reasons for an order into reasonBeanList and opens the reason sheet only
     * after that succeeds, so the sheet always starts with fresh reasons.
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
                getreasonDialog(id);
            }

            @Override
            public void error(String errot) {
                showtoas(errot);
            }
        });
    }

    /**
     * Reason sheet. OK requires a non-empty code, while the remark may be empty. Submitting sends
     * a refusal through openorderrefund and closes the sheet without waiting for the response.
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
                        if (StringUtils.isEmpty(code)) {
                            showtoas("请选择拒绝原因");
                            return;
                        }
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
     * Binds a new ReasonAdapter to reasonBeanList, so it shows the reasons that refundreason just
     * loaded.
     */
    private void initReasonAdapter(RecyclerView reasonRecy) {
        reasonAdapter = new ReasonAdapter(R.layout.item_reason_layout, this);
        reasonRecy.setLayoutManager(new LinearLayoutManager(this));
        reasonRecy.setAdapter(reasonAdapter);
        reasonAdapter.setNewData(reasonBeanList);
    }

	/**
	 * Labels of the three time tabs. init fills it, and setcustom rewrites index 2 with the chosen
	 * range, for example "A~B" built from the date parts.
	 */
	private List<String> list = new ArrayList<>();

    /**
     * Loading dialog shown while live-shot images are submitted. The isServerError event also
     * closes it.
     */
    private Dialog zipeiDialog;

	/**
	 * Write-off sheet. The cancel and finish requests dismiss it when they succeed.
	 */
	private IDialog offDialog;

    /**
     * Map-app chooser. MapListAdapter rows dismiss it after starting navigation.
     */
    private IDialog mapDialog;

//核销单弹框、地图选择弹框
	private PhotoShowDialog photoShowDialog;

	/**
	 * One-element list handed to PhotoShowDialog when the certificate image is tapped.
	 */
	private List<String> imgList;

//照片列表

	/**
	 * 核销单信息
	 * @param imgUrl
	 */
	private void setWriteOff(String id,String imgUrl,String callPhone){
		// Write-off sheet for one order. Tapping the image shows the certificate full screen. The
		// call button dials callPhone, which the caller passes as the secret number. Cancel posts
		// certificatecancel and OK posts certificatefinish; each closes offDialog and reloads only
		// on success. The choose_img view just closes the sheet.
		new ZZDialog.Builder(this)
				.setDialogView(R.layout.dialog_writeoff_layout)
				.setWindowBackgroundP(0.5f)
				.setCancelableOutSide(true)
				.setAnimStyle(R.style.AnimUp)
				.setBuildChildListener((dialog, view, position)-> {
					offDialog=dialog;
					ImageView certificateImg= view.findViewById(R.id.certificate_img);
					GlideUtil.GlideUtils(this,imgUrl,certificateImg);
					certificateImg.setOnClickListener(v-> {
						// The list is reused, so it is cleared first to keep only this image.
						if (imgList.size()>0) {
							imgList.clear();
						}
						imgList.add(imgUrl);
						photoShowDialog=new PhotoShowDialog(this,imgList,0);
						photoShowDialog.show();
					});

					view.findViewById(R.id.callkefu_tv).setOnClickListener(v-> callPhone(callPhone,this));//拨打电话
					view.findViewById(R.id.cancel_tv).setOnClickListener(v-> postCertificatecancel(id));
					view.findViewById(R.id.ok_tv).setOnClickListener(v-> postCertificatefinish(id));

					view.findViewById(R.id.choose_img).setOnClickListener(v-> dialog.dismiss());
				})
				.setScreenWidthP(1.0f)
				.setGravity(Gravity.CENTER)
				.show();
	}

	//核销单取消
	private void postCertificatecancel(String id)
	{
		// Cancels the write-off with the id in the request map. The finish call sends the same map
		// through postIdHttp instead.
		Map<String,Object> map=new HashMap<>();
		map.put("id",id);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.postHttp(map, API.certificatecancel, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				// Closes the write-off sheet only after the server accepts, so a failed request
				// leaves it open with a toast.
				offDialog.dismiss();
				refresh();
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	//核销单完成
	private void postCertificatefinish(String id)
	{
		// Completes the write-off. It is sent through postIdHttp, unlike the cancel call.
		Map<String,Object> map=new HashMap<>();
		map.put("id",id);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.postIdHttp(map, API.certificatefinish, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				offDialog.dismiss();
				refresh();
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	/**
	 * EventBus handler, active because isRegisteredEventBus returns true. The payload text selects
	 * the action: "isServerError" closes the loading dialogs of the capacity flow and the
	 * live-shot submit, and "OKPAY" reloads page 1. Any other payload is ignored.
	 */
	@Override
	public void onReceiveEvent(EventMessage eventMessage)
	{
		super.onReceiveEvent(eventMessage);
		switch (eventMessage.getData().toString()){
			case "isServerError":
				DialogUtil.closeDialog(addDialog);
				// zipeiDialog exists only after a live-shot submit has started, hence the null
				// check. addDialog is passed to closeDialog as it is.
				if (zipeiDialog!=null)DialogUtil.closeDialog(zipeiDialog);
				break;
			case "OKPAY":
				refresh();
				break;
		}
	}

	//得到发货地址
	private List<AddressModel> startPointList;

	//收货地址集合
	private List<AddressModel> modelList;

	//发货地址
	private String startAddress;

	//收货地址
	private String endAddress;

	//订单备注
	private String orderRemark;

	//重量
	private Integer weight;

	/**
	 * Prepares the extras for delivery pricing from one row. It builds one-element start and end
	 * address lists, serialises them to JSON in startAddress and endAddress, and copies the remark
	 * and weight. settip status 3 reads these fields when the user confirms an appointment order.
	 * Only the start address carries its id.
	 */
	private void setIntentData(OpenOrderModel.ListBean listBean){
		if (startPointList.size()>0){
			startPointList.clear();
		}
		startPointList.add(new AddressModel(listBean.getFromAddress().getContactName(),listBean.getFromAddress().getContactPhone(),listBean.getFromAddress().getShopAddress(),listBean.getFromAddress().getShopAddressDetail(),listBean.getFromAddress().getShopLng(),listBean.getFromAddress().getShopLat(),listBean.getFromAddress().getCityName(),listBean.getFromAddress().getId()));

		if (modelList.size()>0){
			modelList.clear();
		}
		modelList.add(new AddressModel(listBean.getToAddress().getToReceiverName(),listBean.getToAddress().getToMobile(),listBean.getToAddress().getToAddress(),listBean.getToAddress().getToAddressDetail(),listBean.getToAddress().getToLongitude(),listBean.getToAddress().getToLatitude(),listBean.getToAddress().getCityName()));

		// Serialising a list gives a JSON array string such as "[{...}]", which is the form the
		// pricing screen receives.
		Gson gson = new Gson();
		startAddress = gson.toJson(startPointList);
		endAddress = gson.toJson(modelList);

		orderRemark = listBean.getOrderRemark();
		weight = listBean.getWeight();
		if (StringUtils.isEmpty(startAddress)){
			showtoas("发货地址不能为空");
			return;
		}else if (StringUtils.isEmpty(endAddress)){
			showtoas("收货地址不能为空");
			return;
		}
	}

/**
 * The rider-assignment popup. postorderAddition dismisses it after a successful assignment.
 */
private PopupWindow popupWindow;

//指派骑手
	private void showPopupDialog(TextView tv,String id) {


		// Full-screen popup listing riders for one delivery. It is anchored at the bottom of tv.
		// The dimmed background (item_lin), the back icon and the close icon each dismiss it.
		// Rider rows post the assignment for the delivery id in the deliveryId field.
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View contentView = layoutInflater.inflate(R.layout.layout_appoint, null);                     //PopupWindow长,宽

		popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setAnimationStyle(R.style.AnimUp);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		LinearLayout itemLin=contentView.findViewById(R.id.item_lin);
		RecyclerView qishouRecy=contentView.findViewById(R.id.qishou_recy);
		ImageView backTv=contentView.findViewById(R.id.back_tv);
		ImageView guanbiImg=contentView.findViewById(R.id.guanbi_img);
		initQiShouAdapter(qishouRecy,id);
		backTv.setOnClickListener(v->{
			popupWindow.dismiss();
		});
		guanbiImg.setOnClickListener(v->{
			popupWindow.dismiss();
		});
		itemLin.setOnClickListener(v-> popupWindow.dismiss());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// PopupWindow dismisses on outside touch only when it has a background, so an empty
		// ColorDrawable is set before showing it.
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		popupWindow.showAtLocation(tv, Gravity.BOTTOM, 0, 0);
	}

	private QiShouAdapter qiShouAdapter;

	/**
	 * Sets up the rider list and starts loading the riders of deliveryId. Rows appear when that
	 * request succeeds.
	 */
	private void initQiShouAdapter(RecyclerView recyclerView,String deliveryId) {
		qiShouAdapter = new QiShouAdapter(R.layout.item_appoint_qishou,this);
		qiShouAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) recyclerView.getParent());
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(qiShouAdapter);
		getOrderAdditionRiders(deliveryId);
	}

	//指派骑手具体实现
	class QiShouAdapter extends BaseQuickAdapter<QiShouBean, BaseViewHolder>{

		private Context mContext;

		public QiShouAdapter(int layoutResId,Context context) {
			super(layoutResId);
			this.mContext=context;
		}

		@Override
		protected void convert(BaseViewHolder helper, QiShouBean item){
			// Rows read the activity field deliveryId, set when "appoint rider" was tapped, not a
			// value stored with the row.
			helper.setText(R.id.qishou_name_tv,item.getName());
			helper.setText(R.id.qishou_phone_tv,item.getPhone());
			helper.itemView.setOnClickListener(v->{
				// One tap sends the assignment immediately; there is no confirmation step.
				postorderAddition(deliveryId,item.getId());
			});
		}
	}

	/**
	 * Riders of the current delivery. getOrderAdditionRiders replaces it with a newly parsed list.
	 */
	private List<QiShouBean> qiShouBeanList;

	//获取骑手
	private void getOrderAdditionRiders(String id)
	{
		// Loads the riders who can take this delivery, parses them with Gson into a new ArrayList
		// and shows them in qiShouAdapter.
		Map<String,Object> map=new HashMap<>();
		map.put("id",id);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.getIdHttp(map, API.getOrderAdditionRiders, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				if (!qiShouBeanList.isEmpty()){
					qiShouBeanList.clear();
				}
				Type listType = new TypeToken<ArrayList<QiShouBean>>() {
				}.getType();
				// A new list object replaces the field, so the clear just before only empties the
				// old list.
				qiShouBeanList=gson.fromJson(result, listType);
				qiShouAdapter.setNewData(qiShouBeanList);
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	/**
	 * Delivery chosen in the status sheet, used by the rider rows and the popup's requests.
	 */
	private String deliveryId;

	/**
	 * Assigns a rider. Both ids go into the map and into the path, for example orderAddition +
	 * "/D1/T9". Success shows a toast and closes the popup without reloading the list.
	 */
	private void postorderAddition(String deliveryId,String transporterId)
	{
		Map<String,Object> map=new HashMap<>();
		map.put("deliveryId",deliveryId);
		map.put("transporterId",transporterId);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.postHttp(map, API.orderAddition + "/" + deliveryId + "/" + transporterId, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				showtoas("指定完成，等待骑手接单");
				popupWindow.dismiss();
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	//拣货
	private void postOpenoOrderPicking(String id)
	{
		// Marks an order as picked. Success reloads page 1, which hides the picking strip when the
		// order no longer allows picking.
		Map<String,Object> map=new HashMap<>();
		map.put("id",id);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.postIdHttp(map, API.picking, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				refresh();
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	//查看订单是否可拦截
	private void isOrderInterception(String deliveryId, OpenOrderModel.ListBean listBean)
	{
		// Checks whether a delivery can be intercepted. The caller passes the row's order code as
		// id. "N" opens a two-button tip with the server's desc and a dial button for its mobile.
		// Otherwise, isCancel "Y" cancels the delivery directly, and any other value opens
		// OrderInterceptionDialog with the expected time window, reloading on success. Parse
		// errors are only printed.
		Map<String,Object> map=new HashMap<>();
		map.put("id",deliveryId);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.getIdHttp(map, API.isOrderInterception, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				try {
					Object response = model.getData();
					Gson gson = new Gson();
					JSONObject jsonObject=JSONObject.parseObject(response.toString());
					String isOrderInterception = jsonObject.getString("isOrderInterception");
					String desc = jsonObject.getString("desc");
					// Only the exact string "N" takes the refusal path; "Y", other values and null
					// all continue to the cancel check.
					if ("N".equals(isOrderInterception)) {
						setSFlanjietip(desc, 2, "取消", "联系客服", jsonObject.getString("mobile"));
					} else {
						if ("Y".equals(jsonObject.getString("isCancel"))) {
							postCancelDeliveryEvent(listBean.getId());
						} else {
							new OrderInterceptionDialog(AllOrderActivity.this).requestDialog(listBean.getId(), listBean.getExpectStartTime(), listBean.getExpectEndTime(), new OrderInterceptionDialog.RequestCallback() {
								@Override
								public void onSuccess() {
									refresh();
								}

								@Override
								public void onFailure(String msg) {
									showtoas(msg);
								}
							});
						}
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 提示弹框，点击确认按钮拨打电话
	 * @param tips	提示
	 * @param type		不为 2 时隐藏取消按钮
	 * @param phone		拨打的电话
	 */
	private void setSFlanjietip(String tips, int type, String okTips, String cancelTips,String phone){
		// Two-button notice. okTips is written into cancelname_tv, the left button that dismisses,
		// and cancelTips into the blue ok_tv, the right button that dials. isOrderInterception
		// therefore shows 取消 on the left and 联系客服 on the right. A type other than 2 hides the left
		// button and its divider.
		new ZZDialog.Builder(this)
				.setDialogView(R.layout.dialog_fugou)
				.setWindowBackgroundP(0.5f)
				.setCancelableOutSide(true)
				.setAnimStyle(R.style.AnimUp)
				.setBuildChildListener((dialog, view, position)-> {
					TextView tipsTv = view.findViewById(R.id.tips_tv);
					TextView cancelnameTv = view.findViewById(R.id.cancelname_tv);
					TextView okTv = view.findViewById(R.id.ok_tv);
					LinearLayout noLin = view.findViewById(R.id.no_lin);
					LinearLayout yesLin = view.findViewById(R.id.yes_lin);
					View xianview = view.findViewById(R.id.xian_view);
					tipsTv.setText(tips);
					cancelnameTv.setText(okTips);
					okTv.setText(cancelTips);
					okTv.setTextColor(Color.parseColor("#3A64DD"));
					if (type!=2){
						noLin.setVisibility(View.GONE);
						xianview.setVisibility(View.GONE);
					}
					noLin.setOnClickListener(v-> dialog.dismiss());
					yesLin.setOnClickListener(v-> {
						// ACTION_DIAL only opens the dialer with the number filled in, so no call
						// permission is needed and the user still confirms the call.
						Uri uri = Uri.parse("tel:" + phone);
						Intent intent = new Intent(Intent.ACTION_DIAL, uri);
						startActivity(intent);
						dialog.dismiss();
					});
				})
				.setScreenWidthP(1.0f)
				.setGravity(Gravity.CENTER)
				.show();
	}

	//打开第三方app
	private List<String> mapList;

	/**
	 * Bottom sheet listing the installed map apps for navigating to the row's receiver. mapDialog
	 * is stored so a row tap can close the sheet.
	 */
	private void getMapAppDialog(List<String> list,OpenOrderModel.ListBean listBean){
		new ZZDialog.Builder(this)
				.setDialogView(R.layout.dialog_mapapp_layout)
				.setWindowBackgroundP(0.5f)
				.setCancelableOutSide(true)
				.setAnimStyle(R.style.AnimUp)
				.setBuildChildListener((dialog, view, position)-> {
					mapDialog=dialog;
					RecyclerView mapRecy=view.findViewById(R.id.map_recy);
					initAdapter(mapRecy,list,listBean);
					view.findViewById(R.id.cancel_tv).setOnClickListener(v->{
						dialog.dismiss();
					});
				})
				.setScreenWidthP(1.0f)
				.setGravity(Gravity.BOTTOM)
				.show();
	}

	private MapListAdapter mapListAdapter;

	/**
	 * Overload for the map chooser. The adapter keeps the order row so a tap knows the destination
	 * coordinates.
	 */
	private void initAdapter(RecyclerView recyclerView,List<String> list,OpenOrderModel.ListBean listBean) {
		mapListAdapter = new MapListAdapter(R.layout.item_mapapp_layout,listBean,this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(mapListAdapter);
		mapListAdapter.setNewData(list);
	}

	//打开第三方app具体实现
	class MapListAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
		private Context mContext;
		private OpenOrderModel.ListBean itemBean;
		public MapListAdapter(int layoutResId,OpenOrderModel.ListBean dataBean,Context context) {
			super(layoutResId);
			this.itemBean=dataBean;
			this.mContext=context;
		}

		@Override
		protected void convert(BaseViewHolder helper, String item){
			// Hides the divider under the last row by comparing with mapList, which is the list
			// this adapter shows. A tap picks the app by label. For 高德地图 the receiver's BD-09
			// coordinates are converted to GCJ-02 ([0] longitude, [1] latitude). The other two
			// apps get the raw values. Coordinates that are not numbers make Double.valueOf throw.
			View viewBg=helper.getView(R.id.view_bg);
			helper.setText(R.id.map_name_tv,item);
			if (helper.getAdapterPosition() == mapList.size() - 1) {
				viewBg.setVisibility(View.GONE);
			}else {
				viewBg.setVisibility(View.VISIBLE);
			}
			helper.itemView.setOnClickListener(v->{
				if (mapList.get(helper.getAdapterPosition()).equals("高德地图")) {
					double lng = ThirdPartyMapsGuide.bd09togcj02(Double.valueOf(itemBean.getToAddress().getToLongitude()),Double.valueOf(itemBean.getToAddress().getToLatitude()))[0];
					double lat = ThirdPartyMapsGuide.bd09togcj02(Double.valueOf(itemBean.getToAddress().getToLongitude()),Double.valueOf(itemBean.getToAddress().getToLatitude()))[1];
					ThirdPartyMapsGuide.goToGaoDeMap(mContext,String.valueOf( lat),String.valueOf( lng));
				}else 	if (mapList.get(helper.getAdapterPosition()).equals("百度地图")) {
					ThirdPartyMapsGuide.baiduMap(mContext,Double.valueOf(itemBean.getToAddress().getToLongitude()),Double.valueOf(itemBean.getToAddress().getToLatitude()));
				}else 	if (mapList.get(helper.getAdapterPosition()).equals("腾讯地图")) {
					ThirdPartyMapsGuide.goToTencentMap(mContext,"",Double.valueOf(itemBean.getToAddress().getToLongitude()),Double.valueOf(itemBean.getToAddress().getToLatitude()));
				}
				mapDialog.dismiss();
			});
		}
	}

	//手动调拨
	private void dispatchorder(List<String> list)
	{
		// Manual dispatch of the given open-order ids, sent as openOrderIdList. Success shows the
		// server message and reloads page 1.
		Map<String,Object> map=new HashMap<>();
		map.put("openOrderIdList",list);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.postHttp(map, API.dispatchorder, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				showtoas(model.getMessage());
				refresh();
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	@Override
	public int getContentViewResId() {
		// Layout of this screen, returned to BaseActivity.
		return R.layout.activity_all_order;
	}

	@Override
	protected boolean isRegisteredEventBus() {
		// Returning true registers this activity for EventBus, which is how onReceiveEvent gets
		// "isServerError" and "OKPAY".
		return true;
	}

	@Override
	public boolean onCalendarIntercept(Calendar calendar)
	{
		// No day is blocked, so every date inside the calendar range can be picked.
		return false;
	}

	@Override
	public void onCalendarSelectOutOfRange(Calendar calendar)
	{

	}

    /**
     * Adapter of the capacity grid in the tip sheet. CompetenceAdapter rows call
     * notifyDataSetChanged on this field.
     */
    private CompetenceAdapter competenceAdapter;

    /**
     * Sub-timeline adapter, replaced by initSonAdapter on every StatusListAdapter bind.
     */
    private SonAdapter sonAdapter;

    /**
     * Assigned on every StatusListAdapter bind, so it holds the recycler of the last bound row.
     */
    private RecyclerView son_recy;

    /**
     * Tip amount box of the tip sheet. TipAdapter presets write into it.
     */
    private EditText time_edit;

    /**
     * Products of the row whose goods detail was opened last. GoodsListAdapter builds its zoom
     * gallery from it.
     */
    private List<OpenOrderModel.ListBean.ProductsBean> productsBeans;

    /**
     * Capacities that can take a tip. getPendingOrder fills it with every entry at status 1
     * (selected), and CompetenceAdapter toggles entries between 1 and 0.
     */
    private List<CompetenceBean> compertenceList;

    /**
     * Location client. MyLocationListener stops it after the first fix.
     */
    public LocationClient mLocationClient;

    /**
     * Last fix, null until one arrives. It is sent with pickup, finish and self-delivery requests.
     */
    private Double latitude;

    private Double longitude;

    /**
     * Buffer for the product zoom gallery, rebuilt on every image tap.
     */
    private List<String> pickupImgList;

    /**
     * Layout position of the highlighted refusal reason. It starts at 0.
     */
    private int reasonPosition;

    /**
     * Status of the row whose delivery sheet is open. StatusListAdapter reads it to decide whether
     * to show the appoint-rider button.
     */
    private Integer statusZjqs;

    /**
     * One-shot location listener. It records latitude and longitude and then stops the client.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Log.i("loaction", bdLocation.getLatitude() + "-----" + bdLocation.getLongitude());
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
            mLocationClient.stop();
        }
    }

    /**
     * One row per delivery channel in the status tab. Each row gets its own SonAdapter timeline,
     * expanded by tapping the header. An appoint-rider button appears only when the order status
     * is 2 and the channel name contains the tested string.
     */
    class StatusListAdapter extends BaseQuickAdapter<DeliveryV2Bean, BaseViewHolder> {
        private Context mContext;

        public StatusListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, DeliveryV2Bean list) {
            son_recy = helper.getView(R.id.son_recy);
            LinearLayout details_type_lin = helper.getView(R.id.details_type_lin);
            ImageView zhuankai_img = helper.getView(R.id.zhuankai_img);
            ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);
            TextView appointrider_tv = helper.getView(R.id.appointrider_tv);
            GlideUtil.GlideUtils(mContext, list.getDeliveryIcon(), yunli_logo_img);
            helper.setText(R.id.yubli_down_num_tv, list.getName());
            helper.setText(R.id.order_type_tv, list.getOrderStatusDesc());
            helper.setText(R.id.time_tv, list.getCreateTime());
            helper.setText(R.id.order_money_tv, StringUtils.isEmpty(list.getDiscountLastMoney())?"":"¥" + list.getDiscountLastMoney());
            // For example, statusZjqs 2 with a matching channel name shows the button; status 3
            // hides it for every channel.
            switch (statusZjqs){
                case 2:
                    appointrider_tv.setVisibility(list.getName().contains("达达") ? View.VISIBLE : View.GONE);
                    break;
                default:
                    appointrider_tv.setVisibility(View.GONE);
                    break;
            }
            // Builds this row's timeline adapter on each bind with its list and its size as the
            // count.
            initSonAdapter(son_recy, list.getList());
            // Rows with an empty sub-list ignore taps. Visibility is toggled first, so the arrow
            // rotation reads the new state: 0 degrees when collapsed, 180 when expanded. This row's
            // own adapter is then reloaded with its list.
            helper.getView(R.id.top_rel).setOnClickListener(v -> {
                if (list.getList().size() > 0) {
                    details_type_lin.setVisibility(details_type_lin.getVisibility() == View.GONE ? View.VISIBLE:View.GONE);
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.zhankai)).getBitmap();
                    zhuankai_img.setImageBitmap(rotateBitmap(bitmap, details_type_lin.getVisibility() == View.GONE ? 0 : 180F));
                    ((SonAdapter) ((RecyclerView) helper.getView(R.id.son_recy)).getAdapter()).setNewData(list.getList());
                }
            });

            // The delivery id is stored in the field before the popup opens because QiShouAdapter
            // rows read it from there. An empty id only shows 暂无骑手列表.
            appointrider_tv.setOnClickListener(v -> {
                deliveryId = list.getDeliveryId();
                if (StringUtils.isEmpty(deliveryId)){
                    showtoas("暂无骑手列表");
                    return;
                } else {
                    showPopupDialog(appointrider_tv, list.getDeliveryId());
                }
            });
        }
    }

    /**
     * Product rows of the goods sheet. Level above 1 indents the row by 20 dp; a null level keeps
     * the padding of the recycled view. A null count shows nothing instead of "x". Specs are
     * joined with ", ". The image uses a black placeholder, centre crop with 10 px rounded
     * corners, and zhanwei on error or a null URL.
     */
    class GoodsListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean.ProductsBean, BaseViewHolder> {
        private Context mContext;

        public GoodsListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean.ProductsBean list) {
            LinearLayout specs_lin = helper.getView(R.id.specs_lin);
            TextView specs_tv = helper.getView(R.id.specs_tv);
            LinearLayout top_lin = helper.getView(R.id.top_lin);
            if (list.getLevel() != null){
                if (list.getLevel() > 1){
                    top_lin.setPadding(Utils.dp2px(20), 0, 0, 0);
                }else {
                    top_lin.setPadding(0, 0, 0, 0);
                }
            }
            helper.setText(R.id.goods_name, list.getName());
            helper.setText(R.id.goods_num, list.getCount() != null ? "x" + list.getCount() : "");
            helper.setText(R.id.goods_price, !StringUtils.isEmpty(list.getPrice()) ? list.getPrice() : "");
            if (list.getSpecs() != null) {
                specs_lin.setVisibility(list.getSpecs().size() > 0 ? View.VISIBLE : View.GONE);
                specs_tv.setText(String.join(", ", list.getSpecs()));
            } else {
                specs_lin.setVisibility(View.GONE);
            }
            ImageView imageView = helper.getView(R.id.goods_img);
            RequestOptions options = new RequestOptions()
                    //设置图片加载成功前显示的图片
                    .placeholder(new ColorDrawable(Color.BLACK))
                    .transforms(new CenterCrop(), new RoundedCorners(10))
                    //设置图片加载失败后显示的图片
                    .error(R.drawable.zhanwei)
                    .fallback(R.drawable.zhanwei);
            Glide.with(mContext)
                    .load(list.getPicture())
                    .apply(options)
                    .into(imageView);
            // Builds the gallery from every product of productsBeans and opens it at this row's
            // position. The sheet shows that same list, so position and index match.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickupImgList.clear();
                    for (int i = 0; i < productsBeans.size(); i++) {
                        pickupImgList.add(productsBeans.get(i).getPicture());
                    }
                    photoShowDialog = new PhotoShowDialog(mContext, pickupImgList, helper.getLayoutPosition());
                    photoShowDialog.show();
                }
            });
        }
    }

    /**
     * Binds one order card. Visibility, colours and labels depend on source type, order type,
     * appointment flag and status. Click handlers route to the actions of this activity. Several
     * views are hidden or shown only under some conditions and otherwise keep their recycled
     * state, so the order of the steps below matters.
     */
    class OrderListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean, BaseViewHolder> {
        private final Context mContext;

        public OrderListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean item) {
            // setGone(id, true) makes the view visible, so the pickup tag shows only for source
            // type 2.
            helper.setGone(R.id.isZiTi_tv, item.getOrderSourceType()==2);
            RelativeLayout qsPhoneLayout = helper.getView(R.id.qs_phone);
            LinearLayout orderLayout = helper.getView(R.id.order_lin);
            LinearLayout oneLayout = helper.getView(R.id.one_lin);
            TextView distributionTv = helper.getView(R.id.distribution_tv);
            TextView disButton = helper.getView(R.id.dis_btn);

            TextView tipsTv = helper.getView(R.id.tips_tv);
            TextView typeTv = helper.getView(R.id.type_tv);
            TextView dataTv = helper.getView(R.id.data_tv);
            TextView dataTv2 = helper.getView(R.id.data_tv2);
            TextView typetipTv = helper.getView(R.id.typetip_tv);
            ImageView logoImg = helper.getView(R.id.logo_img);
            ImageView orderStateImg = helper.getView(R.id.ordertype_img);
            ImageView phoneimg2 = helper.getView(R.id.phone_shou_img);
            ImageView phoneimg = helper.getView(R.id.phone_img);
            TextView shopNumberTv = helper.getView(R.id.shopNumber_tv);
            TextView orderCodeTV = helper.getView(R.id.orderCode_tv);
            TextView payAmountTv = helper.getView(R.id.payAmount_tv);
            TextView selfDeliveryBtn = helper.getView(R.id.selfdelivery_btn);
            TextView newResonTv = helper.getView(R.id.new_order_reason_tv);
            TextView enablingBtn = helper.getView(R.id.readdition_btn);
            TextView alterTv = helper.getView(R.id.alter_tv);
            RelativeLayout titleBgRel = helper.getView(R.id.title_bg_rel);
            LinearLayout typeDescRel = helper.getView(R.id.typeDesc_rel);
            LinearLayout remarkLay = helper.getView(R.id.remark_lin);

            TextView ordertimeTv = helper.getView(R.id.ordertime_tv);
            TextView timesetTv = helper.getView(R.id.timeset_tv);
            TextView remainingTimeTv = helper.getView(R.id.remainingtime_tv);
            TextView poiNameTv = helper.getView(R.id.poiName_tv);
            ImageView storeLogoImage = helper.getView(R.id.store_logo_img);
            LinearLayout tipLinearlayout = helper.getView(R.id.tip_lin);
            LinearLayout btnLin = helper.getView(R.id.btn_lin);
            TextView agreeBtn = helper.getView(R.id.agree_btn);
            TextView refuseBtn = helper.getView(R.id.refuse_btn);
            TextView goviewPhone = helper.getView(R.id.phone_tv);
            TextView goviewtimeTv = helper.getView(R.id.use_time_tv);
            TextView yuyueKdTv = helper.getView(R.id.yuyue_kd_tv);
            TextView kehuTv = helper.getView(R.id.old_client_tv);
            TextView hoardTvTv = helper.getView(R.id.hoardText_tv);

            LinearLayout newOrderLin = helper.getView(R.id.new_order_lin);
            TextView newOrdertimeTv = helper.getView(R.id.new_order_time_tv);
            TextView newOrderjishiTv = helper.getView(R.id.new_order_tip_tv);
            LinearLayout lanhuoLin = helper.getView(R.id.lanhuo_lin);
            TextView pickingTimeTv = helper.getView(R.id.pickingtime_tv);
            TextView pickingTv = helper.getView(R.id.jianhuo_tv);

            View xu3View = helper.getView(R.id.xu3_view);

            LinearLayout orderCodeLin = helper.getView(R.id.orderCode_lin);

            TextView mergeMsgTv = helper.getView(R.id.mergeMsg_tv);
            TextView mergeOrderTv = helper.getView(R.id.merge_tv);
            TextView hebingName = helper.getView(R.id.hebing_name);
            LinearLayout mergeLin = helper.getView(R.id.merge_lin);

            TextView leftText = helper.getView(R.id.left_text_tv);
            ImageView dhShouImg = helper.getView(R.id.dh_shou_img);

            TextView liveShotTv = helper.getView(R.id.liveShot_tv);
            TextView shots = helper.getView(R.id.liveShot_name);
            LinearLayout liveShotLi = helper.getView(R.id.liveShot_lin);

            TextView onlyRefundCountTv = helper.getView(R.id.onlyRefundCount_tv);
            // A null count leaves the view as it was; 0 hides it; 3 shows "收货仅退款+3".
            if (item.getOnlyRefundCount()!=null){
                onlyRefundCountTv.setVisibility(item.getOnlyRefundCount()==0?View.GONE:View.VISIBLE);
                onlyRefundCountTv.setText("收货仅退款+"+item.getOnlyRefundCount());
            }
            // Status 1 or 5 means the merge can still be started: the button reads 合并发单 and later
            // opens MergeBilActivity with mergeOrderType 0. Other statuses read 查看详情 and send type
            // 1.
            mergeLin.setVisibility(item.isMerge() ? View.VISIBLE : View.GONE);
            mergeMsgTv.setText(item.getMergeMsg());
            mergeOrderTv.setText(item.getStatus() == 1 || item.getStatus() == 5?"合并发单":"查看详情");
            hebingName.setText(item.getStatus() == 1 || item.getStatus() == 5?"可合并发单":"合并发单中");



            // The picking strip shows only for status 1 rows that allow picking. With no picking
            // time it prompts to pick now; otherwise the time goes into the jianhuo_time string,
            // which is read as HTML.
            if (item.getStatus()==1){
                lanhuoLin.setVisibility(item.isCanPicking()?View.VISIBLE:View.GONE);
                if (StringUtils.isTipEmpty(item.getPickingTime())) {
                    pickingTimeTv.setText("请及时拣货");
                } else {
                    pickingTimeTv.setText(Html.fromHtml(String.format(getResources().getString(R.string.jianhuo_time), item.getPickingTime())));
                }
            }else {
                lanhuoLin.setVisibility(View.GONE);
            }

            payAmountTv.setTypeface(tf);
            shopNumberTv.setTypeface(tf);

            helper.setText(R.id.poiName_tv, item.getShopName());
            helper.setText(R.id.shopNumber_tv, item.getShopNumber() + "");
            GlideUtil.GlideUtils(mContext, item.getSourceLogo(), logoImg);


            // Type 1 hides the returning-customer badge; type 2 shows it with the purchase count.
            // Other values leave it as recycled.
            if (item.getCustomerType() == 1) {
                kehuTv.setVisibility(View.GONE);
            } else if (item.getCustomerType() == 2) {
//                1 =新客， 2 = 老客
                kehuTv.setVisibility(View.VISIBLE);
                kehuTv.setText("老客户+" + item.getTotalPurchaseCount());
            }

            if (StringUtils.isEmpty(item.getHoardText())) {
                hoardTvTv.setVisibility(View.GONE);
            } else {
                hoardTvTv.setVisibility(View.VISIBLE);
                hoardTvTv.setText(item.getHoardText());
            }

            // 0 hides the live-shot bar, 1 offers a first upload, and any other value means images
            // were already sent and offers to change them.
            switch (item.getRealImageType()) {
                case 0:
                    liveShotLi.setVisibility(View.GONE);
                    break;
                case 1:
                    liveShotLi.setVisibility(View.VISIBLE);
                    shots.setText("若拣货完成，可上传实拍图给顾客");
                    liveShotTv.setText("实拍返图");
                    break;
                default:
                    liveShotLi.setVisibility(View.VISIBLE);
                    shots.setText("已进行了实拍返图，可进行修改");
                    liveShotTv.setText("修改");
                    break;
            }


            liveShotTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // realImageType is passed as the dialog's status, so type 2 preloads the
                    // images already sent. The tip text then shows how many sends were used
                    // against the limit of 3.
                    getLiveShotDialog(item.getRealImageType(),
                            item.getRealImageType() == 1 ? "实拍商品图发给顾客" : "修改实拍商品图发给顾客",
                            item.getRealImageType() == 1 ? "・骑手取货前将实拍商品图发给顾客，有助于提高顾客满意度减少差评\n・请注意表现商品状态良好(如拍摄光线，细节等)" : "・修改实拍图可再次发送，已发送" + item.getRealImageCount() + "次，最多可发送3次", item.getId());
                }
            });


            // Order type 2 uses the orange palette and the dingw marker; every other type uses
            // blue and dingw2.
            shopNumberTv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.f88a00) : getResources().getColor(R.color.blue3a));
            ordertimeTv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.ff8) : getResources().getColor(R.color.blue28));
            poiNameTv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.yell99) : getResources().getColor(R.color.blue84));
            GlideUtil.GlideMipUtils(mContext, item.getOrderType() == 2 ? R.mipmap.dingw : R.mipmap.dingw2, storeLogoImage);

            // An appointment-capable order always gets the 递 badge, whatever its order type.
            // Otherwise type 1 has no badge, 2 shows 预 and 3 shows 递.
            if (item.getCanAppointment()) {
                titleBgRel.setBackgroundResource(R.drawable.bg_order);
                typeDescRel.setVisibility(View.VISIBLE);
                typeDescRel.setBackgroundResource(R.mipmap.kd_yu_bg);
                leftText.setText("递");
            } else {
                if (item.getOrderType() == 1) {
                    titleBgRel.setBackgroundResource(R.drawable.bg_order_old);
                    typeDescRel.setVisibility(View.GONE);
                } else if (item.getOrderType() == 2) {
                    titleBgRel.setBackgroundResource(R.drawable.bg_order_orage);
                    typeDescRel.setVisibility(View.VISIBLE);
                    typeDescRel.setBackgroundResource(R.mipmap.yu_bg);
                    leftText.setText("预");
                } else if (item.getOrderType() == 3) {
                    titleBgRel.setBackgroundResource(R.drawable.bg_order);
                    typeDescRel.setVisibility(View.VISIBLE);
                    typeDescRel.setBackgroundResource(R.mipmap.kd_yu_bg);
                    leftText.setText("递");
                }
            }
            // Without a send-time description the expected time is shown. A window such as
            // "12:00~12:30" reads 送达, a single time reads 前送达. With a description the suffix is
            // 前发货.
            if (StringUtils.isEmpty(item.getExpectSendTimeDesc())) {
                helper.setText(R.id.ordertime_tv, item.getExpectTime());
                timesetTv.setText(item.getExpectTime().contains("~") ? "送达" : "前送达");
            } else {
                helper.setText(R.id.ordertime_tv, item.getExpectSendTimeDesc());
                timesetTv.setText("前发货");
            }

            // Remaining-time status 0 hides the text, 1 shows it in black, and any other value
            // shows it in red.
            remainingTimeTv.setVisibility(item.getDeliveryRemainTimeStatus() == 0 ? View.GONE : View.VISIBLE);
            remainingTimeTv.setTextColor(item.getDeliveryRemainTimeStatus() == 1 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.redf6));
            remainingTimeTv.setText(item.getDeliveryRemainTime());
            helper.setText(R.id.to_address_tv, item.getReceiverAddress() + item.getReceiverAddressDetail());
            helper.setText(R.id.toAddress_people, item.getReceiverName());
            helper.setText(R.id.privacy_tv, item.getSecretNumber());
            helper.setText(R.id.phone_tv, item.getReceiverPhone());
            // The plain number appears only when it differs from the secret number. If the secret
            // number is empty, the view keeps its recycled visibility.
            if (!StringUtils.isEmpty(item.getReceiverPhone())) {
                if (!StringUtils.isEmpty(item.getSecretNumber())) {
                    goviewPhone.setVisibility(item.getSecretNumber().equals(item.getReceiverPhone()) ? View.GONE : View.VISIBLE);
                }
            } else {
                goviewPhone.setVisibility(View.GONE);
            }
            helper.setText(R.id.products_size_tv, (item.getProductCount()) + "件商品");
            helper.setText(R.id.orderCode_tv, "订单号：" + item.getOrderId());
            helper.setText(R.id.productName_tv, item.getProductName());
            helper.setText(R.id.payAmount_tv, StringUtils.isEmpty(item.getShopActualAmount()) ? "" : "实收 " + item.getShopActualAmount() + "元");
            helper.setText(R.id.orderRemark_tv, "备注：" + item.getOrderRemark());

            typeTv.setText(item.getDeliverySendStatusDesc());

            // The reason line shows only when a reason exists, formatted as "statusDesc: reason".
            // The status cases below read its visibility, so it must be set first.
            tipLinearlayout.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
            typetipTv.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
            typetipTv.setText(StringUtils.isEmpty(item.getReason()) ? "" : item.getStatusDesc() + ": " + item.getReason());
            goviewtimeTv.setVisibility(StringUtils.isEmpty(item.getCurrStatusSpend()) ? View.GONE : View.VISIBLE);
            goviewtimeTv.setText(item.getCurrStatusSpend() + ",");

//             新按钮
            OrderCustomButton btn = helper.getView(R.id.order_custom_btn);

            RelativeLayout selfRel = helper.getView(R.id.self_rel);

            // Pickup orders (source type 2) use the self_rel cancel and finish buttons, and only
            // while status is 1. All other orders use OrderCustomButton, configured from the
            // status.
            if (item.getOrderSourceType() == 2) {
                if (item.getStatus()==1){
                    selfRel.setVisibility(View.VISIBLE);
                }else {
                    selfRel.setVisibility(View.GONE);
                }
                btn.setVisibility(View.GONE);
            } else {
                selfRel.setVisibility(View.GONE);
                btn.setVisibility(View.VISIBLE);
                btn.setButtonParameter(item.getStatus(), item, mContext);
            }

            // 自提取消按钮
            helper.getView(R.id.selfCancel_tv).setOnClickListener(view -> {
                selfCancel(item.getId());
            });
             //自提完成按钮
            helper.getView(R.id.selfFinish_tv).setOnClickListener(view -> {
                selfFinish(item.getId());
            });

            // The button passes an int code, compared with the CustomCode constants. Each code
            // opens a sheet, starts a request, opens another screen or reloads. Codes with no
            // branch are ignored.
            btn.setCustomViewCallback(new OrderCustomButton.CustomViewCallback() {
                @Override
                public void onCustomViewAction(Object key) {
                    int code = (int) key;
                    if (code == CustomCode.yctowc.intValue()) {
                        getCompleteDialog(item.getId());
                    } else if (code == CustomCode.jhl.intValue()) {
                        refresh();
                    } else if (code == CustomCode.qwzps.intValue()) {
                        getAutogamyDialog(item.getId(), item.getFromAddress().getContactPhone());
                    } else if (code == CustomCode.sdhx.intValue()) {
                       setWriteOff(item.getId(), item.getCertificatePicture(), item.getSecretNumber());
                    } else if (code == CustomCode.psxd.intValue()) {
                        // Fills startAddress, endAddress, orderRemark and weight before either
                        // path. A type-2 order that cannot be booked asks first with settip status
                        // 3, which reads storeIdStr and canAppointment from the fields set here.
                        // Other orders go straight to PriceRatioActivity with the row's values.
                        setIntentData(item);
                        if (item.getOrderType() == 2 && item.getCanAppointment() == false) {
                            storeIdStr = item.getFromAddress().getStoreId();
                            canAppointment = item.getCanAppointment();
                            settip("当前订单为预约单，是否立即配送", 2, "取消", "确认", item.getId(), 3);
                        } else {
                            Utils.startActivityWithExtras(mContext, PriceRatioActivity.class,
                                    new Pair<>("startAddress", startAddress),
                                    new Pair<>("endAddress", endAddress),
                                    new Pair<>("storeId", String.valueOf(item.getFromAddress().getStoreId())),
                                    new Pair<>("weight", item.getWeight()),
                                    new Pair<>("canAppointment", item.getCanAppointment()),
                                    new Pair<>("orderRemark", item.getOrderRemark()),
                                    new Pair<>("id", String.valueOf(item.getId())),
                                    new Pair<>("goodType", item.getGoodType()),
                                    new Pair<>("goodTypeDesc", item.getGoodTypeDesc()),
                                    new Pair<>("source", item.getSource())
                            );
                        }
                    } else if (code == CustomCode.qxps.intValue()) {
                        String msg = "是否确认取消订单";
                        settip(msg, 2, "取消", "确认", item.getId(), 0);
                    } else if (code == CustomCode.zjyl.intValue()) {
                        storeIdStr = item.getFromAddress().getStoreId();
                        // Stores the row's store id for AddYunLIDialog, then starts the price
                        // comparison with the parent order code and the row id.
                        originalcoupon(item.getDeliveryParentOrderCode(),item.getId()+"");
                    } else if (code == CustomCode.jxf.intValue()) {
                        // The parent order number is kept in a field because the tip sheet's OK
                        // button later sends it to orderAddTip.
                        parentOrderNo = item.getDeliveryParentOrderCode();
                        getPendingOrder(parentOrderNo);
                    } else if (code == CustomCode.yqh.intValue()) {
                        String msg = "是否确认已取货";
                        settip(msg, 2, "取消", "确认", item.getId(), 1);
                    } else if (code == CustomCode.wccs.intValue()) {
                        String msg = "是否确认完成配送?";
                        settip(msg, 2, "取消", "确认", item.getId(), 2);
                    }  else if (code == CustomCode.sdjd.intValue()) {
                        postManualReceive(item.getId());

                    } else if (code == CustomCode.zcps.intValue()) {

                        // Same routing as psxd, but this branch also stores source, goodType and
                        // goodTypeDesc, which settip status 3 forwards to PriceRatioActivity.
                        setIntentData(item);
                        source = item.getSource();
                        if (item.getOrderType() == 2 && item.getCanAppointment() == false) {
                            goodType = item.getGoodType();
                            goodTypeDesc = item.getGoodTypeDesc();
                            storeIdStr = item.getFromAddress().getStoreId();
                            canAppointment = item.getCanAppointment();
                            settip("当前订单为预约单，是否立即配送", 2, "取消", "确认", item.getId(), 3);
                        } else {
                            Utils.startActivityWithExtras(mContext, PriceRatioActivity.class,
                                    new Pair<>("startAddress", startAddress),
                                    new Pair<>("endAddress", endAddress),
                                    new Pair<>("storeId", String.valueOf(item.getFromAddress().getStoreId())),
                                    new Pair<>("weight", item.getWeight()),
                                    new Pair<>("canAppointment", item.getCanAppointment()),
                                    new Pair<>("orderRemark", item.getOrderRemark()),
                                    new Pair<>("id", String.valueOf(item.getId())),
                                    new Pair<>("goodType", item.getGoodType()),
                                    new Pair<>("goodTypeDesc", item.getGoodTypeDesc()),
                                    new Pair<>("source", item.getSource())
                            );

                        }

                    } else if (code == CustomCode.tytd.intValue()) {
                        settip("是否同意退单？", 2, "取消", "确认", item.getId(), 4);
                    } else if (code == CustomCode.jjtd.intValue()) {
                        Utils.startActivityWithExtras(mContext, RefusalRefundActivity.class, new Pair<>("id", item.getId()));
                    } else if (code == CustomCode.wchc.intValue()) {

                        SynchronizationDialog synchronizationDialog = new SynchronizationDialog(mContext);

                        synchronizationDialog.requestData(item, new SynchronizationDialog.RequestCallback() {
                            @Override
                            public void onSuccess() {

                                refresh();
                            }

                            @Override
                            public void onFailure(String msg) {
                                showtoas(msg);
                            }
                        });
                    } else if (code == CustomCode.ddlj.intValue()) {
                        // The interception check is sent with the order code, not the row id,
                        // while a later cancel uses the row id.
                        isOrderInterception(item.getOrderCode(), item);
                    } else if (code == CustomCode.bcj.intValue()) {
                        // Asks for the courier list of the row's store and reloads on success.
                        // Failures are silent.
                        NetworkManager networkManager = new NetworkManager(mContext);
                        Map<String, Object> params = new HashMap<>();
                        params.put("storeId", String.valueOf(item.getFromAddress().getStoreId()));
                        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
                        networkManager.requestData(API.courierlist, params, new NetworkManager.RequestCallback() {
                            @Override
                            public void onSuccess(Integer code) {

                                refresh();
                            }

                            @Override
                            public void onFailure(String msg) {

                            }
                        });
                    } else if (code == CustomCode.yjfd.intValue()) {
                        // One-click dispatch needs both a write-off and a manual receipt. A status
                        // of 0 in either stops with a toast. Otherwise a one-element id list is
                        // dispatched.
                        if (item.getCertificateStatus()==0){
                            showtoas("请先手动核销订单");
                            return;
                        }
                        if (item.getOrderReceiveStatus()==0){
                            showtoas("请先手动接单该订单");
                            return;
                        }
                        if (openOrderIdList.size() > 0) {
                            openOrderIdList.clear();
                        }
                        openOrderIdList.add(item.getId());
                        dispatchorder(openOrderIdList);
                    }

                }
            });

            // Shared by statuses 5 to 8, which replace a null courier name or mobile with 无 before
            // building the rider line.
            String courierName;
            String courierMobile;
            // Status decides the middle section: 1 new, 2 calling a carrier, 3 取货中, 4 配送中, 5 异常单,
            // 6 退款单, 7 已退款 or 已完成, 8 已取消. Other values leave the views as recycled.
            switch (item.getStatus()) {
                case 1:

                    orderLayout.setVisibility(View.GONE);
                    orderStateImg.setVisibility(View.GONE);

                    newResonTv.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
                    newResonTv.setText(StringUtils.isEmpty(item.getReason()) ? "" : item.getReason());
                    xu3View.setVisibility(View.GONE);
                    // Immediate orders (type 1) at status 1 show how long ago they were created.
                    // Now minus the creation time goes through TimeConverter plus 前 into the
                    // jishidan string; for a ten-minute-old order the text gives that span. A
                    // parse failure keeps the text set earlier.
                    if (item.getOrderType() == 1) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        try {

                            Date date1 = sdf.parse(item.getOrderCreateTime());
                            Date date2 = new Date();

                            long diff = date2.getTime() - date1.getTime();

                            ordertimeTv.setText(Html.fromHtml(String.format(getResources().getString(R.string.jishidan), TimeConverter.getTimeString(diff) + "前")));
                            timesetTv.setVisibility(View.GONE);
                        } catch (Exception e) {
                            // 处理异常
                            e.printStackTrace();

                        }
                    }
                    yuyueKdTv.setVisibility(!item.getCanAppointment() ? View.GONE : View.VISIBLE);

                    break;
                case 2:

                    orderLayout.setVisibility(View.VISIBLE);
                    dataTv.setText(item.getCallingSupplierName() == null ? "正在叫单：无" : "正在叫单：" + item.getCallingSupplierName());
                    dataTv2.setVisibility(View.GONE);
                    phoneimg.setVisibility(View.GONE);
                    orderStateImg.setVisibility(View.GONE);

                    break;
                case 3:

                    orderLayout.setVisibility(View.VISIBLE);
                    // Hidden whenever the reason line is visible, so a card never shows two status
                    // lines. This depends on typetipTv having been set earlier in the same bind.
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText("取货中");
                    dataTv2.setVisibility(View.GONE);

                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);

                    dataTv.setText("骑手：" + item.getDeliveryCourierName() + "    " + item.getDeliveryCourierMobile());

                    phoneimg.setVisibility(View.VISIBLE);
                    orderStateImg.setVisibility(View.GONE);
                    break;
                case 4:
                    orderLayout.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText("配送中");

                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    dataTv.setText("骑手：" + item.getDeliveryCourierName() + "    " + item.getDeliveryCourierMobile());

                    dataTv2.setVisibility(View.GONE);
                    phoneimg.setVisibility(View.VISIBLE);
                    orderStateImg.setVisibility(View.GONE);
                    break;
                case 5:
                    orderLayout.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText("异常单");

                    typeTv.setTextColor(Color.parseColor("#EE1C1C"));
                    courierName = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    courierMobile = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();

                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    dataTv.setText("骑手：" + courierName + "    " + courierMobile);


                    dataTv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                    dataTv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    复制");

                    phoneimg.setVisibility(View.VISIBLE);
                    orderStateImg.setVisibility(View.GONE);
                    yuyueKdTv.setVisibility(item.getCanAppointment() ? View.VISIBLE : View.GONE);
                    break;
                case 6:
                    orderLayout.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText("退款单");
                    courierName = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    courierMobile = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    dataTv.setText("骑手：" + courierName + "    " + courierMobile);

                    phoneimg.setVisibility(View.VISIBLE);
                    orderStateImg.setVisibility(View.VISIBLE);
                    GlideUtil.GlideUtils(mContext, R.mipmap.tuikuan, orderStateImg);

                    dataTv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                    dataTv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    复制");
                    xu3View.setVisibility(View.GONE);
                    break;
                case 7:

                    orderLayout.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText(item.getRefundStatus() == 1 ? "已退款" : "已完成");
                    orderStateImg.setVisibility(View.VISIBLE);
                    GlideUtil.GlideUtils(mContext, R.mipmap.wanc, orderStateImg);
                    courierName = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    courierMobile = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    dataTv.setText("骑手：" + courierName + "    " + courierMobile);

                    phoneimg.setVisibility(View.VISIBLE);
                    orderLayout.setVisibility(View.GONE);
                    xu3View.setVisibility(View.GONE);
                    break;
                case 8:

                    orderLayout.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText("已取消");
                    orderStateImg.setVisibility(View.VISIBLE);
                    GlideUtil.GlideUtils(mContext, R.mipmap.quxiao, orderStateImg);
                    courierName = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    courierMobile = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    dataTv.setText("骑手：" + courierName + "    " + courierMobile);

                    phoneimg.setVisibility(View.VISIBLE);

                    dataTv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                    dataTv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    复制");
                    xu3View.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }

            // Copies only when the text has the 配送订单 prefix, which statuses 5, 6 and 8 set. The
            // clipboard receives the bare delivery code, not the label.
            dataTv2.setOnClickListener(v -> {
                if (dataTv2.getText().toString().contains("配送订单:")) {
                    ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(item.getDeliveryOrderCode());
                    showtoas("复制成功");
                }
            });
            orderCodeLin.setOnClickListener(v -> {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(item.getOrderId());
                showtoas("复制成功");
            });
            // The receiver's phone icon dials the secret number, not the plain number.
            phoneimg2.setOnClickListener(v -> {
                if (StringUtils.isEmpty(item.getSecretNumber())) {
                    showtoas("手机号为空，请稍后再试");
                } else {
                    callPhone(item.getSecretNumber(), mContext);
                }
            });

            helper.getView(R.id.phone_img).setOnClickListener(v -> {
                if (StringUtils.isEmpty(item.getDeliveryCourierMobile())) {
                    showtoas("手机号为空，请稍后再试");
                } else {
                    callPhone(item.getDeliveryCourierMobile(), mContext);
                }
            });
            helper.getView(R.id.goods_xq).setOnClickListener(v -> {
                productsBeans = item.getProducts();
                getGoodsListDialog(productsBeans);
            });
            // The header opens the order details with the row id as a string; alter_rel below does
            // the same.
            helper.getView(R.id.title_bg_rel).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                intent.putExtra("id", item.getId() + "");
                mContext.startActivity(intent);
            });

            // The status is stored before the sheet opens because StatusListAdapter reads
            // statusZjqs during binding to decide whether to show the appoint-rider button.
            orderLayout.setOnClickListener(v -> {
                statusZjqs = item.getStatus();
                getSeeTypeDialog(String.valueOf(item.getId()), item.getOrderId());

            });


            helper.getView(R.id.alter_rel).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                intent.putExtra("id", item.getId() + "");
                mContext.startActivity(intent);
            });

//            点击拣货
            pickingTv.setOnClickListener(v ->  postOpenoOrderPicking(item.getId()));

            // The merged order ids are joined with commas, for example [11, 12] becomes "11,12".
            // Type 0 is sent for statuses 1 and 5, 1 for the rest.
            mergeOrderTv.setOnClickListener(v -> {
                String mergeIds = item.getMergeOrder().stream() // 将List转换为流
                        .map(String::valueOf) // 转换为String类型
                        .collect(Collectors.joining(",")); // 使用逗号连接

                Intent intent = new Intent(AllOrderActivity.this, MergeBilActivity.class);
                intent.putExtra("mergeOrder", mergeIds);
                intent.putExtra("mergeOrderType", item.getStatus() == 1 || item.getStatus() == 5?0:1);
                startActivity(intent);
            });

            dhShouImg.setOnClickListener(v -> {

                // Continues only if at least one of the three map packages is installed. mapList
                // is then rebuilt in a fixed order, 百度地图, 高德地图, 腾讯地图, so only the installed apps
                // are offered.
                hasMapApp = ThirdPartyMapsGuide.isAvilible(AllOrderActivity.this, "com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map");

                if (hasMapApp) {
                    if (mapList.size() > 0) {
                        mapList.clear();
                    }
                    if (ThirdPartyMapsGuide.isOneAvilible(AllOrderActivity.this, "com.baidu.BaiduMap")) {
                        mapList.add("百度地图");
                    }
                    if (ThirdPartyMapsGuide.isOneAvilible(AllOrderActivity.this, "com.autonavi.minimap")) {
                        mapList.add("高德地图");
                    }
                    if (ThirdPartyMapsGuide.isOneAvilible(AllOrderActivity.this, "com.tencent.map")) {
                        mapList.add("腾讯地图");
                    }

                    getMapAppDialog(mapList,item);
                } else {
                    showtoas("请先安装地图软件");
                }
            });

        }


    }

    /**
     * Timeline of one delivery channel. count must equal the list size because it marks the last
     * row. Row 0 gets the blue circle and dark text. The last row gets the grey shape without the
     * bottom line. With a single entry, position 0 equals count - 1, so the last-row branch wins.
     */
    class SonAdapter extends BaseQuickAdapter<DeliveryV2Bean.ListBean, BaseViewHolder> {
        private Context mContext;
        private Integer count = 0;

        public SonAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        public void setCount(int i){
            this.count = i;
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliveryV2Bean.ListBean list) {
            View top_view = helper.getView(R.id.top_view);
            View botton_view = helper.getView(R.id.botton_view);
            View hollow_circle_red_view = helper.getView(R.id.hollow_circle_red_view);
            View hollow_circle_blue_view = helper.getView(R.id.hollow_circle_blue_view);
            LinearLayout gray_shape = helper.getView(R.id.gray_shape);
            TextView createTime_tv = helper.getView(R.id.createTime_tv);
            TextView statusDesc_tv = helper.getView(R.id.statusDesc_tv);
            TextView reason_tv = helper.getView(R.id.reason_tv);
            TextView rider_tv = helper.getView(R.id.rider_tv);
            TextView phone_tv = helper.getView(R.id.phone_tv);
            LinearLayout rider_lin = helper.getView(R.id.rider_lin);
            rider_lin.setVisibility(StringUtils.isEmpty(list.getDeliveryCourierName())?View.GONE:View.VISIBLE);
            rider_tv.setText("骑手   |   " + list.getDeliveryCourierName() + "     " + list.getDeliveryCourierMobile());
            createTime_tv.setText(list.getCreateTime());
            statusDesc_tv.setText(list.getStatusDesc());
            reason_tv.setVisibility(StringUtils.isEmpty(list.getReason())?View.GONE:View.VISIBLE);
            reason_tv.setText(list.getReason());
            // For example, with count 3: position 2 is last, position 0 is first, and position 1
            // takes the middle branch.
            if (helper.getLayoutPosition() == count - 1) {
                botton_view.setVisibility(View.GONE);
                hollow_circle_red_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            } else if (helper.getLayoutPosition() == 0) {
                botton_view.setVisibility(View.VISIBLE);
                statusDesc_tv.setTextColor(Color.parseColor("#333333"));
                reason_tv.setTextColor(Color.parseColor("#333333"));
                createTime_tv.setTextColor(Color.parseColor("#333333"));
                hollow_circle_red_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.VISIBLE);
                gray_shape.setVisibility(View.GONE);
            } else {
                hollow_circle_red_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            }

            // Tapping the rider line dials that entry's courier mobile.
            rider_lin.setOnClickListener(view -> callPhone(list.getDeliveryCourierMobile(), mContext));
        }
    }

    /**
     * Rows of the store-address sheet. Tapping the content shows the address id and closes the
     * sheet. The edit icon opens NewCreateAddressActivity with shopId and type 1 and closes the
     * sheet.
     */
    class AvailableAdapter extends BaseQuickAdapter<com.cydarel.jhpt.common.mymodel.AddressModel, BaseViewHolder> {
        private Context mContext;

        public AvailableAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, com.cydarel.jhpt.common.mymodel.AddressModel list) {
            int layoutPosition=helper.getLayoutPosition();
            //重新选择地址
            helper.setText(R.id.address,list.getShopAddress()+list.getShopAddressDetail());
            helper.setText(R.id.people_name,list.getShopName());
            helper.setText(R.id.people_phone,list.getContactPhone());
            ImageView view2 =helper.getView(R.id.imgbg);
            view2.setBackgroundResource(R.mipmap.bianji);

            helper.getView(R.id.neirong_lin).setOnClickListener(view -> {
                showtoas(list.getId() + "");
                iDialog.dismiss();
            });
            helper.getView(R.id.edit_addresslin).setOnClickListener(view -> {

                Intent intent=new Intent(AllOrderActivity.this, NewCreateAddressActivity.class);
                intent.putExtra("shopId",list.getShopId());
                intent.putExtra("type",1);
                startActivity(intent);
                iDialog.dismiss();
            });
        }
    }

    /**
     * Capacity cards of the tip sheet. Status 1 shows the tick, the selected background and blue
     * text; any other status is grey. Tapping flips the entry between 1 and 0 and redraws the
     * grid.
     */
    class CompetenceAdapter extends BaseQuickAdapter<CompetenceBean, BaseViewHolder> {
        private Context mContext;

        public CompetenceAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, CompetenceBean list) {
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            ImageView status_img = helper.getView(R.id.status_img);
            ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);
            TextView tips_tv = helper.getView(R.id.tips_tv);
            TextView competence_tv = helper.getView(R.id.competence_tv);
            TextView accumulate_tv = helper.getView(R.id.accumulate_tv);
            TextView danwei_txt = helper.getView(R.id.danwei_txt);
            GlideUtil.GlideUtils(mContext, list.getDeliveryIcon(), yunli_logo_img);
            status_img.setVisibility(list.getStatus() == 1 ? View.VISIBLE: View.GONE);
            item_rel.setBackgroundResource(list.getStatus() == 1 ? R.drawable.shape_10dp_addyunli : R.drawable.shape_10dp_unadd);
            helper.setText(R.id.competence_tv, list.getDeliveryChannelName());
            tips_tv.setText(list.getDiscountLastMoney());
            accumulate_tv.setText(StringUtils.isEmpty(list.getTips()) ? "" : "已累加¥" + list.getTips());
            competence_tv.setTextColor(list.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            tips_tv.setTextColor(list.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            accumulate_tv.setTextColor(list.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            danwei_txt.setTextColor(list.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            helper.itemView.setOnClickListener(v -> {
                // The adapter's data is compertenceList itself (set in getTipDialog and
                // initCompetenceAdapter), so the layout position indexes the same entry.
                compertenceList.get(helper.getLayoutPosition()).setStatus(list.getStatus() == 1 ? 0 : 1);
                competenceAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Preset tip amounts. Tapping one copies its text into time_edit, where it can still be
     * edited.
     */
    class TipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TipAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, String list) {
            helper.setText(R.id.timeNum_tv, list);
            helper.itemView.setOnClickListener(v -> {
                time_edit.setText(list);
            });
        }
    }

    /**
     * Order-track timeline. Each row builds an inner StrListAdapter for its content lines and
     * hides the log id when it is empty. The copy button puts the content plus "日志ID：" and the
     * trace id on the clipboard. count marks the last row, as in SonAdapter.
     */
    class OrderTrackListAdapter extends BaseQuickAdapter<TrackBean, BaseViewHolder> {
        private Context mContext;
        private Integer count = 0;
        public OrderTrackListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        public void setCount(int i){
            this.count = i;
        }

        @Override
        protected void convert(BaseViewHolder helper, TrackBean list) {
            View top_view = helper.getView(R.id.top_view);
            View hollow_circle_blue_view = helper.getView(R.id.hollow_circle_blue_view);
            LinearLayout gray_shape = helper.getView(R.id.gray_shape);
            TextView botton_view = helper.getView(R.id.botton_view);
            TextView log_tv = helper.getView(R.id.log_tv);
            TextView copy_tv = helper.getView(R.id.copy_tv);
            RecyclerView str_recy = helper.getView(R.id.str_recy);
            helper.setText(R.id.createTime_tv, list.getCreateTime());
            helper.setText(R.id.title_tv, list.getTitle());
            initStrAdapter(str_recy, list.getContent());
            log_tv.setVisibility(StringUtils.isEmpty(list.getTraceId())?View.GONE:View.VISIBLE);
            helper.setText(R.id.log_tv, "日志ID：" + list.getTraceId());
            // The last row hides the connector below it (INVISIBLE keeps its space). Row 0 gets
            // the blue circle. A single row takes the last-row branch.
            if (helper.getLayoutPosition() == count - 1) {
                botton_view.setVisibility(View.INVISIBLE);
                top_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            } else if (helper.getLayoutPosition() == 0) {
                botton_view.setVisibility(View.VISIBLE);
                top_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.VISIBLE);
                gray_shape.setVisibility(View.GONE);
            } else {
                botton_view.setVisibility(View.VISIBLE);
                top_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            }
            copy_tv.setOnClickListener(v -> {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(list.getContent() + "\r\n" + "日志ID：" + list.getTraceId());
                showtoas("复制成功");
            });
        }
    }

    private String goodTypeDesc;

    /**
     * Parent order of the tip flow, set for code jxf and sent by orderAddTip.
     */
    private String parentOrderNo;

    /**
     * Typeface for the amount and shop number on each card.
     */
    private Typeface tf;

    /**
     * Appointment flag copied from the row for settip status 3.
     */
    private boolean canAppointment;

    private Integer source;

    private Integer goodType;

    /**
     * Whether any of the three map apps is installed, checked on each navigation tap.
     */
    private boolean hasMapApp;

    /**
     * Id list for one-click dispatch. It is cleared and given one id for each use.
     */
    private List<String> openOrderIdList;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Selected time tab: 0 today, 1 this month, 2 custom. It starts at 0, matching the range that
     * getTime sets in init.
     */
    private int position;

    /**
     * Status filter; null sends no status so the list covers every status. TypeListAdapter sets
     * it.
     */
    private Integer status;

    /**
     * Status-picker sheet, dismissed after a choice.
     */
    private IDialog storeListDialog;

    /**
     * Status choices under the title. A tap stores the id in status, shows the name as the title,
     * rebuilds the order list (which loads page 1) and closes the sheet. The current choice is
     * drawn in blue.
     */
    class TypeListAdapter extends BaseQuickAdapter<NameTypeModel, BaseViewHolder> {
        private Context mContext;

        public TypeListAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, NameTypeModel item) {
            helper.setText(R.id.name_tv, item.getName());
            // The Integer is unboxed and compared with the item's id, so a null status (all)
            // highlights no row.
            if (status != null && status.intValue() == item.getId()) {
                helper.setTextColor(R.id.name_tv, mContext.getResources().getColor(R.color.blue3a));
            }
            helper.itemView.setOnClickListener(v -> {
                status = item.getId();
                tvTitle.setText(item.getName());
                initOrderListAdapter();
                storeListDialog.dismiss();
            });
        }
    }

    /**
     * Time tabs. The selected tab is blue with an underline and the others are grey. A tap records
     * the position and applies that tab's range before redrawing.
     */
    class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public ListAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView timename_tv = helper.getView(R.id.timename_tv);
            View view_div = helper.getView(R.id.view_div);
            timename_tv.setText(item);
            if(position==helper.getLayoutPosition()){
                timename_tv.setTextColor(Color.parseColor("#3964DC"));
                view_div.setVisibility(View.VISIBLE);
            }else{
                timename_tv.setTextColor(Color.parseColor("#828AA1"));
                view_div.setVisibility(View.GONE);
            }
            // 0: default range, 1: current month, 2: custom range
            helper.itemView.setOnClickListener(v->{
                position = helper.getLayoutPosition();
                if(position==2){
                    setcustom();
                }else if(position==0){
                    // Returning to today restores the third label, which a custom range had
                    // replaced with its dates.
                    list.set(2,"自定义");
                    getTime();
                    refresh();
                }else if(position==1){
                    // Formats the current month as "yyyy-MM". setTimeMouth expands it to the whole
                    // month and reloads.
                    SimpleDateFormat format_mouth = new SimpleDateFormat("yyyy-MM");
                    Date date_mouth = new Date(System.currentTimeMillis());
                    setTimeMouth(format_mouth.format(date_mouth),1);
                }
               // Redraws every tab so the highlight moves to the tapped one, even when the
               // calendar is closed without a range.
               notifyDataSetChanged();
            });

        }
    }



    // ---- the screen's own frame: its views, the time tabs, the calendar range and the paged
    // order list. The pieces of this class did not hold them; they follow the callers above and
    // OrederSearchActivity, which shows the same order rows.

    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;

    @BindView(R.id.time_recy)
    RecyclerView time_recy;

    @BindView(R.id.recy_list)
    RecyclerView recyList;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Rows per page. A page with fewer rows ends paging.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Page to request next. refresh resets it to 1 and setData increments it after each page.
     */
    private int mNextRequestPage = 1;

    /**
     * Order list adapter. initOrderListAdapter replaces it whenever the status filter changes.
     */
    private OrderListAdapter orderListAdapter;

    private ListAdapter adapter;

    private TypeListAdapter typeListAdapter;

    /**
     * Order statuses for the title picker, filled by getOrderStatus.
     */
    private List<NameTypeModel> typeList = new ArrayList<>();

    /** The stores of the Orders tab the screen was opened from ("" or null: all). */
    private String storeId;

    /**
     * Sent as the storeId parameter, next to the delivery shop id from storeId.
     */
    private String storeNewId;

    /** The range sent with each page, "yyyy-MM-dd HH:mm:ss". */
    private String startTime = "";

    /**
     * End of the range sent with each page, in the same format as startTime.
     */
    private String endTime = "";

    /** Picked in the calendar; applied on 确定. */
    private String rangeStart = "";

    /**
     * End day picked in the calendar, or empty until an end is chosen.
     */
    private String rangeEnd = "";

    /**
     * Calendar of the latest custom-range sheet.
     */
    private CalendarView mCalendarView;

    /**
     * Month header of the calendar sheet. onMonthChange checks for null because the listener can
     * run before the view is assigned.
     */
    private TextView date_txt;

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: the presenter is attached before any request, the tab labels exist before
        // the adapter shows them, and getTime sets today's range before initOrderListAdapter sends
        // the first page with it. getOrderStatus runs in parallel and only feeds the title picker.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("全部订单");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        storeId = getIntent().getStringExtra("storeId");
        storeNewId = getIntent().getStringExtra("storeNewId");
        // 0: today, 1: this month, 2: a range picked in the calendar.
        list.clear();
        list.add("今日");
        list.add("本月");
        list.add("自定义");
        adapter = new ListAdapter(R.layout.item_time_tab_layout, this);
        time_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        time_recy.setAdapter(adapter);
        adapter.setNewData(list);
        getOrderStatus();
        getTime();
        initOrderListAdapter();
    }

    @OnClick({R.id.iv_back, R.id.tv_title})
    @Override
    public void onAllClick(View view) {
        // Back finishes the screen. The title opens the status picker.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                getTypeDialog();
                break;
            default:
                break;
        }
    }

    /** The order statuses the title offers as filters (open/order/status). */
    private void getOrderStatus() {
        // Loads the statuses once. A null array adds nothing, so the picker opens empty if loading
        // fails or is still running.
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.orderstatus, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                typeList.clear();
                JSONArray array = JSONArray.parseArray(result.getData().toString());
                for (int i = 0; array != null && i < array.size(); i++) {
                    typeList.add(JSON.parseObject(array.getJSONObject(i).toJSONString(), NameTypeModel.class));
                }
            }

            @Override
            public void error(String s) {
                showtoas(s);
            }
        });
    }

    /**
     * Bottom sheet of status filters. It shows typeList as it is when opened.
     */
    private void getTypeDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    storeListDialog = dialog;
                    TextView title_name_tv = view.findViewById(R.id.title_name_tv);
                    title_name_tv.setText("订单类型");
                    RecyclerView type_recy = view.findViewById(R.id.type_recy);
                    typeListAdapter = new TypeListAdapter(R.layout.item_store_dy_layout, this);
                    type_recy.setLayoutManager(new LinearLayoutManager(this));
                    type_recy.setAdapter(typeListAdapter);
                    typeListAdapter.setNewData(typeList);
                    view.findViewById(R.id.title).setOnClickListener(v -> dialog.dismiss());
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /** Today, from 00:00:00 to 23:59:59. */
    private void getTime() {
        // Today's range, for example "d 00:00:00" to "d 23:59:59", where d is today's
        // "yyyy-MM-dd".
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        startTime = today + " 00:00:00";
        endTime = today + " 23:59:59";
    }

    /** The month given as "yyyy-MM", from its first day to its last; then page 1 again. */
    private void setTimeMouth(String month, int type) {
        // The month's last day comes from the calendar, so a 30-day month ends with "-30 23:59:59"
        // and a leap February with "-29". If parsing fails the previous range stays, but the list
        // is still reloaded.
        try {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(month));
            int lastDay = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            startTime = month + "-01 00:00:00";
            endTime = month + "-" + (lastDay < 10 ? "0" + lastDay : "" + lastDay) + " 23:59:59";
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        refresh();
    }

    /** The calendar sheet: a start and an end day, applied on 确定 (one day alone: that day). */
    private void setcustom() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_custom)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    // Clears both picks on each opening so an older choice cannot be applied. The
                    // selectable range runs from 2000-01-01 to today, and the view scrolls to
                    // today once it is laid out.
                    rangeStart = "";
                    rangeEnd = "";
                    mCalendarView = view.findViewById(R.id.calendarView);
                    date_txt = view.findViewById(R.id.date_txt);
                    mCalendarView.setOnCalendarRangeSelectListener(this);
                    mCalendarView.setOnCalendarInterceptListener(this);
                    mCalendarView.setOnMonthChangeListener(this);
                    mCalendarView.setRange(2000, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
                    date_txt.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
                    mCalendarView.post(() -> mCalendarView.scrollToCurrent());
                    view.findViewById(R.id.no_lin).setOnClickListener(v -> dialog.dismiss());
                    view.findViewById(R.id.ok_lin).setOnClickListener(v -> {
                        // A start day is required. With only a start, the end becomes 23:59:59 of
                        // the same day, so one picked day filters just that day.
                        if (rangeStart.equals("")) {
                            showtoas("请选择时间区间进行筛选");
                            return;
                        }
                        if (rangeEnd.equals("")) {
                            rangeEnd = rangeStart.split(" ")[0] + " 23:59:59";
                        }
                        startTime = rangeStart;
                        endTime = rangeEnd;
                        // Shows the chosen range on the third tab as "start~end" using only the
                        // date parts.
                        list.set(2, startTime.split(" ")[0] + "~" + endTime.split(" ")[0]);
                        adapter.notifyDataSetChanged();
                        refresh();
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        showtoas(isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围");
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // Zero-pads month and day, so month 3 day 7 gives "-03-07". A new start clears the end, so
        // the end pick always belongs to the current start.
        String day = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" : "") + calendar.getMonth()
                + "-" + (calendar.getDay() < 10 ? "0" : "") + calendar.getDay();
        if (!isEnd) {
            rangeStart = day + " 00:00:00";
            rangeEnd = "";
        } else {
            rangeEnd = day + " 23:59:59";
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the header in step with the month the user swipes to.
        if (date_txt != null) {
            date_txt.setText(year + "年" + month + "月");
        }
    }

    /** A new adapter and page 1 with the current type and range. */
    private void initOrderListAdapter() {
        // Replaces the adapter, wires load-more and pull-to-refresh, and loads page 1 with the
        // current status and range.
        orderListAdapter = new OrderListAdapter(R.layout.item_order_new_layout, this);
        orderListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyList.getParent());
        orderListAdapter.setOnLoadMoreListener(() -> loadMore());
        recyList.setLayoutManager(new LinearLayoutManager(this));
        recyList.setAdapter(orderListAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
        refresh();
    }

    /**
     * Load-more is disabled while page 1 loads so a scroll cannot request a later page at the same
     * time. setData enables it again.
     */
    private void refresh() {
        mNextRequestPage = 1;
        orderListAdapter.setEnableLoadMore(false);
        getOpenOrder(true, mNextRequestPage, PAGE_SIZE);
    }

    /**
     * If page 1 never arrived, the next attempt still counts as a refresh and replaces the list.
     */
    private void loadMore() {
        getOpenOrder(mNextRequestPage == 1, mNextRequestPage, PAGE_SIZE);
    }

    /**
     * Each successful page moves the counter on. A refresh replaces the rows, while a later page
     * appends only non-empty results. Fewer than 10 rows ends paging; loadMoreEnd(true) hides the
     * footer when page 1 is short. For example, a refresh returning 7 rows sets the page to 2 and
     * ends paging; a load returning 10 keeps it open.
     */
    private void setData(boolean isRefresh, List<OpenOrderModel.ListBean> data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            orderListAdapter.setNewData(data);
        } else if (size > 0) {
            orderListAdapter.addData(data);
        }
        if (size < PAGE_SIZE) {
            orderListAdapter.loadMoreEnd(isRefresh);
        } else {
            orderListAdapter.loadMoreComplete();
        }
        orderListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /** One page of orders of the chosen stores, type (none: all) and range. */
    private void getOpenOrder(boolean isRefresh, int pageNum, int pageSize) {
        // An empty or null store id is sent as "". Status is left out when null so the server
        // returns every status. The range comes from the fields set by the tabs or the calendar.
        Map<String, Object> map = new HashMap<>();
        map.put("deliveryShopId", StringUtils.isEmpty(storeId) ? "" : storeId);
        map.put("storeId", StringUtils.isEmpty(storeNewId) ? "" : storeNewId);
        if (status != null) {
            map.put("status", status);
        }
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                OpenOrderModel openOrderModel = new Gson().fromJson(result.getData().toString(), OpenOrderModel.class);
                setData(isRefresh, openOrderModel.getList());
            }

            @Override
            public void error(String s) {
                // Stops the pull-to-refresh spinner so the user can try again.
                mSwipeRefreshLayout.setRefreshing(false);
                showtoas(s);
            }
        });
    }

    // ---- copied from OrederSearchActivity (the pieces of AllOrderActivity did not hold them)

    private void settip(String msg, int type, String cancelName, String okName, String id, Integer status) {
        // Confirmation sheet whose OK action depends on status: 0 cancels the delivery, 1 marks
        // pickup and 2 marks completion (both with the last location, possibly null), 3 opens
        // PriceRatioActivity with the fields from setIntentData and the row branch, and 4 agrees
        // to the refund. The sheet closes right after the request is sent. A type other than 2
        // hides the cancel side.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            TextView tips_tv = view.findViewById(com.cydarel.jhpt.R.id.tips_tv);
                            TextView cancelname_tv = view.findViewById(com.cydarel.jhpt.R.id.cancelname_tv);
                            TextView ok_tv = view.findViewById(com.cydarel.jhpt.R.id.ok_tv);
                            ok_tv.setTextColor(getResources().getColor(com.cydarel.jhpt.R.color.red));
                            LinearLayout no_lin = view.findViewById(com.cydarel.jhpt.R.id.no_lin);
                            LinearLayout yes_lin = view.findViewById(com.cydarel.jhpt.R.id.yes_lin);
                            View xian_view = view.findViewById(com.cydarel.jhpt.R.id.xian_view);
                            ImageView close_img = view.findViewById(com.cydarel.jhpt.R.id.close_img);
                            tips_tv.setText(msg);
                            cancelname_tv.setText(cancelName);
                            ok_tv.setText(okName);
                            if (type != 2) {
                                no_lin.setVisibility(View.GONE);
                                xian_view.setVisibility(View.GONE);
                            }
                            no_lin.setOnClickListener(v -> iDialog.dismiss());
                            yes_lin.setOnClickListener(v -> {
                                if (status == 0) {      //取消
                                    postCancelDeliveryEvent(id);
                                } else if (status == 1) {       //已取货
                                    openorderpickup(id, latitude, longitude);
                                } else if (status == 2) {       //完成
                                    openorderfinish(id, latitude, longitude);
                                } else if (status == 3) {       //立即配送
                                    Utils.startActivityWithExtras(this, PriceRatioActivity.class,
                                            new Pair<>("startAddress", startAddress),
                                            new Pair<>("endAddress", endAddress),
                                            new Pair<>("storeId", storeIdStr),
                                            new Pair<>("weight", weight),
                                            new Pair<>("canAppointment", canAppointment),
                                            new Pair<>("orderRemark", orderRemark),
                                            new Pair<>("id", String.valueOf(id)),
                                            new Pair<>("goodType", goodType),
                                            new Pair<>("goodTypeDesc", goodTypeDesc),
                                            new Pair<>("source", source)
                                    );
                                } else if (status == 4) {      //同意退单
                                    openorderrefund(true, "", id, "");
                                }
                                iDialog.dismiss();
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Cancels the delivery of an order and reloads page 1 on success.
     */
    private void postCancelDeliveryEvent(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.cancelDeliveryEvent, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Marks the order as received manually (code sdjd) and reloads page 1 on success.
     */
    private void postManualReceive(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postIdHttp(params, API.manualReceive, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 自行配送弹窗
     */
    private void getAutogamyDialog(String id, String contactPhone) {
        // Self-delivery sheet, prefilled with 商家自配 and the stored login phone; it can only be
        // closed by its own buttons. The name must not be empty, and the mobile is sent as typed
        // with the last known location.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_autogamy)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            EditText name_tv = view.findViewById(com.cydarel.jhpt.R.id.name_tv);
                            EditText mobile_tv = view.findViewById(com.cydarel.jhpt.R.id.mobile_tv);
                            name_tv.setText("商家自配");
                            mobile_tv.setText(MainApplication.mSpUtils.getString("loginPhone"));
                            view.findViewById(com.cydarel.jhpt.R.id.close_tv).setOnClickListener(v -> iDialog.dismiss());
                            view.findViewById(com.cydarel.jhpt.R.id.ok_tv).setOnClickListener(v -> {
                                String name = name_tv.getText().toString();
                                String mobile = mobile_tv.getText().toString();
                                if (StringUtils.isEmpty(name)) {
                                    showtoas("请输入骑手姓名");
                                } else {
                                    openorderselfdelivery(mobile, name, id, latitude, longitude);
                                    iDialog.dismiss();
                                }
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * 完结弹窗
     */
    private void getCompleteDialog(String id) {
        // Confirmation for finishing an order directly. On confirm it calls completedOrder and
        // closes at once.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_to_complete)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            TextView cancel_tv = view.findViewById(com.cydarel.jhpt.R.id.cancel_tv);
                            TextView confirm_tv = view.findViewById(com.cydarel.jhpt.R.id.confirm_tv);
                            cancel_tv.setOnClickListener(v -> iDialog.dismiss());
                            confirm_tv.setOnClickListener(v -> {
                                completedOrder(id);
                                iDialog.dismiss();
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * 查看商品明细
     */
    private void getGoodsListDialog(List<OpenOrderModel.ListBean.ProductsBean> goodsList) {
        // Reuses the dialog_seetype sheet, retitled 商品明细, to list the products passed in.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            TextView title_name_tv = view.findViewById(com.cydarel.jhpt.R.id.title_name_tv);
                            title_name_tv.setText("商品明细");
                            RecyclerView type_recy = view.findViewById(com.cydarel.jhpt.R.id.type_recy);
                            initGoodsAdapter(type_recy, goodsList);
                            view.findViewById(com.cydarel.jhpt.R.id.title).setOnClickListener(v -> iDialog.dismiss());
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 实拍返图弹窗
     */
    private void getLiveShotDialog(int status, String title, String tip, String id) {
        // Clears the shared image list before the sheet opens, so a first upload starts empty.
        // Status 2 then loads the images already sent. Confirm submits whatever liveShotImage
        // holds at that moment.
        if (!liveShotImage.isEmpty()) {
            liveShotImage.clear();
        }
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_liveshot)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            TextView title_tv = view.findViewById(com.cydarel.jhpt.R.id.title_tv);
                            TextView tipMsg_tv = view.findViewById(com.cydarel.jhpt.R.id.tipMsg_tv);
                            title_tv.setText(title);
                            tipMsg_tv.setText(tip);
                            // Stored in a field because the asynchronous load and upload callbacks
                            // update this counter later.
                            picNumCount_tv = view.findViewById(com.cydarel.jhpt.R.id.picNumCount_tv);
                            RecyclerView liveShot_recy = view.findViewById(com.cydarel.jhpt.R.id.liveShot_recy);
                            initLiveShotAdapter(liveShot_recy);
                            if (status == 2) {
                                getLiveShotData(id);
                            }
                            view.findViewById(com.cydarel.jhpt.R.id.topic_rel).setOnClickListener(v -> iDialog.dismiss());
                            view.findViewById(com.cydarel.jhpt.R.id.cancel_tv).setOnClickListener(v -> iDialog.dismiss());
                            view.findViewById(com.cydarel.jhpt.R.id.confirm_tv).setOnClickListener(v -> {
                                uploadLiveShot(id, liveShotImage, iDialog);
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Loads the capacities that can take a tip. Every entry starts selected (status 1); a
     * non-empty list opens the tip sheet, an empty one shows a toast.
     */
    private void getPendingOrder(String parentOrderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentOrderNo", parentOrderNo);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.getPendingOrder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                compertenceList.clear();
                JSONArray jsonArray1 = JSONArray.parseArray(jsonStr);
                if (jsonArray1.size() > 0) {
                    for (int i = 0; i < jsonArray1.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray1.get(i);
                        String jsonStr3 = jsonObject.toJSONString();
                        CompetenceBean competenceBean = JSON.parseObject(jsonStr3, CompetenceBean.class);
                        competenceBean.setStatus(1);
                        compertenceList.add(competenceBean);
                    }
                    getTipDialog();
                } else {
                    showtoas("暂无可添加小费运力，请稍后再试");
                }
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * New timeline adapter for one status row. The count is set to the list size so SonAdapter can
     * find the last entry.
     */
    private void initSonAdapter(RecyclerView recyclerView, List<DeliveryV2Bean.ListBean> sonList) {
        sonAdapter = new SonAdapter(com.cydarel.jhpt.R.layout.item_order_type, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(sonAdapter);
        sonAdapter.setNewData(sonList);
        sonAdapter.setCount(sonList.size());
    }

    /**
     * Sets up the status tab with a no-data view. setdeliverystatusData fills it.
     */
    private void initStatusAdapter(RecyclerView recyclerView) {
        statusListAdapter = new StatusListAdapter(com.cydarel.jhpt.R.layout.item_type_one_layout, this);
        //设置空布局
        statusListAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(statusListAdapter);
    }

    /**
     * 旋转图片
     */
    public Bitmap rotateBitmap(Bitmap bm, float orientationDegree) {
        // Returns a new bitmap rotated by the given degrees, with filtering. 180 flips the expand
        // arrow and 0 keeps it as drawn.
        Matrix m = new Matrix();
        m.postRotate(orientationDegree);
        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                bm.getHeight(), m, true);
        return bm;
    }

    /**
     * 取消
     */
    private void selfCancel(String id) {
        // Cancels a pickup order. The id travels only in the path; the map carries just the token.
        // Success shows the server message and reloads.
        Map<String, Object> header = new HashMap<>();
        header.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(header, API.selfCancel + id, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                showtoas(model.getMessage());
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 完成
     */
    private void selfFinish(String id) {
        // Finishes a pickup order. The id is both in the map and appended to the path.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.selfFinish + id, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                showtoas(model.getMessage());
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Loads the delivery channels and their timelines for the status tab into statusModelList,
     * which is cleared first so each reload replaces the rows.
     */
    private void setdeliverystatusData(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(params, API.deliveryV2status, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                statusModelList.clear();
                JSONArray jsonArray1 = JSONArray.parseArray(jsonStr);
                if (jsonArray1.size() > 0) {
                    for (int i = 0; i < jsonArray1.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray1.get(i);
                        String jsonStr3 = jsonObject.toJSONString();
                        DeliveryV2Bean deliveryV2Bean = JSON.parseObject(jsonStr3, DeliveryV2Bean.class);
                        statusModelList.add(deliveryV2Bean);
                    }
                }
                statusListAdapter.setNewData(statusModelList);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. The request code is saved in codeLiveShot, which getAutograph
        // checks for 1002. Multiple picks arrive as ClipData and a single pick as getData(). A
        // path that cannot be resolved shows 转换失败 while the other files are still compressed.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            codeLiveShot = requestCode;
            files.clear();
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri uri = item.getUri();
                    File imageFile = new File(DisPlayUtils.getPathFromUri(this, uri).toString());
                    files.add(imageFile);
                }
            } else if (data.getData() != null) {
                Uri fullPhotoUri = data.getData();
                Log.i("DisPlay", fullPhotoUri.toString());
                String filePath = DisPlayUtils.convertContentUriToLocalPath(this, fullPhotoUri);
                if (filePath != null) {
                    File imageFile = new File(filePath);
                    files.add(imageFile);
                } else {
                    showtoas("转换失败");
                }
            }
            withLs(files);
        }
    }

    /**
     * 完成配送
     */
    private void openorderfinish(String id, Double latitude, Double longitude) {
        // Marks delivery complete with the order id and the last known location (null before any
        // fix), then reloads.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.openorderfinish, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                String modelData = model.getData().toString();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 已取货
     */
    private void openorderpickup(String id, Double latitude, Double longitude) {
        // Marks the order picked up with the last known location and reloads on success.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.openorderpickup, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Starts self-delivery with the typed courier name and mobile, the order id and the last
     * location, then reloads.
     */
    private void openorderselfdelivery(String courierMobile, String courierName, String id, Double latitude, Double longitude) {
        Map<String, Object> param = new HashMap<>();
        param.put("deliveryCourierMobile", courierMobile);
        param.put("deliveryCourierName", courierName);
        param.put("id", id);
        param.put("latitude", latitude);
        param.put("longitude", longitude);
        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(param, API.openorderselfdelivery, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                String modelData = model.getData().toString();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 直接完成
     */
    private void completedOrder(String id) {
        // Finishes the order directly, with the id appended to the path. Success opens the order
        // details instead of reloading the list.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.completedOrder + id, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                Intent intent = new Intent(AllOrderActivity.this, TakeawayDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Vertical product list with a second no-data layout, filled with the products passed in.
     */
    private void initGoodsAdapter(RecyclerView recyclerView, List<OpenOrderModel.ListBean.ProductsBean> goodsList) {
        goodsListAdapter = new GoodsListAdapter(com.cydarel.jhpt.R.layout.item_goods_layout, this);
        goodsListAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data2, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(goodsListAdapter);
        goodsListAdapter.setNewData(goodsList);
    }

    /**
     * Addresses of the live-shot images for the open sheet. getLiveShotData replaces the list,
     * getAutograph appends to it, the adapter removes items, and uploadLiveShot sends it. The
     * counter shows its size against 6.
     */
    private List<String> liveShotImage = new ArrayList<>();

    /**
     * 实拍返图列表数据
     */
    private void getLiveShotData(String id) {
        // Loads the images already sent for an order and replaces liveShotImage with the parsed
        // list. setmData points the adapter at the new list, so later additions and removals act
        // on the list that is shown.
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.uploadLiveShot + "/" + id, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String json = modelData.toString();
                LiveShotDataModel liveShotDataModel = new LiveShotDataModel();
                List<String> liveShotList = gson.fromJson(json, new TypeToken<List<String>>() {
                }.getType());
                liveShotDataModel.setData(liveShotList);
                liveShotImage = liveShotDataModel.getData();
                liveShotAdapter.setmData(liveShotImage);
                picNumCount_tv.setText("(" + liveShotImage.size() + "/6)");
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 实拍上传
     */
    private void uploadLiveShot(String id, List<String> autographPathList, IDialog iDialog) {
        // Closes the edit sheet before sending. On success the compressed-image folder from
        // getPath is deleted, the loading dialog closes and page 1 reloads; on error only the
        // loading dialog closes.
        iDialog.dismiss();
        zipeiDialog = DialogUtil.createLoadingDialog(this, "提交中...");
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        params.put("id", id);
        params.put("images", autographPathList);
        baseAllPresenter.postHttp(params, API.uploadLiveShot, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                //先删除压缩产生的缓存文件夹
                File file = new File(getPath());
                deleteDirectory(file);
                DialogUtil.closeDialog(zipeiDialog);
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
                DialogUtil.closeDialog(zipeiDialog);
            }
        });
    }

    private TextView picNumCount_tv;

    /**
     * 实拍返图adapter
     */
    private void initLiveShotAdapter(RecyclerView recyclerView) {
        // Three-column grid with 20 spacing. Add asks for storage and camera permissions and then
        // opens the picker with request code 1002, which onActivityResult and getAutograph rely
        // on. Below API 19 the picker allows one image; otherwise several. Removing an item
        // updates the counter and redraws.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        liveShotAdapter = new LiveShotAdapter(this.liveShotImage, this);
        recyclerView.setAdapter(liveShotAdapter);
        liveShotAdapter.setOnItemClickListener(new LiveShotAdapter.OnItemClickListener() {
            //添加
            @Override
            public void onAddClick() {
                PermissionTool.requestPermission(AllOrderActivity.this,
                        new PermissionTool.PermissionQuestListener() {
                            @Override
                            public void onGranted() {
                                if (Build.VERSION.SDK_INT < 19) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                                    startActivityForResult(intent, 1002);
                                } else {//4.4
                                    Intent innerIntent = new Intent(Intent.ACTION_PICK);
                                    innerIntent.setType("image/*");
                                    innerIntent.setAction(Intent.ACTION_GET_CONTENT);
                                    innerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                                    startActivityForResult(innerIntent, 1002);
                                }
                            }
                            @Override
                            public String onAlwaysDeniedData() {
                                return null;
                            }
                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                            }
                        }, 3, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }
            //移除
            @Override
            public void onItemDetailsClick(View view, int i) {
                liveShotImage.remove(i);
                // 更新界面
                picNumCount_tv.setText("(" + liveShotImage.size() + "/6)");
                liveShotAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 加小费弹窗
     */
    private void getTipDialog() {
        // Tip sheet with preset amounts and the capacity grid. OK collects the ids of capacities
        // at status 1 into orderIdList. It needs at least one id and a non-empty amount, then
        // calls orderAddTip with parentOrderNo and closes.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_tip)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            time_edit = view.findViewById(com.cydarel.jhpt.R.id.time_edit);
                            RecyclerView time_recy = view.findViewById(com.cydarel.jhpt.R.id.time_recy);
                            init2Adapter(time_recy);
                            RecyclerView competence_recy = view.findViewById(com.cydarel.jhpt.R.id.competence_recy);
                            initCompetenceAdapter(competence_recy);
                            competenceAdapter.setNewData(compertenceList);
                            view.findViewById(com.cydarel.jhpt.R.id.ok_tv).setOnClickListener(v -> {
                                String timeNum = time_edit.getText().toString().trim();
                                orderIdList.clear();
                                for (int i = 0; i < compertenceList.size(); i++) {
                                    if (compertenceList.get(i).getStatus() == 1) {
                                        orderIdList.add(compertenceList.get(i).getId());
                                    }
                                }
                                if (orderIdList.size() < 1) {
                                    showtoas("请选择加小费运力");
                                } else {
                                    if (StringUtils.isEmpty(timeNum)) {
                                        showtoas("请输入小费金额");
                                    } else {
                                        orderAddTip(parentOrderNo, orderIdList, timeNum);
                                        iDialog.dismiss();
                                    }
                                }
                            });
                            view.findViewById(com.cydarel.jhpt.R.id.title).setOnClickListener(v -> iDialog.dismiss());
                            view.findViewById(com.cydarel.jhpt.R.id.close_tv).setOnClickListener(v -> iDialog.dismiss());
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Adapter of the status tab. setdeliverystatusData writes into the current instance.
     */
    private StatusListAdapter statusListAdapter;

    /**
     * Channel rows for the status tab, cleared and refilled on each load.
     */
    private List<DeliveryV2Bean> statusModelList = new ArrayList<>();

    /**
     * Picked image files waiting for compression, rebuilt on each picker result.
     */
    private final List<File> files = new ArrayList<>();

    /**
     * Request code of the last picker result. getAutograph only adds images when it is 1002.
     */
    private int codeLiveShot = 0;

    /**
     * 压缩照片
     */
    private <T> void withLs(List<T> files) {
        // Compresses each picked file into getPath. Files of 100 or less are left alone, and the
        // filter returns false for empty paths and .gif files so those are not compressed. Each
        // result reaches onSuccess, which uploads it through getAutograph; errors are only logged.
        Luban.with(this)
                .load(files)                                   //传人要压缩的图片列表
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(getPath())                        //设置压缩后文件存储位置
                .setFocusAlpha(false)                            //是否保留png 通道
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));//不压缩gif
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        //重命名(MD5)
                        try {
                            // The output name is the MD5 of the source path written in base 32
                            // plus ".png", so one source path always gives the same file name. If
                            // MD5 is unavailable the name is "".
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(filePath.getBytes());
                            return new BigInteger(1, md.digest()).toString(32) + ".png";
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //   压缩开始前调用（可在方法内启动loading UI）
                        Log.i("TAG=======", "aaaa");
                    }
                    @Override
                    public void onSuccess(File file) {
                        //  压缩成功后调用，返回压缩后的图片文件
                        Log.i("TAG=======", file.getAbsolutePath());
                        //拿到图片地址执行接口得到url
                        getAutograph(file.getAbsolutePath());
                    }
                    @Override
                    public void onError(Throwable e) {
                        //   当压缩过程出现问题时调用
                        Log.i("TAG=======", e.toString());
                    }
                }).launch();    //启动压缩
    }

    private GoodsListAdapter goodsListAdapter;

    private LiveShotAdapter liveShotAdapter;

    /**
     * Compression cache folder "/Claim/". Above API 29 it is in the app's external files
     * directory, otherwise in shared external storage. mkdirs returns false when the folder
     * exists, which is ignored.
     */
    private String getPath() {
        String xqpath;
        if (Build.VERSION.SDK_INT > 29) {
            xqpath = getExternalFilesDir(null).getAbsolutePath() + "/Claim/";
        } else {
            xqpath = Environment.getExternalStorageDirectory().getPath() + "/Claim/";
        }
        File fileTop = new File(xqpath);
        if (fileTop.mkdirs()) {
        }
        return xqpath;
    }

    /**
     * 删除照片缓存文件夹
     */
    public static boolean deleteDirectory(File dir) {
        // Deletes children depth-first and stops at the first failure, returning false. Success
        // means the directory itself was deleted last. A missing path is not a directory, so only
        // delete() runs and returns false.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Four-column capacity grid bound to compertenceList, so toggles on the cards change the list
     * that OK reads.
     */
    private void initCompetenceAdapter(RecyclerView recyclerView) {
        competenceAdapter = new CompetenceAdapter(com.cydarel.jhpt.R.layout.item_competence_layout2, this);
        //设置空布局
        competenceAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(competenceAdapter);
        competenceAdapter.setNewData(compertenceList);
    }

    /**
     * Adds the tip to the selected capacities. The response is an array of messages, joined with
     * newlines into one toast when non-empty. Page 1 reloads in both cases.
     */
    private void orderAddTip(String parentOrderNo, List<String> orderIdList, String timeNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentOrderNo", parentOrderNo);
        params.put("orderIdList", orderIdList);
        params.put("tip", timeNum);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.orderAddTip, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                stringList.clear();
                JSONArray jsonArray1 = JSONArray.parseArray(jsonStr);
                if (jsonArray1.size() > 0) {
                    for (int i = 0; i < jsonArray1.size(); i++) {
                        String message = (String) jsonArray1.get(i);
                        stringList.add(message);
                    }
                    String message = ListUtils.List2String(stringList, "\n");
                    showtoas(message);
                }
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Four-column grid of preset amounts from the time array resource. The field is then replaced
     * with a new mutable copy.
     */
    private void init2Adapter(RecyclerView recyclerView) {
        tipAdapter = new TipAdapter(com.cydarel.jhpt.R.layout.item_time_layout, this);
        //设置空布局
        tipAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(tipAdapter);
        tipList.clear();
        tipList = new ArrayList<>(Arrays.asList(getResources().getStringArray(com.cydarel.jhpt.R.array.time)));
        tipAdapter.setNewData(tipList);
    }

    /**
     * Capacity ids picked in the tip sheet, rebuilt on each OK.
     */
    private List<String> orderIdList = new ArrayList<>();

    /**
     * Runs for each compressed image. After the aliYunOss call succeeds, a request code of 1002
     * uploads the file through UploadHelper, appends the returned address to liveShotImage and
     * updates the grid and the "(n/6)" counter.
     */
    private void getAutograph(String autographPath) {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.aliYunOss(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String json = modelData.toString();
                AliYunModel aliYunModel = gson.fromJson(json, AliYunModel.class);
                //请求码为1002时
                if (codeLiveShot == 1002) {
                    //上传到阿里云
                    String picture = UploadHelper.uploadImage(autographPath);
                    liveShotImage.add(picture);
                    liveShotAdapter.setmData(liveShotImage);
                    picNumCount_tv.setText("(" + liveShotImage.size() + "/6)");
                }
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Messages returned by orderAddTip, cleared before each response.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * Preset tip amounts shown in the tip sheet.
     */
    private List<String> tipList = new ArrayList<>();

    private TipAdapter tipAdapter;
}
