package com.cydarel.jhpt.runningerrands.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.CompetenceBean;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.OrderMagicBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.ListUtils;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.act.PriceRatioActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for order actions: each request sends the stored tokenId under "Authorization" in the
 * same map as its fields, and most success paths end with refresh().
 */
public class OrderFragment extends BaseFragment {
    private IDialog iDialog;
    private List<OrderMagicBean> list = new ArrayList<>();
    private String startAddress;
    private String endAddress;
    private String storeIdStr;
    private Integer weight;
    private boolean canAppointment;
    private String orderRemark;
    private Dialog mReceiveDialog;//外卖接单
    Handler handler;
    private List<String> orderIdList;
    private List<String> tipList;//小费列表
    private List<CompetenceBean> compertenceList;
    private TipAdapter tipAdapter;//外卖小费循环适配器
    private EditText time_edit;
    private CompetenceAdapter competenceAdapter;

    private MyLocationListener myListener;//百度定位
    /**
     * 百度定位客户端
     */
    public LocationClient mLocationClient;
    /**
     * 定位相关配置
     */
    private LocationClientOption option;
    private Double longitude;
    private Double latitude;
    private BaseAllPresenterImpl mBaseAllPresenter;
    private Dialog zipeiDialog;
    private String parentOrderNo;
    private List<String> stringList;
    private List<com.cydarel.jhpt.common.mymodel.AddressModel> mList;
    private AvailableAdapter availableAdapter;
    private Integer getOrderId;
    private Integer sourceInt;
    private Integer goodType;
    private String goodTypeDesc;
    /**
     * Grid cell for one preset tip; tapping it copies the value into time_edit, which is the field
     * read on confirm.
     */
    class TipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TipAdapter(@LayoutRes int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.timeNum_tv, item);

