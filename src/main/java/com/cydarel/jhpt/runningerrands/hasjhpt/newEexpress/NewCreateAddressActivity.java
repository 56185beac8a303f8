/*
 * Collects and submits a store shipping-address form, either creating one (intent extra type 0) or
 * editing an existing one (type 1) loaded by shopId. init starts several asynchronous requests:
 * the industry dictionary, the printer list, and either the store industry plus an
 * existing-address check, or the saved address followed by the courier list. Their callbacks fill
 * the form fields and the shared lists behind three adapters. Coordinates come from the POI
 * selection screen through onActivityResult or are typed in, and the radio group keeps only one
 * system, Baidu or Gaode, populated. The save click validates in a fixed order, posts the form
 * with the courier codes checked in Maps and the printer bind flags, then shows a countdown
 * success dialog or returns to the address list.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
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
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.PrinterInfoBean;
import cn.cyvoto.networkrequest.model.StoreInfoModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.DeliverySupplierModel;
import com.cydarel.jhpt.common.mymodel.TypeBean;
import com.cydarel.jhpt.common.view.PermissTipDialog;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.NewPoiSelectionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class NewCreateAddressActivity extends BaseActivity {

    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.address_add)
    LinearLayout address_add;
    @BindView(R.id.setAddress_btn_lin)
    LinearLayout setAddress_btn_lin;
    @BindView(R.id.bottom_lin)
    LinearLayout bottom_lin;
    @BindView(R.id.store_name_edit)
    EditText store_name_edit;
    @BindView(R.id.consignor_name_edit)
    EditText consignor_name_edit;
    @BindView(R.id.consignor_phone_edit)
    EditText consignor_phone_edit;
    /**
     * Tap target shown before an address exists; region_edit replaces it once an address is picked
     * or loaded.
     */
    @BindView(R.id.region_tv)
    TextView region_tv;
    @BindView(R.id.region_edit)
    EditText region_edit;
    @BindView(R.id.detailedaddress_edit)
    EditText detailedaddress_edit;
    /**
     * Courier list, bound to AddressRecordAdapter in initAdapter.
     */
    @BindView(R.id.address_recycler)
    RecyclerView rlvLevel;
    @BindView(R.id.selectall_tv)
    TextView selectall_tv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.switch_default)
    Switch switch_default;
    @BindView(R.id.lng_edit)
    EditText lng_edit;
    @BindView(R.id.lat_edit)
    EditText lat_edit;
    @BindView(R.id.industry_rel)
    RelativeLayout industry_rel;
    @BindView(R.id.radioGroup)
    RadioGroup radio_group;
    @BindView(R.id.radioButton_baidu)
    RadioButton radio_baidu;
    @BindView(R.id.radioButton_gaode)
    RadioButton radio_gaode;
    @BindView(R.id.relevance_rel)
    RelativeLayout relevance_rel;
    @BindView(R.id.relevance_tv)
    TextView relevance_tv;
    @BindView(R.id.industry_name_tv)
    TextView industry_name_tv;
    /**
     * Free-text industry input, visible only while the "其他" industry is chosen or loaded.
     */
    @BindView(R.id.setindustry_edit_tv)
    EditText setindustry_edit_tv;

    /**
     * Industry dictionary entries filled by dictdatatype; the industry dialog shows this same list
     * and deliveryaddress looks names up in it.
     */
    private List<TypeBean> mlist = new ArrayList<>();
    private DictdataListAdapter dictdataListAdapter;
    /**
     * Layout position of the industry row last tapped in the dialog, -1 while none; it lives on
     * the activity, so it survives closing and reopening the dialog.
     */
    private int mpostion = -1;
    private PermissTipDialog permissTipDialog;
    private AddressRecordAdapter adapter;
    /**
     * 0 creates a new address and 1 edits the one identified by shopId; it decides which requests
     * init starts, whether couriers must be picked on save, and where a successful save leads.
     */
    private int type;
    private String shopId;
    private String addressId;
    /**
     * Courier rows shown by AddressRecordAdapter, in the same order as the keys of Maps.
     */
    private List<DeliverySupplierModel> modelList = new ArrayList<>();
    /**
     * Working copy of the courier rows; supplier removes every courier that appears in the saved
     * address, leaving only those not saved before.
     */
    private List<DeliverySupplierModel> one = new ArrayList<>();
    /**
     * Couriers stored on the address being edited, parsed by deliveryaddress before it calls
     * supplier.
     */
    private List<DeliverySupplierModel> modelListXg = new ArrayList<>();
    private Boolean isSelectall = false;
    /**
     * Checked state per courier row, keyed by position in modelList; supplier and the select-all
     * click fill every position from 0 to size-1, which the save loop and the adapter's unboxing
     * of Maps.get both rely on.
     */
    private HashMap<Integer, Boolean> Maps = new HashMap<>();

    private final int REQUEST_ADDRESS = 1090;
    private BaseAllPresenterImpl baseAllPresenter;
    private IDialog mDictDialog;
    private Dialog mDialog;
    /**
     * Values sent by postaddress; cityCode and provinceName come only from an edited address,
     * while cityName and districtName are also set from the POI selection result.
     */
    private String cityCode = "", cityName = "", provinceName = "", shopLng = "", shopLat = "", shopAddress = "", contactName = "", shopName = "";
    /**
     * shopAddress2 and shopAddressDetail2 keep the loaded address apart from what the user types,
     * and are passed to the POI screen when editing.
     */
    private String contactPhone = "", shopAddress2 = "", shopAddressDetail2 = "", shopAddressDetail = "", districtName = "";
    private String latEdit = "", lngEdit = "";
    /**
     * Gaode coordinates; of this pair and the Baidu pair shopLng/shopLat, only the one matching
     * lbsType stays non-empty.
     */
    private String gaodeShopLng = "", gaodeShopLat = "";
    private int isDefault = 0, coordinateType = 1, source = 1;//是否默认地址 默认1 百度坐标系 默认来源 运营后台手动添加
    /**
     * Courier codes collected at save time from checked, available rows.
     */
    private List<Integer> deliverySupplierList = new ArrayList<>();
    /**
     * POI result decoded in onActivityResult; positions used: 0 and 1 form the address text, 2 is
     * latitude, 3 longitude, 5 city, 7 district.
     */
    private List<String> addressList = new ArrayList<>();
    /**
     * industryType is the dictionary id sent on save; industry is the free text used with the "其他"
     * entry.
     */
    private String industryType, industry;

    /**
     * Whole string of eleven digits starting with 1: 13800138000 passes, the ten-digit 1380013800
     * fails.
     */
    private String phoneReg = "^1\\d{10}$";
    /**
     * Countdown of the success dialog; cancelled and nulled on every exit path and again in
     * onDestroy.
     */
    CountDownTimer timer;

    private boolean isfirstInstall = true;
    private PrinterListAdapter printerListAdapter;
    /**
     * Printers for this address; the printer dialog toggles isBind on these same objects, and the
     * whole list is sent as storeVOList.
     */
    private List<PrinterInfoBean> printerInfoBeanList = new ArrayList<>();
    private List<PrinterInfoBean> printerList = new ArrayList<>();
    private Integer lbsType = 1;//0-高德经纬度 1-百度经纬度
    /**
     * Read after a successful create: 3 only closes this screen, any other value opens
     * NewMyAddressActivity first.
     */
    int type2;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_create_address;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Styles the status bar with dark text and pushes the title bar below it.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        permissTipDialog = new PermissTipDialog(this);
        type = getIntent().getIntExtra("type", 0);//0-新增地址 1-修改地址
        type2 = getIntent().getIntExtra("type2", 0);
        shopId = getIntent().getStringExtra("shopId");//如果是重新编辑传shopId
        addressId = getIntent().getStringExtra("addressId");
        // Started first in both modes, but the responses are asynchronous, so deliveryaddress
        // finds an industry name only if this response has already arrived.
        dictdatatype();
        if (type == 0) {
            tvTitle.setText("填写发货地址");
            bottom_lin.setVisibility(View.GONE);
            // Checks for existing addresses; an empty result shows the setAddressDualog notice.
            deliveryaddressList();
            region_tv.setVisibility(View.VISIBLE);
            region_edit.setVisibility(View.GONE);
            // When addressId is empty, getStorePrinterInfo sends an empty shopId.
            getStorePrinterInfo(addressId);
            storeInformation();
            setindustry_edit_tv.setEnabled(true);
        } else if (type == 1) {
            tvTitle.setText("修改发货地址");
            region_tv.setVisibility(View.GONE);
            region_edit.setVisibility(View.VISIBLE);
            // Loads the saved address, whose callback then calls supplier for the courier list.
            deliveryaddress(shopId);
            getStorePrinterInfo(addressId);
            // Industry cannot be edited in edit mode; the industry row click also refuses with a
            // toast.
            setindustry_edit_tv.setEnabled(false);
        }
        // The courier adapter is created before any request returns, because supplier's callback
        // calls adapter.setNewData.
        initAdapter();
        // Switching the coordinate system discards the other system's stored pair, so at save time
        // only the selected pair is non-empty.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_baidu://百度
                        lbsType = 1;
                        // Example: picking Baidu after Gaode values were typed clears
                        // gaodeShopLat/Lng and shows shopLat/Lng, or blank fields when there is
                        // none.
                        gaodeShopLat = "";
                        gaodeShopLng = "";
                        if (!StringUtils.isEmpty(shopLng)) {
                            lat_edit.setText(shopLat);
                            lng_edit.setText(shopLng);
                        } else {
                            lat_edit.setText("");
                            lng_edit.setText("");
                        }
                        break;
                    case R.id.radioButton_gaode:
                        lbsType = 0;
                        // Gaode clears the Baidu pair, and the edit fields show the Gaode pair if
                        // one was loaded.
                        shopLat = "";
                        shopLng = "";
                        lat_edit.setText(!StringUtils.isEmpty(gaodeShopLat) ? gaodeShopLat : "");
                        lng_edit.setText(!StringUtils.isEmpty(gaodeShopLng) ? gaodeShopLng : "");
                        break;
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back, R.id.address_add, R.id.setAddress_btn_lin, R.id.selectall_tv, R.id.region_tv, R.id.industry_rel, R.id.relevance_rel})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.address_add:
            case R.id.region_tv:
                // The map picker opens only with GPS on and location permission granted; with GPS
                // off, getGPS is called instead.
                boolean gpsStatus = getGpsStatus(this);
                if (!gpsStatus) {
                    getGPS();
                } else {
                    getPhoneManufacturer();
                }
                break;
            case R.id.setAddress_btn_lin:
                // detailedaddress and shopAddress are both read from region_edit, which holds the
                // picked or loaded address.
                String detailedaddress = region_edit.getText().toString().trim();
                shopName = store_name_edit.getText().toString().trim();
                contactName = consignor_name_edit.getText().toString().trim();
                contactPhone = consignor_phone_edit.getText().toString().trim();
                shopAddress = region_edit.getText().toString().trim();
                shopAddressDetail = detailedaddress_edit.getText().toString().trim();
                // Inverted mapping: a checked switch sends 0 and an unchecked one sends 1,
                // matching deliveryaddress, which checks the switch when isDefault is 0.
                isDefault = switch_default.isChecked() ? 0 : 1;
                lngEdit = lng_edit.getText().toString().trim();
                latEdit = lat_edit.getText().toString().trim();
                // Free-text industry is sent only while its field is visible, that is, when the
                // "其他" entry is chosen or loaded.
                industry = setindustry_edit_tv.getVisibility() == View.VISIBLE ? setindustry_edit_tv.getText().toString().trim() : "";
                // Cleared first so repeated save taps do not pile up codes.
                deliverySupplierList.clear();
                // A courier must be chosen only when editing; in create mode the list is sent
                // empty.
                if (type == 1) {
                    // Walks positions 0 to Maps.size()-1; a row counts only if it is checked and
                    // available (deliveryStatus 1), so select-all on an unavailable row adds
                    // nothing.
                    for (int i = 0; i < Maps.size(); i++) {
                        if (Maps.get(i)) {
                            if (modelList.get(i).getDeliveryStatus() == 1)
                                deliverySupplierList.add(modelList.get(i).getDeliveryCode());
                        }
                    }
                    if (deliverySupplierList.size() == 0) {
                        showtoas("请选择快递");
                        return;
                    }
                }
                // Checks run in this order and stop at the first failure with a toast, so later
                // fields are reported only after earlier ones pass.
                if (StringUtils.isEmpty(detailedaddress)) {
                    showtoas("请选择门店地址");
                    return;
                }
                if (StringUtils.isEmpty(shopName)) {
                    showtoas("请输入门店名称");
                    return;
                }
                if (StringUtils.isEmpty(contactName)) {
                    showtoas("请输入联系人姓名");
                    return;
                }
                if (StringUtils.isEmpty(contactPhone)) {
                    showtoas("请输入联系人手机号");
                    return;
                }

                // Spaces are removed before matching, so "138 0013 8000" becomes 13800138000 and
                // passes; the cleaned number is what gets sent.
                contactPhone = contactPhone.replace(" ", "");

                Matcher matcher = Pattern.compile(phoneReg).matcher(contactPhone);
                boolean b = matcher.find();
                if (!b) {
                    showtoas("手机号错误");
                    return;
                }
                if (StringUtils.isEmpty(lngEdit) || StringUtils.isEmpty(latEdit)) {
                    showtoas((lbsType == 1 ? "请输入百度坐标或重新选址" : "请输入高德坐标"));
                    return;

                }

                // Rejected only when both values are exactly "0.0"; "0", or a single zero
                // coordinate, still passes.
                if ("0.0".equals(lngEdit) && "0.0".equals(latEdit)) {
                    showtoas("经纬度有误，请重新输入或选择");
                    return;
                }

                // The typed values overwrite the stored pair of the selected system, so manual
                // edits count even without a new map pick.
                if (lbsType == 0) {
                    gaodeShopLng = lngEdit;
                    gaodeShopLat = latEdit;
                } else if (lbsType == 1) {
                    shopLng = lngEdit;
                    shopLat = latEdit;
                }

                if (StringUtils.isEmpty(industryType)) {
                    showtoas("请选择行业");
                    return;
                }
                // With industry id "9", an empty free-text industry blocks saving.
                if (industryType.equals("9") && StringUtils.isEmpty(industry)) {
                    showtoas("请输入其他行业内容");
                    return;
                }

                // Both coordinate pairs are sent; after the radio listener and the assignment
                // above, the unselected pair is empty.
                postaddress(cityCode, cityName, contactName, contactPhone, coordinateType,
                        deliverySupplierList, isDefault, shopAddress,
                        shopAddressDetail, shopId, shopLng, shopLat, shopName, source,
                        MainApplication.mSpUtils.getString("storeId"), districtName, printerInfoBeanList, lbsType, gaodeShopLng, gaodeShopLat, industry, industryType);
                break;
            case R.id.selectall_tv:
                // Marks every row checked, including unavailable ones, which the adapter leaves
                // without a visible checkbox and the save loop skips.
                Maps.clear();
                for (int i = 0; i < modelList.size(); i++) {
                    Maps.put(i, true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.industry_rel:
                // Industry is fixed once the address exists.
                if (type == 1) {
                    showtoas("不支持修改行业");
                } else {
                    getDictdatatypeDialog();
                }
                break;
            case R.id.relevance_rel:
                // Printer bindings are edited in place on printerInfoBeanList.
                printerDialog();
                break;
        }
    }

    //获取门店行业
    private void storeInformation() {
        Map<String, Object> map = new HashMap();
        map.put("id", MainApplication.mSpUtils.getString("storeId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Fills the industry fields from the store record: a non-empty industry means the "其他"
        // entry with free text, otherwise the type name from the response is shown.
        baseAllPresenter.getIdHttp(map, API.STORE, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                // The response data is turned back into a string and parsed into StoreInfoModel.
                StoreInfoModel s = gson.fromJson(obj.toString(), StoreInfoModel.class);
                industryType = s.getIndustryType();
                industry = s.getIndustry();
                if (!StringUtils.isEmpty(industry)) {
                    setindustry_edit_tv.setVisibility(View.VISIBLE);
                    industry_name_tv.setText("其他");
                    setindustry_edit_tv.setText(industry);
                } else {
                    setindustry_edit_tv.setVisibility(View.GONE);
                    industry_name_tv.setText(s.getIndustryTypeName());
                }
            }

            @Override
            public void error(String message) {
                showtoas(message);
            }
        });
    }

    /**
     * Bottom sheet listing mlist; the dialog handle is kept in mDictDialog so a row tap in
     * DictdataListAdapter can close it.
     */
    private void getDictdatatypeDialog() {
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        builder.setDialogView(R.layout.dialog_spec)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(((DialogP, v, position) -> {
                    ((TextView) v.findViewById(R.id.title_name_tv)).setText("选择行业");
                    RecyclerView spec_recy = v.findViewById(R.id.spec_recy);
                    initDictAdapter(spec_recy);
                    mDictDialog = DialogP;

                    v.findViewById(R.id.guanbi_img).setOnClickListener(view -> {
                        DialogP.dismiss();
                    });
                })).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Requests the store_industry_type dictionary and appends each entry to mlist; it runs only
     * from init, so the list is filled once per screen.
     */
    private void dictdatatype() {
        Map<String, Object> map = new HashMap();
        map.put("type", "store_industry_type");
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.dictdatatype, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                JSONArray args = JSONArray.parseArray(obj.toString());
                if (!args.isEmpty()) {
                    for (int i = 0, size = args.size(); i < size; i++) {
                        JSONObject object = (JSONObject) args.get(i);
                        TypeBean s = JSON.parseObject(object.toJSONString(), TypeBean.class);
                        mlist.add(s);
                    }
                }
            }

            @Override
            public void error(String message) {
                showtoas(message);
            }
        });
    }

    private void initDictAdapter(RecyclerView spec_recy) {
        dictdataListAdapter = new DictdataListAdapter(R.layout.item_spec_layout, this);//内容布局
        // Empty view shown while mlist has no entries, for example before the dictionary response
        // arrives.
        dictdataListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) spec_recy.getParent());
        spec_recy.setLayoutManager(new LinearLayoutManager(this));
        spec_recy.setAdapter(dictdataListAdapter);
        dictdataListAdapter.setNewData(mlist);
    }

    /**
     * Notice dialog that only its button closes, since outside taps are disabled.
     */
    private void setAddressDualog() {
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        builder.setDialogView(R.layout.dialog_setaddress)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(((DialogP, v, position) -> {
                    v.findViewById(R.id.kd_ok_btn).setOnClickListener(view -> {
                        DialogP.dismiss();
                    });
                })).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }


    /**
     * Loads the saved address by id into the form and fields, then calls supplier so courier rows
     * are matched against the modelListXg parsed here.
     */
    private void deliveryaddress(String shopId) {
        Map<String, Object> map = new HashMap();
        map.put("id", shopId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliveryaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                JSONObject object = JSONObject.parseObject(obj.toString());
                store_name_edit.setText(object.getString("shopName"));
                consignor_name_edit.setText(object.getString("contactName"));
                consignor_phone_edit.setText(object.getString("contactPhone"));
                region_edit.setText(object.getString("shopAddress"));
                detailedaddress_edit.setText(object.getString("shopAddressDetail"));
                shopLng = object.getString("shopLng");
                shopLat = object.getString("shopLat");
                cityCode = object.getString("cityCode");
                cityName = object.getString("cityName");
                provinceName = object.getString("provinceName");
                districtName = object.getString("districtName");
                shopAddress2 = object.getString("shopAddress");
                shopAddressDetail2 = object.getString("shopAddressDetail");
                industry = object.getString("industry");//非空时为其他行业的自填内容
                // getIntValue yields an int, so a missing industryType becomes "0" rather than
                // empty.
                industryType = String.valueOf(object.getIntValue("industryType"));
                // An empty industry means a dictionary type: its name is looked up in mlist by id,
                // and the label stays unchanged if no entry matches.
                if (StringUtils.isEmpty(industry)) {
                    setindustry_edit_tv.setVisibility(View.GONE);
                    for (TypeBean item : mlist) {
                        if (industryType.equals(item.getId())) {
                            industry_name_tv.setText(item.getName());
                            break;
                        }
                    }
                } else {
                    setindustry_edit_tv.setVisibility(View.VISIBLE);
                    industry_name_tv.setText("其他");
                    setindustry_edit_tv.setText(industry);
                }
                // 0 selects Gaode and 1 Baidu; checking a radio here fires the listener when the
                // check state changes, which clears the other system's pair before the fields are
                // filled.
                lbsType = object.getIntValue("lbsType");
                if (lbsType == 0) {
                    gaodeShopLat = object.getString("gaodeShopLat");
                    gaodeShopLng = object.getString("gaodeShopLng");
                    radio_gaode.setChecked(true);
                    lat_edit.setText(object.getString("gaodeShopLat"));
                    lng_edit.setText(object.getString("gaodeShopLng"));
                } else if (lbsType == 1) {
                    radio_baidu.setChecked(true);
                    lat_edit.setText(shopLat);
                    lng_edit.setText(shopLng);
                }
                // Checked means isDefault 0, the reverse of the save-time mapping.
                switch_default.setChecked(object.getIntValue("isDefault") == 0);
                Maps.clear();
                modelListXg.clear();
                // Previously saved couriers; supplier compares their codes with the full list.
                JSONArray array2 = JSONArray.parseArray(object.getString("deliverySupplierList"));
                if (array2.size() > 0) {
                    for (int i = 0; i < array2.size(); i++) {
                        JSONObject jsonObject2 = (JSONObject) array2.get(i);
                        DeliverySupplierModel info = JSON.parseObject(jsonObject2.toJSONString(), DeliverySupplierModel.class);
                        modelListXg.add(info);
                    }
                }
                supplier(shopId);
            }

            @Override
            public void error(String message) {
                showtoas(message);
            }
        });

    }

    /**
     * Courier list adapter on the layout's RecyclerView; rows appear once supplier sets modelList.
     */
    private void initAdapter() {
        adapter = new AddressRecordAdapter(R.layout.item_express_list, this);//内容布局
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel.getParent());
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        rlvLevel.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled, whatever the requestCode; data then holds a JSON string
        // array under codedContent.
        if (1 == resultCode) {
            String resultType = data.getStringExtra("codedContent");//选点页面传过来的
            Log.i("=====--2--=====", resultType);
            Gson gson = new Gson();
            addressList = gson.fromJson(resultType, new TypeToken<List<String>>() {
            }.getType());
            region_tv.setVisibility(View.GONE);
            region_edit.setVisibility(View.VISIBLE);
            // Address text is entry 1 followed by entry 0, so ["A", "B", ...] shows "BA"; the list
            // needs at least eight entries, since index 7 is read.
            region_edit.setText(addressList.get(1) + addressList.get(0));
            shopLng = addressList.get(3);
            shopLat = addressList.get(2);
            cityName = addressList.get(5);
            districtName = addressList.get(7);
            // A map pick is treated as Baidu coordinates, so the Gaode pair is cleared.
            gaodeShopLat = "";
            gaodeShopLng = "";
            if (!StringUtils.isEmpty(shopLng)) {
                // If Baidu was already checked, the listener does not fire, so the fields are also
                // set directly here.
                radio_baidu.setChecked(true);
                lat_edit.setText(shopLat);
                lng_edit.setText(shopLng);
            }
        }
    }

    //保存发货地址
    private void postaddress(String cityCode, String cityName, String contactName, String contactPhone, int coordinateType, List<Integer> deliverySupplierList,
                             int isDefault, String shopAddress, String shopAddressDetail, String
                                     shopId, String shopLng, String shopLat,
                             String shopName, int source, String storeId, String districtName, List<PrinterInfoBean> storeVOList, Integer lbsType, String gaodeShopLng, String gaodeShopLat, String industry, String industryType) {
        // The loading dialog is closed by either callback below, or by an isServerError event.
        mDialog = DialogUtil.createLoadingDialog(this, "保存地址中...");
        Map<String, Object> map = new HashMap();
        map.put("cityCode", cityCode);
        map.put("cityName", cityName);
        map.put("contactName", contactName);
        map.put("contactPhone", contactPhone);
        map.put("coordinateType", coordinateType);
        map.put("deliverySupplierList", deliverySupplierList);
        map.put("isDefault", isDefault);
        map.put("shopAddress", shopAddress);
        map.put("shopAddressDetail", shopAddressDetail);
        map.put("shopId", shopId);
        map.put("shopLng", shopLng);
        map.put("shopLat", shopLat);
        map.put("shopName", shopName);
        map.put("source", source);
        map.put("districtName", districtName);
        map.put("storeVOList", storeVOList);
        map.put("lbsType", lbsType);
        map.put("gaodeShopLng", gaodeShopLng);
        map.put("gaodeShopLat", gaodeShopLat);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        map.put("industry", industry);
        map.put("industryType", industryType);
        baseAllPresenter.postdeliveryaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                String s = obj.toString();
                DialogUtil.closeDialog(mDialog);
                // Event 1006 carrying "AddRESSUP" is posted on the event bus before navigating
                // away.
                EventBusUtils.post(new EventMessage<String>(1006, "AddRESSUP"));
                // Create mode shows the countdown dialog; edit mode goes straight to
                // NewMyAddressActivity.
                if (type == 0) {
                    getSuccess();
                } else {
                    startActivity(new Intent(NewCreateAddressActivity.this, NewMyAddressActivity.class));
                    finish();
                }
            }

            @Override
            public void error(String message) {
                showtoas(message);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * Loads all couriers and rebuilds modelList, one and Maps; the starting checked state depends
     * on type and, when editing, on modelListXg.
     */
    private void supplier(String shopId) {
        Map<String, Object> map = new HashMap();
        map.put("id", shopId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.supplier, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                String s = obj.toString();
                Maps.clear();
                modelList.clear();
                one.clear();
                JSONArray array = JSONArray.parseArray(s);
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = (JSONObject) array.get(i);
                        DeliverySupplierModel model = JSON.parseObject(jsonObject.toJSONString(), DeliverySupplierModel.class);
                        modelList.add(model);
                        one.add(model);
                        // Create mode pre-checks every available courier; edit mode starts with
                        // all unchecked and relies on the saved list below.
                        if (type == 0) {
                            if (modelList.get(i).getDeliveryStatus() == 1) {
                                Maps.put(i, true);
                            } else {
                                Maps.put(i, false);
                            }
                        } else {
                            Maps.put(i, false);
                        }
                    }
                    // Example: couriers 1, 2 and 3 are all available; saved courier 1 has
                    // checkStatus set and saved courier 2 has it null. one shrinks to [3]; row 1
                    // becomes true, row 2 false because of its null checkStatus, and row 3 false
                    // because it was not saved.
                    if (modelListXg.size() > 0) {
                        for (int i = 0; i < modelListXg.size(); i++) {
                            for (int n = 0; n < one.size(); n++) {
                                if (modelListXg.get(i).getDeliveryCode() == one.get(n).getDeliveryCode()) {
                                    one.remove(n);
                                }
                            }
                        }
                        // For each row, a code still in one forces false; a code that matches a
                        // saved entry is true only when the row is available and the saved
                        // checkStatus is non-null.
                        for (int i = 0; i < modelList.size(); i++) {
                            for (int n = 0; n < modelListXg.size(); n++) {
                                for (int j = 0; j < one.size(); j++) {
                                    if (modelList.get(i).getDeliveryCode() == one.get(j).getDeliveryCode()) {
                                        Maps.put(i, false);
                                    }
                                }
                                if (modelListXg.get(n).getDeliveryCode() == modelList.get(i).getDeliveryCode()) {
                                    if (modelList.get(i).getDeliveryStatus() == 1) {
                                        if (modelListXg.get(n).getCheckStatus() != null) {
                                            Maps.put(i, true);
                                        } else {
                                            Maps.put(i, false);
                                        }
                                    } else {
                                        Maps.put(i, false);
                                    }
                                }
                            }
                        }
                    }
                }
                // Rows are bound only after Maps holds every position, since convert unboxes
                // Maps.get.
                adapter.setNewData(modelList);
            }

            @Override
            public void error(String message) {
                showtoas(message);
            }
        });
    }

    //成功弹窗
    private void getSuccess() {
        // Success bottom sheet with a five-second countdown; tapping either text, or letting the
        // countdown end, leaves the screen.
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        builder.setDialogView(R.layout.dialog_success2)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(((DialogP, v, position) -> {
                    TextView finsh = ((TextView) v.findViewById(R.id.finsh_tv));
                    TextView title_tv = ((TextView) v.findViewById(R.id.title_tv));
                    title_tv.setOnClickListener(view -> {
                        // type2 3 only closes; otherwise NewMyAddressActivity is opened first.
                        if (type2 == 3) {
                            finish();
                        } else {
                            startActivity(new Intent(NewCreateAddressActivity.this, NewMyAddressActivity.class));
                            finish();
                        }
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        DialogP.dismiss();
                    });
                    finsh.setOnClickListener(view -> {
                        if (type2 == 3) {
                            finish();
                        } else {
                            startActivity(new Intent(NewCreateAddressActivity.this, NewMyAddressActivity.class));
                            finish();
                        }
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        DialogP.dismiss();
                    });
                    // Five seconds with a tick each second; the label shows whole seconds left by
                    // integer division, so 3400 ms reads 3.
                    timer = new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            finsh.setText(millisUntilFinished / 1000 + "秒   后自动关闭");
                        }

                        @Override
                        public void onFinish() {
                            if (type2 == 3) {
                                finish();
                            } else {
                                startActivity(new Intent(NewCreateAddressActivity.this, NewMyAddressActivity.class));
                                finish();
                            }
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        }
                    };
                    timer.start();
                })).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Events are matched by the string form of their data.
        String data = event.getData().toString();
        switch (data) {
            case "isServerError":
                DialogUtil.closeDialog(mDialog);
                break;
            case "FailLogin":
                startActivity(new Intent(NewCreateAddressActivity.this, NewLoginActivity.class));
                this.finish();
                break;
        }
    }

    /**
     * Requests the address list with only the token; an empty result shows setAddressDualog.
     */
    private void deliveryaddressList() {
        Map<String, Object> map = new HashMap();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliveryaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                String s = obj.toString();
                JSONArray array = JSONArray.parseArray(s);
                if (array.size() == 0) {
                    setAddressDualog();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //华为机型使用单独的定位权限申请
    public void getPhoneManufacturer() {
        // The manufacturer is compared in lower case, so "HUAWEI" and "Huawei" both take the
        // Huawei branch.
        switch (Build.MANUFACTURER.toLowerCase()) {
            case "huawei":
                getHwPermissionTool();
                break;
            default:
                getPermissionTool();
                break;
        }
    }

    //单独权限申请
    private void getPermissionTool() {
        // Once both location permissions are granted, opens NewPoiSelectionActivity for a result
        // handled in onActivityResult; a denial does nothing.
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(NewCreateAddressActivity.this, NewPoiSelectionActivity.class);
                // Edit mode is detected from the title text set in init; only then are the current
                // coordinates and loaded address passed to the picker.
                if (tvTitle.getText().toString().equals("修改发货地址")) {
                    intent.putExtra("shopLng", shopLng);
                    intent.putExtra("shopLat", shopLat);
                    intent.putExtra("shopAddress", shopAddress2);
                    intent.putExtra("shopAddressDetail", shopAddressDetail2);
                    intent.putExtra("provinceName", provinceName);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("districtName", districtName);
                }
                startActivityForResult(intent, REQUEST_ADDRESS);
                overridePendingTransition(R.anim.tran_next_enter,
                        R.anim.tran_next_exit);
            }

            @Override
            public void onDenied(List<String> deniedList) {
            }

            @Override
            public String onAlwaysDeniedData() {
                return null;
            }
        }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    //华为单独权限申请
    private void getHwPermissionTool() {
        // Same flow as getPermissionTool but through the overload with an extra 0 argument; it
        // passes coordinates and address only, without province, city or district.
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(NewCreateAddressActivity.this, NewPoiSelectionActivity.class);
                if (tvTitle.getText().toString().equals("修改发货地址")) {
                    intent.putExtra("shopLng", shopLng);
                    intent.putExtra("shopLat", shopLat);
                    intent.putExtra("shopAddress", shopAddress2);
                    intent.putExtra("shopAddressDetail", shopAddressDetail2);
                }
                startActivityForResult(intent, REQUEST_ADDRESS);
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
            }

            @Override
            public void onDenied(List<String> deniedList) {
            }

            @Override
            public String onAlwaysDeniedData() {
                return null;
            }
        }, 0, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    //关联打印机
    private void printerDialog() {
        // Printer bottom sheet; taps toggle isBind directly on printerInfoBeanList, so confirm
        // only refreshes the summary text, and cancel closes without undoing toggles.
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        builder.setDialogView(R.layout.dialog_printer)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(((DialogP, v, position) -> {
                    RecyclerView list_recy = (v.findViewById(R.id.list_recy));
                    initAdapter(list_recy);
                    v.findViewById(R.id.ok_tv).setOnClickListener(view -> {
                        // Brand names of bound printers joined with ", ": two bound gives "A, B",
                        // none gives "未关联".
                        String bindName = printerInfoBeanList.stream().filter(e -> e.getIsBind() == 1).map(PrinterInfoBean::getPrinterBrandName).collect(Collectors.joining(", "));
                        relevance_tv.setText(StringUtils.isEmpty(bindName) ? "未关联" : bindName);
                        DialogP.dismiss();
                    });
                    v.findViewById(R.id.cancel_tv).setOnClickListener(view -> {
                        DialogP.dismiss();
                    });
                })).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Overload of initAdapter for the printer dialog, showing the shared printerInfoBeanList.
     */
    private void initAdapter(RecyclerView list_recy) {
        printerListAdapter = new PrinterListAdapter(R.layout.item_printer_layout, this);//内容布局
        printerListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) list_recy.getParent());
        list_recy.setLayoutManager(new LinearLayoutManager(this));
        list_recy.setAdapter(printerListAdapter);
        printerListAdapter.setNewData(printerInfoBeanList);
    }

    private void getStorePrinterInfo(String shopId) {
        Map<String, Object> map = new HashMap();
        // A null or empty id is sent as an empty string.
        map.put("shopId", StringUtils.isEmpty(shopId) ? "" : shopId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.getStorePrinterInfo, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                String s = obj.toString();
                try {
                    // Cleared before parsing so a repeated response replaces the list; a parse
                    // error is caught and printed, leaving the list as far as it got.
                    printerInfoBeanList.clear();
                    JSONArray args = JSONArray.parseArray(s);
                    for (int i = 0, size = args.size(); i < size; i++) {
                        JSONObject object = (JSONObject) args.get(i);
                        PrinterInfoBean infoBean = JSON.parseObject(object.toJSONString(), PrinterInfoBean.class);
                        printerInfoBeanList.add(infoBean);
                    }
                    // On create, printers marked default start out bound.
                    if (type == 0) {
                        printerInfoBeanList.stream().filter(e -> e.getIsDefault() == 1).forEach(e -> e.setIsBind(1));
                    }
                    String bindName = printerInfoBeanList.stream().filter(e -> e.getIsBind() == 1).map(PrinterInfoBean::getPrinterBrandName).collect(Collectors.joining(", "));
                    relevance_tv.setText(StringUtils.isEmpty(bindName) ? "未关联" : bindName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Courier row binder: the checkbox follows Maps at the row position, and a tap on an available
     * row flips both the checkbox and Maps.
     */
    class AddressRecordAdapter extends BaseQuickAdapter<DeliverySupplierModel, BaseViewHolder> {
        private Context mContext;

        public AddressRecordAdapter(int layout, Context context) {
            super(layout);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverySupplierModel item) {
            TextView deliveryShowDiscount = helper.getView(R.id.deliveryShowDiscount);
            TextView deliveryExplain = helper.getView(R.id.deliveryExplain);
            CheckBox rbutton = helper.getView(R.id.rbutton);
            ImageView deliveryIcon = helper.getView(R.id.deliveryIcon);
            if (StringUtils.isEmpty(item.getDeliveryExplain())) {
                deliveryExplain.setVisibility(View.GONE);
            } else {
                deliveryExplain.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.deliveryChannelName, item.getDeliveryChannelName());
            helper.setText(R.id.deliveryExplain, item.getDeliveryExplain());
            helper.setText(R.id.deliveryShowDiscount, item.getDeliveryShowDiscount());
            GlideUtil.GlideUtils(mContext, item.getDeliveryIcon(), deliveryIcon);
            // Unavailable couriers (status 0) hide the checkbox and show "即将上线" in grey instead of
            // the discount.
            if (item.getDeliveryStatus() == 0) {
                rbutton.setVisibility(View.INVISIBLE);
                helper.setText(R.id.deliveryShowDiscount, "即将上线");
                deliveryShowDiscount.setTextColor(Color.parseColor("#999999"));
            } else {
                deliveryShowDiscount.setTextColor(Color.parseColor("#fff89311"));
            }

            // Maps.get is unboxed, so every position must already be in Maps; supplier fills them
            // all before setNewData.
            if (Maps.get(helper.getAdapterPosition())) {
                if (item.getDeliveryStatus() == 1) {
                    rbutton.setVisibility(View.VISIBLE);
                    rbutton.setChecked(true);
                } else {
                    rbutton.setVisibility(View.INVISIBLE);
                }
            } else {
                if (item.getDeliveryStatus() == 1) {
                    rbutton.setVisibility(View.VISIBLE);
                    rbutton.setChecked(false);
                } else {
                    rbutton.setVisibility(View.INVISIBLE);
                }
            }
            // Taps on unavailable rows are ignored, so this handler changes Maps only for
            // available rows.
            helper.getView(R.id.express_rel).setOnClickListener(view -> {
                if (item.getDeliveryStatus() == 1) {
                    rbutton.setVisibility(View.VISIBLE);
                    if (rbutton.isChecked()) {
                        rbutton.setChecked(false);
                        Maps.put(helper.getAdapterPosition(), false);
                    } else {
                        rbutton.setChecked(true);
                        Maps.put(helper.getAdapterPosition(), true);
                    }
                }
            });
        }
    }

    /**
     * Industry row binder: the tick shows on the mpostion row, and a tap sets industryType and the
     * label, shows the free-text field only for "其他", and closes mDictDialog.
     */
    class DictdataListAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
        private Context mContext;

        public DictdataListAdapter(int layout, Context context) {
            super(layout);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, TypeBean item) {
            final int layoutPosition = helper.getLayoutPosition();
            helper.setText(R.id.specname_tv, item.getName());
            if (mpostion == layoutPosition) {
                helper.getView(R.id.yixuan_img).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.yixuan_img).setVisibility(View.GONE);
            }
            helper.getView(R.id.specname_tv).setOnClickListener(view -> {
                mpostion = helper.getLayoutPosition();
                industryType = item.getId();
                industry_name_tv.setText(item.getName());
                // Matched by name here, while the save check matches id "9".
                if (item.getName().equals("其他")) {
                    setindustry_edit_tv.setVisibility(View.VISIBLE);
                } else {
                    setindustry_edit_tv.setVisibility(View.GONE);
                }
                mDictDialog.dismiss();
            });
        }
    }

    /**
     * Printer row binder: the tick image and background follow isBind, and a tap flips isBind on
     * the item and redraws the whole list.
     */
    class PrinterListAdapter extends BaseQuickAdapter<PrinterInfoBean, BaseViewHolder> {
        private Context mContext;

        public PrinterListAdapter(int layout, Context context) {
            super(layout);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, PrinterInfoBean item) {
            LinearLayout item_lin = (LinearLayout) helper.getView(R.id.item_lin);
            ImageView select_img = helper.getView(R.id.isBind_img);
            ImageView printer_img = helper.getView(R.id.brandLogo_img);
            GlideUtil.GlideUtils(mContext, item.getIsBind() == 0 ? R.drawable.wdaaaa : R.mipmap.xuanz, select_img);
            item_lin.setBackgroundResource(item.getIsBind() == 0 ? R.drawable.shape_10_gray_w : R.drawable.shape_10_gray_3a);
            GlideUtil.GlideUtils(mContext, item.getBrandLogo(), printer_img);
            helper.setText(R.id.printerBrandName_tv, item.getPrinterBrandName());
            helper.setText(R.id.printerCode_tv, "编号 " + item.getPrinterCode());
            helper.itemView.setOnClickListener(view -> {
                // Changes the bean inside printerInfoBeanList, which postaddress sends as
                // storeVOList.
                item.setIsBind(item.getIsBind() == 0 ? 1 : 0);
                notifyDataSetChanged();
            });
        }
    }

}
