/*
 * Redeems a group-buying coupon as a delivery order. The user picks a coupon source and identifies
 * the coupon: for type 3 by looking up a typed or scanned code, for type 2 by uploading a
 * screenshot. The user then picks a store, a delivery time and a recipient address, and submits.
 * At start the screen loads the selectable stores, and every request goes through one
 * BaseAllPresenterImpl with the saved tokenId as Authorization. Dialog and adapter callbacks write
 * shared fields such as quan_type, quanId, quanCode, storeId, picture, dateStr and timeStr, and
 * the ok_lin handler reads them all to build the order. Address picks and album photos come back
 * through onActivityResult, scan results through a callback, and the title-bar menu opens
 * WriteOffActivity, shares to WeChat or copies a share link.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AliYunModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.StoreBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.MNScanManager;
import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.MNCustomViewBindCallback;
import com.google.zxing.client.android.other.MNScanCallback;
import com.gyf.barlibrary.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.ListBean;
import com.cydarel.jhpt.common.ykutils.DataUtils;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.GlideEngine;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.UploadHelper;
import com.cydarel.jhpt.common.ykutils.WxShareUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.NewPoiSelectionActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.SearchAddressActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手核销
 */
public class KuaiShouCancelActivity extends BaseActivity {
    /**
     * Built anew on each tap of the title-bar button; each menu item dismisses it through this
     * field after acting.
     */
    private PopupWindow mPopWindow;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.storeName_tv)
    TextView storeName_tv;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.expireTime_tv)
    TextView expireTime_tv;
    @BindView(R.id.quan_type_rel)
    RelativeLayout quan_type_rel;
    @BindView(R.id.quan_name)
    TextView quan_name;
    @BindView(R.id.quan_type_name)
    TextView quan_type_name;
    @BindView(R.id.storeList_rel)
    RelativeLayout storeList_rel;
    @BindView(R.id.datetime_tv)
    TextView datetime_tv;
    @BindView(R.id.timedelivery_rel)
    RelativeLayout timedelivery_rel;
    @BindView(R.id.orderRemark_tv)
    EditText orderRemark_tv;
    @BindView(R.id.toAddress_tv)
    TextView toAddress_tv;
    @BindView(R.id.detailedaddress_edit)
    TextView detailedaddress_edit;
    @BindView(R.id.receiverName_tv)
    EditText receiverName_tv;
    @BindView(R.id.receiverPhone_tv)
    EditText receiverPhone_tv;
    @BindView(R.id.receiverPhoneExt_tv)
    EditText receiverPhoneExt_tv;
    @BindView(R.id.money_tv)
    EditText money_tv;
    @BindView(R.id.photo_img)
    ImageView photo_img;
    @BindView(R.id.getaddress_rel)
    RelativeLayout getaddress_rel;
    @BindView(R.id.photo_lin_jd)
    LinearLayout photo_lin_jd;
    @BindView(R.id.ok_lin)
    LinearLayout ok_lin;
    @BindView(R.id.jd_lin)
    LinearLayout jd_lin;
    @BindView(R.id.ks_lin)
    LinearLayout ks_lin;
    @BindView(R.id.copy_code_lin)
    LinearLayout copy_code_lin;
    @BindView(R.id.quan_rel)
    RelativeLayout quan_rel;
    @BindView(R.id.sao_rel)
    RelativeLayout sao_rel;
    @BindView(R.id.quan_rel_jd)
    RelativeLayout quan_rel_jd;
    @BindView(R.id.sao_rel_jd)
    RelativeLayout sao_rel_jd;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.btn_lin)
    LinearLayout btn_lin;
    @BindView(R.id.btn_lin_jd)
    LinearLayout btn_lin_jd;
    @BindView(R.id.code_edit)
    EditText code_edit;
    @BindView(R.id.code_rel)
    RelativeLayout code_rel;
    /**
     * Loading dialog shown while an order is being created; it is closed either in the success
     * callback or by onReceiveEvent when a 1006 event with "isServerError" arrives.
     */
    private Dialog mDialog;
    private String receiverName;
    private String receiverPhone;
    private String receiverPhoneExt;
    private String toAddress;
    private String toAddressDetail;
    /**
     * Address returned by the upload in getAutograph; submit requires it only when quan_type is 2,
     * and it is sent as the picture field.
     */
    private String picture;
    private String productAmount;
    private String orderRemark;
    /**
     * quanId and quanCode hold the coupon last returned by postOpencertificateinfo. Both start
     * empty and are emptied again when a new scan starts or the source is switched away from 3.
     * Submit compares the typed code with quanCode to decide whether a lookup must run first.
     */
    private String quanId = "";
    private String quanCode = "";
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Stores that come with a looked-up coupon; only the first entry is used, to preselect
     * storeId, while the store dialog shows storeKSModelList instead.
     */
    private List<StoreBean> storeDyModelList = new ArrayList<>();
    private StoreListAdapter storeListAdapter;
    /**
     * Starts at 3, the first entry of sourceList, so the form opens in the mode where a coupon
     * code must be looked up before submit; the source dialog changes it, and the lookup, submit,
     * share and write-off paths all send it as type.
     */
    private int quan_type = 3;
    private SourseListAdapter sourseListAdapter;
    private IDialog mDictDialog;
    /**
     * Choices for the source dialog, filled once by initData; each id is parsed to an int when
     * picked and becomes quan_type.
     */
    private List<ListBean> sourceList = new ArrayList<>();

    /*扫描相关*/
    //扫描模式
    private String colorLine = "#22CE6B";//扫描线的颜色
    private String colorBackground = "#22FF0000";//外部阴影背景色
    private String colorStatusBar = "#00FFFFFF";//状态栏颜色
    private String colorResultPoint = "#CC22CE6B";//内部扫描结果点颜色 带透明度
    private String colorResultPointStroke = "#FFFFFFFF";//外部扫描结果点颜色

    /**
     * Sent as poiId. It is set to the first store from getStorecombobox, then overwritten by the
     * first store of a looked-up coupon or by a pick in the store dialog; while it is empty,
     * submit stops with a toast.
     */
    private String storeId = "";
    /**
     * Backing list of the store dialog; cleared and refilled by each getStorecombobox response.
     */
    private List<StoreBean> storeKSModelList = new ArrayList<>();
    private Integer storPosition = 0;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_kuaishou_cancel;
    }

    /**
     * Returning true registers this screen on the event bus, which is how onReceiveEvent gets the
     * 1006 event used to close the loading dialog.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and switches the status bar to dark text.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("团购核销");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("更多");
        // The presenter must be attached before getStorecombobox runs, because that call sends its
        // request through it straight away.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initData();
        getStorecombobox();
    }

    /**
     * The ids are strings that Integer.parseInt turns into quan_type, so each one must be numeric;
     * type 3 comes first, matching the default quan_type.
     */
    private void initData() {
        sourceList.add(new ListBean("3", "京东团购券"));
        sourceList.add(new ListBean("2", "快手团购券"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @OnClick({R.id.tv_rt_title, R.id.storeList_rel, R.id.timedelivery_rel, R.id.getaddress_rel, R.id.ok_lin,
            R.id.iv_back, R.id.copy_code_lin, R.id.btn_lin, R.id.photo_lin_jd, R.id.sao_rel,
            R.id.quan_type_rel, R.id.btn_lin_jd})
    public void onAllClick(View view) {
        // Shared click handler: btn_lin and sao_rel open the album for a screenshot, while
        // btn_lin_jd and photo_lin_jd open the code scanner; both paths ask for camera permission
        // first.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.storeList_rel:
                getStoreListDialog();
                break;
            case R.id.btn_lin:
            case R.id.sao_rel:
                getCameraPermissionTool();
                break;
            case R.id.btn_lin_jd:
            case R.id.photo_lin_jd:
                getScanCameraPermissionTool();
                break;
            case R.id.copy_code_lin:
                // Copies quanCode, which stays empty until a coupon lookup succeeds.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(quanCode);
                showtoas("复制成功");
                break;
            case R.id.tv_rt_title:
                showListPopupWindow(tvRtTitle);
                break;
            case R.id.getaddress_rel:
                // When GPS is off, getGPS is called and the picker is not opened; the user has to
                // tap again once location is on.
                if (!getGpsStatus(this)) {
                    getGPS();
                    return;
                }
                getPermissionTool();
                break;
            case R.id.timedelivery_rel:
                setDataAndTime();
                break;
            case R.id.quan_type_rel:
                chooseQuanTypeDialog();
                break;
            case R.id.ok_lin:
                // Every input is read again on each tap, so the fields hold what was on screen at
                // the latest submit attempt.
                receiverName = receiverName_tv.getText().toString().trim();
                receiverPhone = receiverPhone_tv.getText().toString().trim();
                receiverPhoneExt = receiverPhoneExt_tv.getText().toString().trim();
                orderRemark = orderRemark_tv.getText().toString().trim();
                receiverAddress = toAddress_tv.getText().toString().trim();
                receiverAddressDetail = detailedaddress_edit.getText().toString().trim();
                productAmount = money_tv.getText().toString().trim();
                String code = code_edit.getText().toString().trim();
                
                // For type 3 the code must belong to a coupon that was already looked up. An empty
                // code stops here with a toast. A code that differs from quanCode, which includes
                // the first try while quanCode is still empty, starts a lookup and returns without
                // submitting. The lookup writes the returned code into code_edit, so a second tap
                // passes this block. Example: typing ABC while quanCode is empty calls
                // postOpencertificateinfo("ABC") and submits nothing.
                if (quan_type == 3) {
                    if (StringUtils.isEmpty(code)) {
                        showtoas("请输入团购券码");
                        return;
                    }
                    if (!code.equals(quanCode)) {
                        postOpencertificateinfo(code);
                        return;
                    }
                }

                // The checks run in this order and stop at the first failure with a toast: store,
                // amount, screenshot (type 2 only), name, phone, picked location, detailed
                // address. The phone extension and the remark may be empty.
                if (StringUtils.isEmpty(storeId)) {
                    showtoas("请选择核销门店");
                    return;
                }
                if (StringUtils.isEmpty(productAmount)) {
                    showtoas("请输入商品金额");
                    return;
                }
                if (StringUtils.isEmpty(picture) && quan_type == 2) {
                    showtoas("请上传核销二维码截图");
                    return;
                }
                if (StringUtils.isEmpty(receiverName)) {
                    showtoas("请输入收件人姓名");
                    return;
                }
                if (StringUtils.isEmpty(receiverPhone)) {
                    showtoas("请输入收件人手机号");
                    return;
                }
                // Tests toLongitude rather than the address text, so an address counts only after
                // a pick returned through onActivityResult.
                if (StringUtils.isEmpty(toLongitude)) {
                    showtoas("请选择地址");
                    return;
                }
                if (StringUtils.isEmpty(receiverAddressDetail)) {
                    showtoas("请输入详细地址");
                    return;
                }
                String expectTime;
                Integer orderType;
                // An immediate order takes the current time as expectTime. Otherwise expectTime is
                // built from dateStr and timeStr, and for the 今天 entry dateStr is first
                // overwritten with today's yyyy-MM-dd date, which the field then keeps. Example:
                // today with timeStr 15:30 gives today's date, a space, then 15:30:00. Hours are
                // not zero-padded, so 9:10 gives 9:10:00.
                if (timeStr.equals("立即送达")) {
                    orderType = 1;
                    expectTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                } else {
                    orderType = 2;
                    if (dateStr.equals("今天")) {
                        dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    }
                    expectTime = dateStr + " " + timeStr + ":00";
                }
                // Arguments follow the method's parameter order: storeId becomes poiId and
                // cityName becomes receiverCity.
                postOpenCertificateVerify(expectTime, orderRemark, orderType, storeId,
                        receiverAddress, receiverAddressDetail, cityName, toLatitude, toLongitude,
                        receiverName, receiverPhone, receiverPhoneExt, picture, productAmount);
                break;
        }
    }

    private void chooseQuanTypeDialog() {
        // Bottom sheet listing sourceList; its handle is kept in mDictDialog so SourseListAdapter
        // can close it after a pick.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_source)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    ((TextView) view.findViewById(R.id.title_name_tv)).setText("选择来源");//2快手 3京东
                    initDictAdapter((RecyclerView) view.findViewById(R.id.source_recy));
                    mDictDialog = dialog;
                    view.findViewById(R.id.guanbi_img).setOnClickListener(v ->
                            dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();

    }

    private void initDictAdapter(RecyclerView view) {
        // A new adapter is built each time the dialog opens and is bound directly to sourceList;
        // the empty view is attached to the RecyclerView's parent.
        sourseListAdapter = new SourseListAdapter(R.layout.item_spec_layout, this);
        sourseListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) view.getParent());

        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(sourseListAdapter);

        sourseListAdapter.setNewData(sourceList);
    }

    /**
     * Set when the store dialog is built; StoreListAdapter dismisses through it, so its row taps
     * depend on that dialog having been created.
     */
    private IDialog storeListDialog;

    //选择门店
    private void getStoreListDialog() {
        // Lists the stores loaded at start (storeKSModelList); stores that come from a coupon
        // lookup are not listed here.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_spec)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    storeListDialog = dialog;
                    ((TextView) view.findViewById(R.id.title_name_tv)).setText("选择门店");
                    initStoreAdapter((RecyclerView) view.findViewById(R.id.spec_recy));
                    view.findViewById(R.id.guanbi_img).setOnClickListener(v ->
                            dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initStoreAdapter(RecyclerView view) {
        // If the store request has not answered yet or returned none, the list is empty and
        // public_list_no_data2 is shown.
        storeListAdapter = new StoreListAdapter(R.layout.item_store_dy_layout, this);
        storeListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) view.getParent());

        view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        view.setAdapter(storeListAdapter);

        storeListAdapter.setNewData(storeKSModelList);
    }

    private void getAutograph(String path) {
        // Called with the one path picked in the album. It first calls aliYunOss with the token,
        // and only in that success callback uploads the file through UploadHelper, keeping the
        // returned address in picture. If the result is empty, the scan prompt stays visible and
        // the preview is hidden; otherwise the preview shows the uploaded image through Glide.
        Map<String, Object> requestMap = new HashMap<String, Object>();

        requestMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.aliYunOss(requestMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                String json = data.toString();
                AliYunModel aliYunModel = gson.fromJson(json, AliYunModel.class);
                picture = UploadHelper.uploadImage(path);
                sao_rel.setVisibility(StringUtils.isEmpty(picture) ? View.VISIBLE : View.GONE);
                quan_rel.setVisibility(StringUtils.isEmpty(picture) ? View.GONE : View.VISIBLE);
                GlideUtil.GlideUtils(KuaiShouCancelActivity.this, picture, photo_img);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private List<String> addressList = new ArrayList<>();
    /**
     * Request code shared by both address pickers; their answer is recognised in onActivityResult
     * by result code 1, not by this value.
     */
    private final int REQUEST_ADDRESS = 1090;

    /**
     * Asks for storage and location permissions before opening an address picker; if they are
     * denied, nothing happens.
     */
    private void getPermissionTool() {
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public String onAlwaysDeniedData() {
                return null;
            }

            @Override
            public void onDenied(List<String> permissions) {

            }

            @Override
            public void onGranted() {

                toAddress = toAddress_tv.getText().toString();
                toAddressDetail = detailedaddress_edit.getText().toString();
                // If a location was already picked, SearchAddressActivity opens with the saved
                // city and place name. Otherwise NewPoiSelectionActivity opens with mProvinceName
                // as the region.
                if (!StringUtils.isEmpty(toLongitude)) {
                    Intent intent = new Intent(KuaiShouCancelActivity.this, SearchAddressActivity.class);
                    intent.putExtra("isJump", 1);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("name", nameStr);
                    startActivityForResult(intent, REQUEST_ADDRESS);
                    overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                } else {
                    Intent i = new Intent(KuaiShouCancelActivity.this, NewPoiSelectionActivity.class);
                    i.putExtra("region", mProvinceName);
                    startActivityForResult(i, REQUEST_ADDRESS);
                    overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * Share data kept between getOpenCertificateShare and the toBase64 callback, which reads url,
     * title and desc when it builds the WeChat share.
     */
    private String url;
    private String title;
    private String desc;
    private byte[] thumbData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode rather than requestCode. Result code 1 is treated as an address
        // pick from either picker, and RESULT_OK (-1) with request 101 as the album result started
        // in getCameraPermissionTool.
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == resultCode) {//跳动页面传来的地址
            // The picker returns a JSON array of strings under codedContent. Position 0 is the
            // place name, 1 is text placed before it in the address field, 2 is latitude, 3 is
            // longitude and 5 is the city; position 4 is not read. The list needs at least six
            // entries, or get(5) throws.
            String result = data.getStringExtra("codedContent");
            Log.i("=====--2--=====", result);
            Gson gson = new Gson();
            addressList = gson.fromJson(result, new TypeToken<List<String>>() {
            }.getType());
            nameStr = addressList.get(0);
            toAddress_tv.setText(addressList.get(1) + addressList.get(0));
            toLongitude = addressList.get(3);
            toLatitude = addressList.get(2);
            cityName = addressList.get(5);
        } else if (-1 == resultCode) {
            if (requestCode == 101) {
                // Only the path list is used; the other two extras are read and dropped. The album
                // was limited to one image, so index 0 is the picked photo.
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                getAutograph(resultPaths.get(0));
            }
        }
    }

    //得到门店地址
    private void getStorecombobox() {
        // Loads the stores from certificateaddress into storeKSModelList, parsing each array
        // element into a StoreBean, and preselects the first one both on screen and as storeId.
        // With an empty array the list stays cleared and storeId keeps its earlier value.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(requestMap, API.certificateaddress, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                String str = data.toString();
                storeKSModelList.clear();
                JSONArray parseArray = JSONArray.parseArray(str);
                if (parseArray.size() > 0) {
                    for (int i = 0; i < parseArray.size(); i++) {
                        JSONObject jsonObject1 = (JSONObject) parseArray.get(i);
                        StoreBean storeModel = JSON.parseObject(jsonObject1.toJSONString(), StoreBean.class);
                        storeKSModelList.add(storeModel);
                    }
                    storeName_tv.setText(storeKSModelList.get(0).getName());
                    storeId = storeKSModelList.get(0).getId();
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    //下单
    private void postOpenCertificateVerify(String expectTime, String orderRemark, Integer orderType,
                                           String poiId, String receiverAddress, String receiverAddressDetail,
                                           String receiverCity, String receiverLatitude, String receiverLongitude,
                                           String receiverName, String receiverPhone, String receiverPhoneExt,
                                           String picture, String productAmount) {
        // Shows a loading dialog, then posts the order. On success it shows a toast, posts event
        // 1045 with UPDATA on the event bus, closes the dialog and finishes the screen. The id
        // field takes quanId as it stands, and switching the source to type 2 empties it.
        mDialog = DialogUtil.createLoadingDialog(KuaiShouCancelActivity.this, "创建中...");
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("expectTime", expectTime);//期望送达时间
        requestMap.put("orderRemark", orderRemark);//备注
        requestMap.put("orderType", orderType);//送达类型：1立即送达，2指定时间送达
        requestMap.put("poiId", poiId);//门店ID
        requestMap.put("id", quanId);//券ID
        requestMap.put("receiverAddress", receiverAddress);//收件人地址
        requestMap.put("receiverAddressDetail", receiverAddressDetail);//收件人详细地址
        requestMap.put("receiverCity", receiverCity);//收件人城市
        requestMap.put("receiverLatitude", receiverLatitude);//收件人纬度
        requestMap.put("receiverLongitude", receiverLongitude);//收件人经度
        requestMap.put("receiverPhone", receiverPhone);//收件人电话
        requestMap.put("receiverName", receiverName);//收件人姓名
        requestMap.put("receiverPhoneExt", receiverPhoneExt);//收件人电话分机号
        requestMap.put("picture", picture);//二维码凭证图片
        requestMap.put("productAmount", productAmount);//商品金额
        requestMap.put("type", quan_type);//是快手还是京东 3:京东，2:快手
        requestMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(requestMap, API.openCertificateVerify, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                String str = data.toString();
                showtoas("创建成功");
                EventBusUtils.post(new EventMessage(1045, "UPDATA"));
                DialogUtil.closeDialog(mDialog);
                finish();
            }

            @Override
            public void error(String msg) {
                super.error(msg);
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        switch ((int) event.getCode()) {
            case 1006:
                switch ((String) event.getData()) {
                    case "isServerError":
                        DialogUtil.closeDialog(mDialog);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    //选择日期时间
    private int hour = 0;
    private int minute = 0;
    /**
     * datePosition and timePosition index the highlighted rows, while dateStr and timeStr hold the
     * chosen texts. Submit reads dateStr and timeStr directly, so a row tapped in the dialog
     * counts even if the dialog is closed without ok_tv.
     */
    private int datePosition = 0;
    private int timePosition = 0;
    private String dateStr = "今天";
    /**
     * 立即送达 is the immediate-delivery choice, which submit turns into orderType 1 at the current
     * time.
     */
    private String timeStr = "立即送达";
    private DateListAdapter dateListAdapter;
    private TimeListAdapter timeListAdapter;

    private List<String> dateList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();

    //选择日期、时间
    public void setDataAndTime() {
        // Rebuilds both lists every time the dialog opens. hour and minute save the clock at that
        // moment, and DateListAdapter reuses them when today is tapped again.
        dateList.clear();
        timeList.clear();
        // Replaces dateList with seven entries from DataUtils and relabels the first one 今天, the
        // exact text submit checks for.
        dateList = DataUtils.setDateList(7);
        dateList.set(0, "今天");
        hour = DataUtils.getHour();
        minute = DataUtils.getMinute();
        // Today's list is 立即送达, then ten-minute steps left in the current hour, then every step of
        // each later hour. Example at 14:23: minute % 10 is 3, so j runs from 2 to 4 and gives
        // 14:30, 14:40 and 14:50, followed by 15:00 up to 23:50. From minute 51 on, j starts at 5,
        // so the current hour gets only 立即送达.
        for (int i = hour; i < 24; i++) {
            if (i == hour) {
                timeList.add("立即送达");
                //分钟不是整十时，从下一个整十开始
                if (minute % 10 > 0) {
                    int minute1 = minute / 10;
                    for (int j = minute1; j < 5; j++) {
                        int i1 = ((j + 1) * 10);
                        if (i1 == 0) {
                            timeList.add(i + ":00");
                        } else {
                            timeList.add(i + ":" + i1);
                        }
                    }
                } else {
                    for (int j = (minute / 10); j < 5; j++) {
                        int i1 = (j * 10);
                        if (i1 == 0) {
                            timeList.add(i + ":00");
                        } else {
                            timeList.add(i + ":" + i1);
                        }
                    }
                }
            } else {
                for (int j = 0; j < 6; j++) {
                    if ((j * 10) == 0) {
                        timeList.add(i + ":00");
                    } else {
                        timeList.add(i + ":" + (j * 10));
                    }
                }
            }
        }

        getTimeDialog();
    }

    private void getTimeDialog() {
        // Shows dateList and timeList as prepared by setDataAndTime; ok_tv copies the choice into
        // datetime_tv, as 立即送达 alone or as the date label followed by the time.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_timedelivery)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    initDateAdapter(view.findViewById(R.id.date_recy));
                    initTimeAdapter(view.findViewById(R.id.time_recy));
                    view.findViewById(R.id.guanbi_img).setOnClickListener(v ->
                            dialog.dismiss());
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        datetime_tv.setText((timeStr.equals("立即送达") ? timeStr : dateStr + " " + timeStr));
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initDateAdapter(RecyclerView view) {
        dateListAdapter = new DateListAdapter(R.layout.item_date_layout, this);
        dateListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) view.getParent());

        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(dateListAdapter);

        dateListAdapter.setNewData(dateList);
    }

    private void initTimeAdapter(RecyclerView view) {
        // Kept in a field because DateListAdapter replaces its data whenever another date is
        // tapped.
        timeListAdapter = new TimeListAdapter(R.layout.item_time_tiktok_layout, this);
        timeListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) view.getParent());

        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(timeListAdapter);

        timeListAdapter.setNewData(timeList);
    }

    /**
     * Shows a checkmark on the row at timePosition. A tap saves that position and its text, then
     * rebinds every row so the mark moves.
     */
    class TimeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;


        public TimeListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            ImageView choose_img = helper.getView(R.id.choose_img);
            if (timePosition == helper.getAdapterPosition()) {
                choose_img.setVisibility(View.VISIBLE);
            } else {
                choose_img.setVisibility(View.GONE);
            }
            helper.setText(R.id.time_txt, item);
            helper.itemView.setOnClickListener(view -> {
                timePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
                timeStr = item;
            });
        }
    }

    /**
     * Gives the row at datePosition a white background. Row 0 shows its text unchanged (今天); later
     * rows show characters 5 to 9, which for a yyyy-MM-dd string are the month and day.
     */
    class DateListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public DateListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            LinearLayout item_lin = helper.getView(R.id.item_lin);
            helper.setText(R.id.date_txt, helper.getAdapterPosition() == 0 ? item : item.substring(5, 10));
            if (datePosition == helper.getAdapterPosition()) {
                item_lin.setBackgroundResource(R.color.white);
            } else {
                item_lin.setBackgroundResource(R.color.white_f7);
            }
            // A tap rebuilds the shared timeList in place. Any later day gets 144 steps, 0:00 to
            // 23:50, with no 立即送达 entry. Today gets the same list as setDataAndTime, built from
            // the hour and minute saved when the dialog opened.
            helper.itemView.setOnClickListener(view -> {
                datePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
                timeList.clear();
                if (datePosition > 0) {
                    for (int i = 0; i < 24; i++) {
                        for (int j = 0; j < 6; j++) {
                            if ((j * 10) == 0) {
                                timeList.add(i + ":00");
                            } else {
                                timeList.add(i + ":" + (j * 10));
                            }
                        }
                    }
                    timeListAdapter.setNewData(timeList);
                } else {
                    for (int i = hour; i < 24; i++) {
                        if (i == hour) {
                            timeList.add("立即送达");
                            //分钟不是整十时，从下一个整十开始
                            if (minute % 10 > 0) {
                                int minute1 = minute / 10;
                                for (int j = minute1; j < 5; j++) {
                                    int i1 = ((j + 1) * 10);
                                    if (i1 == 0) {
                                        timeList.add(i + ":00");
                                    } else {
                                        timeList.add(i + ":" + i1);
                                    }
                                }
                            } else {
                                for (int j = (minute / 10); j < 5; j++) {
                                    int i1 = (j * 10);
                                    if (i1 == 0) {
                                        timeList.add(i + ":00");
                                    } else {
                                        timeList.add(i + ":" + i1);
                                    }
                                }
                            }
                        } else {
                            for (int j = 0; j < 6; j++) {
                                if ((j * 10) == 0) {
                                    timeList.add(i + ":00");
                                } else {
                                    timeList.add(i + ":" + (j * 10));
                                }
                            }
                        }
                    }
                }

                // The time goes back to the first entry, so tapping today selects 立即送达 and tapping
                // any other day selects 0:00; today's list always holds 立即送达, so get(0) has an
                // entry there.
                timePosition = 0;
                dateStr = item;
                timeStr = timeList.get(timePosition);
                timeListAdapter.setNewData(timeList);

            });
        }
    }

    /**
     * Address state written by onActivityResult and read by submit and by the address pickers;
     * toLatitude and toLongitude stay null until a pick, which is the condition submit tests.
     */
    private String cityName;
    private String mProvinceName;
    private String nameStr;
    private String receiverAddress;
    private String receiverAddressDetail;
    private String toLatitude;
    private String toLongitude;
    
    /**
     * Inflates the menu anew on each call. The write-off item opens WriteOffActivity with the
     * current quan_type. The two share items call getOpenCertificateShare, with 1 for a WeChat
     * page share and 2 for copying the link.
     */
    public void showListPopupWindow(View view) {
        // 利用layoutInflater获得View
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_pm, null);

        mPopWindow = new PopupWindow(inflate);

        TextView hexiao_tv = inflate.findViewById(R.id.hexiao_tv);
        hexiao_tv.setOnClickListener(v -> {
            Intent intent = new Intent(KuaiShouCancelActivity.this, WriteOffActivity.class);
            intent.putExtra("type", quan_type);
            startActivity(intent);
            mPopWindow.dismiss();
        });
        TextView share_tv = inflate.findViewById(R.id.share_tv);
        share_tv.setOnClickListener(v -> {
            getOpenCertificateShare(1);
            mPopWindow.dismiss();
        });
        TextView shareurl_tv = inflate.findViewById(R.id.shareurl_tv);
        shareurl_tv.setOnClickListener(v -> {
            getOpenCertificateShare(2);
            mPopWindow.dismiss();
        });

        // Focusable lets a tap outside close the window; the offsets move it left by 10 and up by
        // 16 pixels from the anchor.
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置点击外部可以dismiss
        mPopWindow.setFocusable(true);

        // 设置位置
        mPopWindow.showAsDropDown(view, -10, -16);

    }

    //证明分享
    private void getOpenCertificateShare(int type) {
        // Asks for share content for the current quan_type and stores url, title and desc in
        // fields for the later toBase64 callback. Type 1 then fetches imgUrl as Base64 to use as
        // the thumbnail; any other type copies url to the clipboard.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("type", quan_type);
        requestMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(requestMap, API.openCertificateShare, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                String str = data.toString();
                JSONObject jsonObject = JSONObject.parseObject(str);
                url = jsonObject.getString("url");
                title = jsonObject.getString("title");
                desc = jsonObject.getString("desc");
                if (type == 1) {
                    toBase64(jsonObject.getString("imgUrl"));
                } else {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(url);
                    showtoas("复制成功");
                }


            }
        });
    }

    //图片转换
    private void toBase64(String url) {
        // Sends the image address to the presenter's toBase64 request. The returned string is
        // decoded into thumbData and passed, together with the saved url, title and desc, to
        // WxShareUtils.shareWeb.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("url", url);
        requestMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.toBase64(requestMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                String str = data.toString();
                thumbData = base64String2ByteFun(str);
                WxShareUtils.shareWeb(KuaiShouCancelActivity.this, "YOUR_WECHAT_APP_ID", KuaiShouCancelActivity.this.url, title, desc, thumbData);

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Splits on commas and decodes the second piece, so the input needs a header, a comma and then
     * the Base64 text, as in a data: URI. Without a comma, index 1 throws.
     */
    public byte[] base64String2ByteFun(String base64Str) {
        String[] base64Temp = base64Str.split(",");
        return Base64.decode(base64Temp[1], Base64.DEFAULT);
    }

    /**
     * Once camera permission is granted, opens the album with camera capture, one image at most,
     * no GIFs and no puzzle or clean menus; the result returns to onActivityResult with request
     * 101.
     */
    private void getCameraPermissionTool() {
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public String onAlwaysDeniedData() {
                return null;
            }

            @Override
            public void onDenied(List<String> permissions) {

            }

            @Override
            public void onGranted() {
                EasyPhotos.createAlbum(KuaiShouCancelActivity.this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.cydarel.jhpt.FileProvider")
                        .setCount(1)
                        .setGif(false)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(101);
            }
        }, 1,
                new String[]{Manifest.permission.CAMERA});
    }

    /**
     * Once camera permission is granted, this clears the previous coupon before scanning. The scan
     * prompt shows again, quanId and quanCode become empty, and the store name and coupon store
     * list are blanked, so a type 3 submit has to look up a code again.
     */
    private void getScanCameraPermissionTool() {
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public String onAlwaysDeniedData() {
                return null;
            }

            @Override
            public void onDenied(List<String> permissions) {

            }

            @Override
            public void onGranted() {
                sao_rel_jd.setVisibility(View.VISIBLE);
                quan_rel_jd.setVisibility(View.GONE);
                quanId = "";
                quanCode = "";
                storeName_tv.setText("");
                storeDyModelList.clear();


                // Full-screen scan of one code at a time, with vibration and a beep on success;
                // the custom overlay layout_custom_view provides the back, album and torch
                // controls wired below.
                MNScanConfig config = new MNScanConfig.Builder()
                        .isShowVibrate(true)//扫码成功后是否震动提醒
                        .isShowBeep(true)//扫码成功后是否声音提醒
                        .isShowPhotoAlbum(true)//是否显示相册图标
                        .isShowLightController(true)//是否显示电灯图标
                        .setActivityOpenAnime(R.anim.activity_anmie_in)//自定义页面打开动画
                        .setActivityExitAnime(R.anim.activity_anmie_out)//自定义页面关闭动画
                        .setScanColor(colorLine)//设置扫描线和四角颜色 传入RGB字符串
                        .isShowZoomController(false)//是否展示缩放控制器
                        .setLaserStyle(MNScanConfig.LaserStyle.Line)//设置激光扫描样式Grid/Line
                        .setBgColor(colorBackground)//扫描框外部背景的颜色 传入RGB字符串
                        .setFullScreenScan(true)//是否是全屏扫码
                        .isShowResultPoint(true)//是否显示扫码识别的结果点
                        .setResultPointConfigs(36, 12, 3, colorResultPointStroke, colorResultPoint)
                        .setStatusBarConfigs(colorStatusBar, true)//设置状态栏配置
                        .setSupportMultiQRCode(false)//是否支持识别多个二维码
                        .setCustomShadeViewLayoutID(R.layout.layout_custom_view, new MNCustomViewBindCallback() {//自定义扫描页面布局
                            @Override
                            public void onBindView(View view) {
                                // The overlay setup is skipped if the library passes no view.
                                if (view == null) {
                                    return;
                                }
                                ImageView backImg = view.findViewById(R.id.iv_back);
                                ImageView photoImg = view.findViewById(R.id.iv_photo);
                                LinearLayout layout = view.findViewById(R.id.btn_scan_light);
                                ImageView iv_scan_light = view.findViewById(R.id.iv_scan_light);
                                backImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MNScanManager.closeScanPage();//关闭扫描页面

                                    }
                                });
                                layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Toggles the torch based on MNScanManager's current state
                                        // and swaps the icon to match.
                                        if (MNScanManager.isLightOn()) {
                                            MNScanManager.closeScanLight();//关闭闪光灯
                                            iv_scan_light.setImageResource(R.drawable.icon_custom_light_close);//更改ImageView原样式
                                        } else {
                                            MNScanManager.openScanLight();//打开闪光灯
                                            iv_scan_light.setImageResource(R.drawable.icon_custom_light_open);//更改ImageView原样式
                                        }
                                    }
                                });
                                photoImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MNScanManager.openAlbumPage();//打开相册
                                    }
                                });
                            }
                        })
                        .builder();

                // Every outcome, whether success, failure or cancel, goes to handlerResult.
                MNScanManager.startScan(KuaiShouCancelActivity.this, config, new MNScanCallback() {
                    @Override
                    public void onActivityResult(int status, Intent intent) {

                        handlerResult(status, intent);//处理扫码结果
                    }
                });
            }
        }, 1,
                new String[]{Manifest.permission.CAMERA});
    }

    private void handlerResult(int status, Intent intent) {
        // A null intent ends here without any toast. A success sends the decoded text to
        // postOpencertificateinfo, which fills the coupon card; statuses other than 0, 1 and 2 are
        // ignored.
        if (intent == null) {
            return;
        }
        switch (status) {
            //扫描成功
            case 0:
                String codedContent = intent.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                postOpencertificateinfo(codedContent);
                break;
            //扫描失败
            case 1:
                String error = intent.getStringExtra("INTENT_KEY_RESULT_ERROR");
                showtoas(error);
                break;
            //取消扫描
            case 2:
                showtoas("取消扫码");
                break;
        }
    }

    private void postOpencertificateinfo(String codedContent) {
        // Looks up a coupon by code for the current quan_type. Only a response code of 200 changes
        // the screen: it shows the coupon card, saves id and code, and writes the code into
        // code_edit so the next submit passes the code check. It also shows the name, the expiry,
        // and status 待使用 for 0 or 已核销 for any other value. Any other code leaves the screen as it
        // was.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("type", quan_type);
        requestMap.put("code", codedContent);
        requestMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(requestMap, API.opencertificateinfo, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                String str = data.toString();
                if (msg.getCode() == 200) {
                    sao_rel_jd.setVisibility(View.GONE);
                    quan_rel_jd.setVisibility(View.VISIBLE);
                    JSONObject jsonObject = JSONObject.parseObject(str);
                    quanId = jsonObject.getString("id");
                    quanCode = jsonObject.getString("code");
                    code_tv.setText("劵码：" + quanCode);
                    code_edit.setText(quanCode);
                    quan_name.setText(jsonObject.getString("name"));
                    expireTime_tv.setText("有效期：" + jsonObject.getString("expireTime"));
                    status_tv.setText(jsonObject.getIntValue("status") == 0 ? "待使用" : "已核销");
                    status_tv.setBackgroundResource(jsonObject.getIntValue("status") == 0 ? R.color.weihx : R.color.yihx);
                    storeDyModelList.clear();
                    // stores is read as a string and parsed again as an array; an empty array
                    // leaves the current store choice unchanged.
                    JSONArray parseArray = JSONArray.parseArray(jsonObject.getString("stores"));
                    if (parseArray.size() > 0) {
                        for (int i = 0; i < parseArray.size(); i++) {
                            JSONObject jsonObject1 = (JSONObject) parseArray.get(i);

                            StoreBean storeModel = JSON.parseObject(jsonObject1.toJSONString(), StoreBean.class);
                            storeDyModelList.add(storeModel);
                        }
                        storeName_tv.setText(storeDyModelList.get(0).getName());
                        storeId = storeDyModelList.get(0).getId();
                    }
                }
            }

            @Override
            public void error(String msg) {
                super.error(msg);
            }
        });
    }

    /**
     * A tap sets storeId and the shown store name, then closes the store dialog through
     * storeListDialog.
     */
    class StoreListAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {
        private Context mContext;

        public StoreListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreBean item) {

            TextView name_tv = helper.getView(R.id.name_tv);
            name_tv.setText(item.getName());
            helper.itemView.setOnClickListener(view -> {
                storeId = item.getId();
                storeName_tv.setText(item.getName());
                storeListDialog.dismiss();
            });
        }
    }

    /**
     * The checkmark follows the text of quan_type_name, so the row whose name equals the shown
     * source is the one marked.
     */
    class SourseListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
        private Context mContext;

        public SourseListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, ListBean item) {
            helper.getLayoutPosition();
            helper.setText(R.id.specname_tv, item.getName());//2快手 3京东
            //当前选中的来源显示勾选
            if (quan_type_name.getText().toString().equals(item.getName())) {
                helper.getView(R.id.yixuan_img).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.yixuan_img).setVisibility(View.GONE);
            }
            // A tap shows the source name and sets quan_type from the row's id. For 3, jd_lin and
            // code_rel are shown and ks_lin is hidden. Any other id clears quanId and quanCode and
            // does the reverse, so a coupon looked up earlier is not carried into type 2.
            helper.getView(R.id.specname_tv).setOnClickListener(view -> {
                quan_type_name.setText(item.getName());
                quan_type = Integer.parseInt(item.getId());
                //判断是京东券还是快手券
                if (quan_type == 3) {
                    jd_lin.setVisibility(View.VISIBLE);
                    code_rel.setVisibility(View.VISIBLE);
                    ks_lin.setVisibility(View.GONE);
                } else {
                    quanId = "";
                    quanCode = "";
                    jd_lin.setVisibility(View.GONE);
                    code_rel.setVisibility(View.GONE);
                    ks_lin.setVisibility(View.VISIBLE);
                }
                mDictDialog.dismiss();
            });
        }
    }
}