            // time_edit is assigned in getTipDialog, so this click only works while that dialog is
            // showing.
            helper.itemView.setOnClickListener(v ->{
                time_edit.setText(item);
            });
        }
    }

    /**
     * 外卖自配送
     */
    private void postNoDeliveryEvent(String id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization",
                MainApplication.mSpUtils.getString("tokenId"));

        mBaseAllPresenter.postHttp(map, API.noDeliveryEvent, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson=new Gson();
                String da= data.toString();

                refresh();
            }

            @Override
            public void error(String statusCode) {
                showtoas(statusCode);
            }
        });
    }

    /**
     * 重新发布
     */
    private void postCancelDeliveryEvent(String id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization",
                MainApplication.mSpUtils.getString("tokenId"));

        mBaseAllPresenter.postHttp(map, API.cancelDeliveryEvent, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson=new Gson();
                String da= data.toString();

                refresh();
            }

            @Override
            public void error(String statusCode,int type) {
                cancelTip();
            }
        });
    }

    /**
     * type 2 shows both buttons; any other type hides the cancel side and its divider. intent
     * picks the confirm action: 0 republish, 1 pickup, 2 finish, 3 open the price comparison
     * screen, 4 refund; any other value, such as the 5 passed by orderAddTip, only closes the
     * dialog.
     */
    private void settip(String msg, int type, String cancelname, String enname, String id, Integer intent) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5F)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView tips_tv = (TextView) view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = (TextView) view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
                    ok_tv.setTextColor(getResources().getColor(R.color.red));
                    LinearLayout no_lin = (LinearLayout) view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = (LinearLayout) view.findViewById(R.id.yes_lin);
                    View xian_view = view.findViewById(R.id.xian_view);
                    ImageView close_img = (ImageView) view.findViewById(R.id.close_img);
                    tips_tv.setText(msg);
                    cancelname_tv.setText(cancelname);
                    ok_tv.setText(enname);
                    if (type != 2) {
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    no_lin.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    yes_lin.setOnClickListener(v -> {
                        // intent is an Integer, so each == comparison unboxes it; a null intent
                        // would throw here rather than fall through.
                        if (intent == 0) {
                            postCancelDeliveryEvent(id);
                        } else if (intent == 1) {
                            // The coordinates are passed as the fields hold them at tap time, and
                            // they may still be null.
                            openorderpickup(id,latitude,longitude);
                        } else if (intent == 2) {
                            openorderfinish(id,latitude,longitude);
                        }else if (intent == 3){
                            // The extras are read from fields at tap time, so they must already be
                            // set for this order. String.valueOf turns a null id into the text
                            // "null".
                            Utils.startActivityWithExtras(getActivity(), PriceRatioActivity.class,
                                    new Pair<>("startAddress", startAddress),
                                    new Pair<>("endAddress", endAddress),
                                    new Pair<>("storeId", storeIdStr),
                                    new Pair<>("weight", weight),
                                    new Pair<>("canAppointment", canAppointment),
                                    new Pair<>("orderRemark", orderRemark),
                                    new Pair<>("id", String.valueOf(id)),
                                    new Pair<>("goodType", goodType),
                                    new Pair<>("goodTypeDesc", goodTypeDesc),
                                    new Pair<>("source", sourceInt)
                            );
                        }else if (intent == 4) {
                            openorderrefund(true, "", id, "");
                        }
                        // Runs after every branch, including values that match none.
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * 外卖是否接单
     */
    private void postManualReceive(String id){
        // The loading dialog is created before the request so it is already showing while the
        // request is pending.
        mReceiveDialog = DialogUtil.createLoadingDialog(getActivity(), "接单中...");

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization",
                MainApplication.mSpUtils.getString("tokenId"));

        mBaseAllPresenter.postIdHttp(map, API.manualReceive, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson=new Gson();
                String da= data.toString();
                // Closing the dialog and refreshing wait 1500 ms after success, so handler must be
                // non-null by then.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       DialogUtil.closeDialog(mReceiveDialog);//接单成功
                        refresh();
                    }
                },1500);

            }

            @Override
            public void error(String statusCode) {
                showtoas(statusCode);
            }
        });
    }

    /**
     * 选择小费程度
     */
    private void getTipDialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_tip)
                .setWindowBackgroundP(0.5F)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    RecyclerView time_recy = (RecyclerView) view.findViewById(R.id.time_recy);
                    RecyclerView competence_recy = (RecyclerView) view.findViewById(R.id.competence_recy);

                    // Both adapters are rebuilt on each open and bound to this dialog's
                    // RecyclerViews.
                    init2Adapter(time_recy);
                    initCompetenceAdapter(competence_recy);
                    // The list object itself is handed to the adapter, and confirm reads getStatus
                    // from these same beans, so selection has to be recorded on them.
                    competenceAdapter.setNewData(compertenceList);
                    // Assigned before the user can tap a preset, which TipAdapter writes into.
                    time_edit = (EditText) view.findViewById(R.id.time_edit);
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {//确定
                        String num = time_edit.getText().toString().trim();
                        // Rebuilt from scratch on each confirm, so repeated taps never add an id
                        // twice.
                        orderIdList.clear();
                        for (int i = 0; i < compertenceList.size(); i++) {
                            // Status 1 marks a selected carrier; getPendingOrder starts every bean
                            // at 0.
                            if (compertenceList.get(i).getStatus() == 1){
                                orderIdList.add(compertenceList.get(i).getId());
                            }
                        }
                        // With no carrier selected, the dialog stays open and nothing is sent.
                        if (orderIdList.size() < 1){
                            showtoas("请选择加小费运力");
                            return;
                        }
                        // An empty tip also keeps the dialog open, and no request is made.
                        if (StringUtils.isEmpty(num)) {
                            showtoas("");
                        } else {
                            orderAddTip(parentOrderNo,orderIdList,num);
                            dialog.dismiss();
                        }


                    });
                    view.findViewById(R.id.title).setOnClickListener(v -> {//取消

                        dialog.dismiss();
                    });
                    view.findViewById(R.id.close_tv).setOnClickListener(v -> {//取消

                        dialog.dismiss();
                    });

                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initCompetenceAdapter(RecyclerView competence_recy) {
        competenceAdapter = new CompetenceAdapter(R.layout.item_competence_layout2, getActivity());
        // Four carriers per row.
        competence_recy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        competence_recy.setAdapter(competenceAdapter);
    }

    private void init2Adapter(RecyclerView time_rec) {
        tipAdapter = new TipAdapter(R.layout.item_time_layout2, getActivity());
        // The empty view is attached to the RecyclerView's parent.
        tipAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) time_rec.getParent());
        time_rec.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        time_rec.setAdapter(tipAdapter);
        // tipList must already be non-null because clear runs first; it is then replaced with a
        // fresh copy of R.array.time on every open.
        tipList.clear();
        tipList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.time)));
        tipAdapter.setNewData(tipList);
    }

    /**
     * 获得可以加小费运力
     */
    private void getPendingOrder(String parentOrderNo){
        Map<String, Object> map = new HashMap<>();
        map.put("parentOrderNo", parentOrderNo);
        map.put("Authorization",
                MainApplication.mSpUtils.getString("tokenId"));

        mBaseAllPresenter.getHttp(map, API.getPendingOrder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                // Any parse failure is only logged: no dialog and no toast appear.
                try {
                    Object data = model.getData();
                    Gson gson=new Gson();
                    String da= data.toString();
                    // Cleared first so the list holds only the latest response.
                    compertenceList.clear();
                    JSONArray jsonArray = JSONArray.parseArray(da);
                    // An empty array shows a toast instead of opening the tip dialog.
                    if (jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            CompetenceBean bean = JSON.parseObject(jsonObject.toJSONString(), CompetenceBean.class);
                            // Every carrier starts unselected.
                            bean.setStatus(0);
                            compertenceList.add(bean);
                        }

                        getTipDialog();
                    }else {
                        showtoas("暂无可添加小费运力，请稍后再试");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String statusCode) {
                showtoas(statusCode);
            }
        });
    }

    /**
     * 添加跑腿小费
     */
    private void orderAddTip(String parentOrderNo, List<String> orderIdList,String tip){
        Map<String, Object> map = new HashMap<>();
        map.put("parentOrderNo", parentOrderNo);
        // The ids go in as a List value, not a joined string.
        map.put("orderIdList", orderIdList);
        map.put("tip", tip);
        map.put("Authorization",
                MainApplication.mSpUtils.getString("tokenId"));

        mBaseAllPresenter.postHttp(map, API.orderAddTip, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {

                    Object data = model.getData();
                    Gson gson=new Gson();
                    String da= data.toString();
                    // Cleared so earlier messages don't carry over.
                    stringList.clear();
                    JSONArray jsonArray = JSONArray.parseArray(da);
                    if (jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each element is cast to String; a non-string element throws, and
                            // nothing here catches it.
                            String jsonObject = (String) jsonArray.get(i);
                            stringList.add(jsonObject);
                        }
                        // Messages are joined one per line, e.g. ["a", "b"] becomes "a\nb".
                        String listToString = ListUtils.List2String(stringList,"\n");
                        // type 1 shows a single button, and intent 5 matches no action, so confirm
                        // only closes the notice.
                        settip(listToString,  1, "取消", "确认", null, 5);
                    }

                    // Refreshes whether or not any message came back.
                    refresh();

            }

            @Override
            public void error(String statusCode) {
                showtoas(statusCode);
            }
        });
    }
    /**
     * Not cancelable by touching outside; only the close or ok button ends it.
     */
    private void getAutogamyDialog(String id,String shopMobile) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_autogamy)
                .setWindowBackgroundP(0.5F)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    EditText name_tv = (EditText) view.findViewById(R.id.name_tv);
                    EditText mobile_tv = (EditText) view.findViewById(R.id.mobile_tv);
                    // The rider name defaults to a preset label and the mobile to the stored login
                    // phone.
                    name_tv.setText("商家自配");
                    mobile_tv.setText(MainApplication.mSpUtils.getString("loginPhone"));
                    view.findViewById(R.id.close_tv).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        String name = name_tv.getText().toString();
                        String mobile = mobile_tv.getText().toString();
                        // Only the name is checked; an empty mobile is sent as entered.
                        if (StringUtils.isEmpty(name)) {
                            showtoas("请输入骑手姓名");
                        } else {
                            openorderselfdelivery(mobile,name,id,latitude,longitude);
                            dialog.dismiss();
                        }
                    });
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.CENTER)
                .show();
    }
    /**
     * 定位权限
     */
    private void getPermissionTool() {
        // Location starts only after both permissions are granted; on denial nothing happens, so
        // the coordinate fields are not set here.
        PermissionTool.requestPermission(getActivity(), new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {
                initLocation();
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }

            @Override
            public String onAlwaysDeniedData() {
                return null;
            }
        }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * 开始定位
     */
    private void initLocation() {
        // Built on the application context rather than the activity.
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        option = new LocationClientOption();

        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //返回百度经纬度坐标
        option.setCoorType("bd09ll");

        //使用gps
        option.setOpenGps(true);

        //GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);

        //stop的时候不杀死定位进程
        option.setIgnoreKillProcess(true);

        //收集Crash信息
        option.SetIgnoreCacheException(false);

        // Simulated GPS positions are not used.
        option.setEnableSimulateGps(false);

        //需要位置描述信息
        option.setIsNeedLocationDescribe(true);

        //需要周边POI信息
        option.setIsNeedLocationPoiList(true);

        // Address details are requested with each result.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        // The listener and options are set before start, so the first result already uses them.
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();


    }

    /**
     * 自配送，选择骑手姓名
     */
    private void openorderselfdelivery(String mobile, String name, String id,Double latitude,Double longitude) {
        zipeiDialog = DialogUtil.createLoadingDialog(getActivity(), "请求中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deliveryCourierMobile", mobile);
        map.put("deliveryCourierName", name);
        map.put("id", id);
        // The coordinates may be null and are put into the map as they are.
        map.put("latitude", latitude);
        map.put("longitude",longitude);
        map.put("Authorization",
                MainApplication.mSpUtils.getString("tokenId"));

        mBaseAllPresenter.postHttp(map, API.openorderselfdelivery, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {

                Object data = model.getData();
                Gson gson = new Gson();
                String da = data.toString();
                DialogUtil.closeDialog(zipeiDialog);
                refresh();
            }

            @Override
            public void error(String statusCode) {
                showtoas(statusCode);
            }
        });
    }

    /**
     * 配送员取货
     */
    private void openorderpickup(String id,Double latitude,Double longitude) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("latitude", latitude);
        map.put("longitude",longitude);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(map, API.openorderpickup, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {

                Object data = model.getData();
                Gson gson = new Gson();
                String da = data.toString();
                refresh();
            }

            @Override
            public void error(String statusCode) {
                showtoas(statusCode);
            }
        });

    }

    /**
     * 配送完成
     */

    private void openorderfinish(String id,Double latitude,Double longitude) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("latitude", latitude);
        map.put("longitude",longitude);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(map, API.openorderfinish, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String da = data.toString();
                refresh();
            }

            @Override
            public void error(String statusCode) {
                showtoas(statusCode);
            }
        });
    }
    private void selectStoreAddress() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_store_address)
                .setWindowBackgroundP(0.5F)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    // The dialog is kept in a field so it can be reached after this builder
                    // returns.
                    this.iDialog = dialog;
                    EditText search_edit = (EditText) view.findViewById(R.id.search_edit);
                    TextView guanbi_img = (TextView) view.findViewById(R.id.guanbi_img);
                    guanbi_img.setText("新增地址");
                    initAdapter((RecyclerView) view.findViewById(R.id.store_address_recy));
                    search_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {//输入监听

                            String input = s.toString();
                            // Non-empty input searches again; clearing the box empties the list
                            // locally without a request.
                            if (!StringUtils.isEmpty(input)) {
                                getAddressList(input);
                            } else {
                                mList.clear();
                                availableAdapter.setNewData(mList);
                            }
                        }
                    });

                    view.findViewById(R.id.guanbi_img).setOnClickListener(v -> {

                        Intent intent = new Intent(getActivity(), NewCreateAddressActivity.class);
                        intent.putExtra("type2", 3);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.tran_next_enter,
                                R.anim.tran_next_exit);
                    });
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    private void initAdapter(RecyclerView mRecyclerview) {
        availableAdapter = new AvailableAdapter(R.layout.item_availablelist_layout, getActivity());
        availableAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) mRecyclerview.getParent());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(availableAdapter);
        // The adapter is given mList itself, which getAddressList clears and refills.
        availableAdapter.setNewData(mList);
    }

    /**获取地址列表*/
    final void getAddressList(String shopAddress) {

        Map<String, Object> map = new HashMap<>();
        map.put("checkStatus", 2);
        map.put("shopAddress", shopAddress);
        map.put("orderId", getOrderId);
        map.put("Authorization",
                MainApplication.mSpUtils.getString("tokenId"));

        mBaseAllPresenter.getHttp(map, API.deliveryaddress, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String da = data.toString();
                // Cleared before parsing so results from an earlier query don't remain.
                mList.clear();
                JSONArray jsonArray = JSONArray.parseArray(da);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        com.cydarel.jhpt.common.mymodel.AddressModel model1 = JSON.parseObject(jsonObject.toJSONString(),
                                com.cydarel.jhpt.common.mymodel.AddressModel.class);
                        mList.add(model1);

                    }
                }

                // An empty shopAddress only comes from the first load, which then opens the
                // picker; the search box never calls this with empty text, so later searches only
                // update the adapter.
                if (StringUtils.isEmpty(shopAddress)) {
                    selectStoreAddress();
                } else {
                    availableAdapter.setNewData(mList);
                }
            }

            @Override
            public void error(String statusCode) {
                showtoas(statusCode);
            }
        });

    }
    private void readdition() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_readdition)
                .setWindowBackgroundP(0.5F)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {

                    // This dialog has a single handler, which closes it.
                    view.findViewById(R.id.title).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
}
