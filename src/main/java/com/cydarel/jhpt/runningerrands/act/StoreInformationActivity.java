/*
 * Edits a store's profile. When the screen opens it may load the saved store, and it always
 * requests the province/city/district tree and the industry list. The user then picks a region, a
 * map location, an industry and up to three photos, and the form is validated and saved. Values
 * reach the shared fields from several places: server responses, the region picker callback, the
 * location result in onActivityResult and the industry list adapter. The save button reads them
 * all at once. Photos pass from camera or album through compression in withLs to getAutograph,
 * which fills the field chosen by photoCount. A successful save chains into putloginswitch, which
 * rewrites the stored login data and reopens MainActivity.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.cyvoto.networkrequest.model.LoginModelLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.Luban.library.CompressionPredicate;
import com.cydarel.jhpt.common.Luban.library.Luban;
import com.cydarel.jhpt.common.Luban.library.OnCompressListener;
import com.cydarel.jhpt.common.Luban.library.OnRenameListener;
import com.cydarel.jhpt.common.mymodel.BasicAreaBean;
import com.cydarel.jhpt.common.mymodel.TypeBean;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.GlideEngine;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.UploadHelper;
import com.cydarel.jhpt.outerlayer.MainActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.NewPoiSelectionActivity;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ButterKnife binds the views from the layout returned by getContentViewResId, so they can be used
 * in init and in every callback below.
 */
public class StoreInformationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    private String nameStr;
    @BindView(R.id.region_edit)
    TextView region_edit;
    @BindView(R.id.putstore_tv)
    TextView putstore_tv;
    @BindView(R.id.photo_rel)
    RelativeLayout photo_rel;
    @BindView(R.id.photo2_rel)
    RelativeLayout photo2_rel;
    @BindView(R.id.photo3_rel)
    RelativeLayout photo3_rel;
    @BindView(R.id.getaddress_tv)
    LinearLayout getaddress_tv;
    @BindView(R.id.industry_edit)
    TextView industry_edit;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.img2_bg)
    ImageView img2_bg;
    @BindView(R.id.img3_bg)
    ImageView img3_bg;
    @BindView(R.id.food_lin)
    LinearLayout food_lin;
    private Thread thread;
    @BindView(R.id.storeName_tv)
    TextView storeName_tv;
    @BindView(R.id.addressDetail_tv)
    TextView addressDetail_tv;
    @BindView(R.id.setindustry_edit_tv)
    EditText setindustry_edit_tv;
    @BindView(R.id.getarea_lin)
    LinearLayout getarea_lin;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.shopkeepe_edit)
    EditText shopkeepe_edit;
    /**
     * Hold the strings for the store photo, business license and food license, either loaded from
     * the server or returned by UploadHelper.uploadImage. putStore sends them as they are, so any
     * of them may still be null if it was never loaded or chosen.
     */
    private String storePhoto;
    private String businessLicense;
    private String foodLicense;
    private static boolean isLoaded = false;
    private String storeName;
    private String address;
    private String mainStaffName;
    private String industry;
    /**
     * Industry id, set by a row tap in DictdataListAdapter or by storeInformation. The value "0"
     * makes the free-text industry required on save, and ids "1" and "3" show the food license
     * row.
     */
    private String industryType;
    private String industryTypeName;
    private String cityName;
    private String cityId;
    private String district;
    private String provinceId;
    /**
     * Map coordinates as strings. They come either from the loaded store or from indexes 3 and 2
     * of the location result list, and an empty latitude blocks saving.
     */
    private String toLongitude;
    private String toLatitude;
    /**
     * Industry dialog captured in getDictdatatypeDialog so that a row click in the adapter can
     * dismiss it; it stays null until that dialog has been built once.
     */
    private IDialog mDialog;
    private String addressDetail;
    /**
     * Province name from the picker or the loaded store. Saving requires it, so the region must be
     * picked unless storeInformation already filled it.
     */
    private String province;
    /**
     * Which photo slot the next upload fills: 1 is the store photo, 2 the business license, 3 the
     * food license. It is set on click but read only when the getAutograph response arrives, so it
     * must still hold the slot then. The value 0 matches no branch and leaves every image
     * unchanged.
     */
    private int photoCount = 0;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    private Dialog dialog;
    /**
     * Request code for the location selection screen. Its result is recognised in onActivityResult
     * by resultCode 1, not by this code.
     */
    private final int REQUEST_ADDRESS = 1090;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Top level of the area tree parsed by getBASICAREA; options1Items is later pointed at this
     * same list object.
     */
    private List<BasicAreaBean> basicAreaBeans = new ArrayList<>();
    private List<BasicAreaBean> options1Items = new ArrayList<>();
    /**
     * Picker data kept in parallel: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the districts of city c in that province. The index
     * positions must therefore line up with options1Items.
     */
    private List<List<BasicAreaBean>> options2Items = new ArrayList<>();
    private List<List<List<BasicAreaBean>>> options3Items = new ArrayList<>();//区域
    private DictdataListAdapter adapter;
    private List<TypeBean> mlist = new ArrayList<>();
    /**
     * Layout position of the industry row last tapped, or -1 before any tap. convert compares each
     * row with it to show the tick, and the value survives closing and reopening the dialog.
     */
    private int mpostion = -1;
    private String mProvinceCode;
    private String mCityCode;
    private String mAreaCode;
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    private String mServerProvinceCode;
    private String mServerCityCode;
    private String mServerAreaCode;
    private String mServerProvinceName;
    private String mServerCityName;
    private String mServerAreaName;
    /**
     * Reused list holding the single chosen image passed to withLs; it is cleared before each add
     * so that only the latest pick is compressed.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * Location result decoded from JSON: index 0 is the shown address name, index 2 the latitude
     * and index 3 the longitude.
     */
    private List<String> addressList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_store_information;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Offsets the title bar below the status bar and uses dark status-bar icons over the light
        // header.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("门店信息");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Existing store details are fetched only when the stored identityType is 1 and
        // identityStoreType is not 1; otherwise the form starts empty. The area tree and industry
        // list are always requested and arrive asynchronously, so opening the picker or the
        // industry dialog before they arrive shows empty lists.
        if (MainApplication.mSpUtils.getInt("identityType") == 1 && MainApplication.mSpUtils.getInt("identityStoreType") != 1) {
            storeInformation();
        }
        getBASICAREA();
        dictdatatype();
    }

    @OnClick({R.id.iv_back, R.id.photo_rel, R.id.photo2_rel, R.id.photo3_rel, R.id.getaddress_tv, R.id.putstore_tv, R.id.industry_edit, R.id.getarea_lin})
    @Override
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.industry_edit:
                getDictdatatypeDialog();
                break;
            case R.id.photo_rel:
                // photoCount is set before the chooser opens so that the later upload callback
                // knows which field and image view to update.
                photoCount = 1;
                getPhotoDialog();
                break;
            case R.id.photo2_rel:
                photoCount = 2;
                getPhotoDialog();
                break;
            case R.id.photo3_rel:
                photoCount = 3;
                getPhotoDialog();
                break;
            case R.id.getaddress_tv:
                // When getGpsStatus reports false, getGPS is called. Only when it reports true are
                // permissions requested and the location screen opened.
                if (!getGpsStatus(this)) {
                    getGPS();
                } else {
                    getPermissionTool();
                }
                break;
            case R.id.getarea_lin:
                showPickerView();
                break;
            case R.id.putstore_tv:
                // All text is read and trimmed at tap time. The checks then run in a fixed order,
                // and the first failing one shows its toast and stops; for example, an empty store
                // name is reported even if every other field is empty too.
                storeName = storeName_tv.getText().toString().trim();
                addressDetail = addressDetail_tv.getText().toString().trim();
                address = region_edit.getText().toString().trim();
                industry = setindustry_edit_tv.getText().toString().trim();
                mainStaffName = shopkeepe_edit.getText().toString().trim();
                if (StringUtils.isEmpty(storeName)) {
                    showtoas("请输入门店名称");
                    return;
                }
                if (StringUtils.isEmpty(mainStaffName)) {
                    showtoas("请输入店主姓名");
                    return;
                }
                // province comes from the picker or the loaded store, not from a text field, so
                // nothing typed on the form can satisfy this check.
                if (StringUtils.isEmpty(province)) {
                    showtoas("请选择地区");
                    return;
                }
                if (StringUtils.isEmpty(address)) {
                    showtoas("请选择详细地址");
                    return;
                }
                if (StringUtils.isEmpty(addressDetail)) {
                    showtoas("请输入门牌号/具体地址");
                    return;
                }
                // Latitude is set only by the location screen result or the loaded store, so an
                // address label without coordinates does not pass.
                if (StringUtils.isEmpty(toLatitude)) {
                    showtoas("请选择详细地址");
                    return;
                }
                if (StringUtils.isEmpty(industryType)) {
                    showtoas("请选择行业");
                    return;
                }
                // Id "0" requires the custom industry text. For other ids, whatever the hidden
                // text box holds is sent, possibly empty.
                if (industryType.equals("0")) {
                    if (StringUtils.isEmpty(industry)) {
                        showtoas("请输入其他行业内容");
                        return;
                    }
                }
                // Photos are not checked, so any of the three may be sent as null or empty.
                putStore(address, addressDetail, cityName, cityId, district, toLatitude, toLongitude, province, provinceId, storeName, industry, industryType, storePhoto, businessLicense, foodLicense, mainStaffName);
                break;

        }
    }

    /**
     * Builds a new three-level picker each time it is opened, so it reflects whatever getBASICAREA
     * has loaded by then.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.size() > 0 ? options1Items.get(options1).getAreaName() : "";
                // Each level is guarded by a size check, so an empty tree yields empty names and
                // null ids instead of an index error. For example, choosing positions 0, 1 and 2
                // reads options1Items[0], options2Items[0][1] and options3Items[0][1][2]. Only the
                // district name is kept, with no district id, and the label joins the three names
                // with no separator.
                provinceId = options1Items.size() > 0 ? options1Items.get(options1).getAreaId() : null;
                cityName = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getAreaName() : "";
                cityId = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getAreaId() : null;
                district = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3).getAreaName() : "";
                String tx = province + cityName + district;
                area_tv.setText(tx);
            }
        })
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // setPicker takes the three parallel lists, so their nesting must match the one built in
        // getBASICAREA.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks for storage and location permissions together. Only onGranted acts, opening the
     * location selection screen for a result; a denial leaves the form unchanged.
     */
    private void getPermissionTool() {
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {

                // The chosen place comes back through onActivityResult as a JSON list of strings
                // under the codedContent extra.
                Intent i2 = new Intent(StoreInformationActivity.this,
                        NewPoiSelectionActivity.class)
                        .putExtra("region", mProvinceName);
                StoreInformationActivity.this.startActivityForResult(i2, REQUEST_ADDRESS);
                // Custom slide animation for entering the location screen.
                overridePendingTransition(R.anim.tran_next_enter,
                        R.anim.tran_next_exit);
            }

            @Override
            public String onAlwaysDeniedData() {
                return null;
            }

            @Override
            public void onDenied(List<String> list) {

            }
        }, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});

    }

    /*
       获取门店信息
        */
    private void storeInformation() {
        // Sends the stored storeId and token to the STORE endpoint and fills both the form and the
        // shared fields from the response, so a save with no edits sends back the loaded values.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id", MainApplication.mSpUtils.getString("storeId"));
        objectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(objectMap, API.STORE, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                // The response data is parsed again as a fastjson object from its string form.
                JSONObject store = JSONObject.parseObject(data.toString());

                storeName_tv.setText(store.getString("storeName"));

                // Missing text fields become empty strings, so the equals calls below and the
                // region label never meet null. Ids and coordinates are kept as returned and may
                // stay null.
                province = store.getString("province") != null ? store.getString("province") : "";
                cityName = store.getString("city") != null ? store.getString("city") : "";
                district = store.getString("district") != null ? store.getString("district") : "";
                addressDetail = store.getString("addressDetail") != null ? store.getString("addressDetail") : "";
                industry = store.getString("industry") != null ? store.getString("industry") : "";
                industryTypeName = store.getString("industryTypeName") != null ? store.getString("industryTypeName") : "";
                industryType = store.getString("industryType") != null ? store.getString("industryType") : "";
                storePhoto = store.getString("storePhoto") != null ? store.getString("storePhoto") : "";
                businessLicense = store.getString("businessLicense") != null ? store.getString("businessLicense") : "";
                foodLicense = store.getString("foodLicense") != null ? store.getString("foodLicense") : "";
                mainStaffName = store.getString("mainStaffName") != null ? store.getString("mainStaffName") : "";
                cityId = store.getString("cityId");
                provinceId = store.getString("provinceId");

                shopkeepe_edit.setText(mainStaffName);
                addressDetail_tv.setText(addressDetail);
                String tx = province + cityName + district;
                area_tv.setText(tx);
                region_edit.setText(store.getString("address"));
                industry_edit.setText(industryTypeName);
                // These follow the same visibility rules as a tap in DictdataListAdapter: the
                // free-text box appears for the name 其他, and the food license row appears for ids
                // 1 and 3.
                if (industryTypeName.equals("其他")) {
                    setindustry_edit_tv.setVisibility(View.VISIBLE);
                    setindustry_edit_tv.setText(industry);
                } else {
                    setindustry_edit_tv.setVisibility(View.GONE);
                }
                if (industryType.equals("1") || industryType.equals("3")) {
                    food_lin.setVisibility(View.VISIBLE);
                } else {
                    food_lin.setVisibility(View.GONE);
                }

                // Shows the three saved images from their stored strings.
                GlideUtil.GlideUtils(StoreInformationActivity.this, storePhoto, img_bg);
                GlideUtil.GlideUtils(StoreInformationActivity.this, businessLicense, img2_bg);
                GlideUtil.GlideUtils(StoreInformationActivity.this, foodLicense, img3_bg);
                toLongitude = store.getString("longitude");
                toLatitude = store.getString("latitude");
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /*
    获取地区区域
     */
    private void getBASICAREA() {
        // Loads the area tree and flattens it into the parallel picker lists.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(objectMap, API.BASICAREA, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                String model = data.toString();
                basicAreaBeans.clear();
                JSONArray jsonArray = JSONArray.parseArray(model);
                if (jsonArray.size() > 0) {
                    // Each array element is serialised again and parsed into a BasicAreaBean,
                    // nested children included.
                    for (int i = 0; i < jsonArray.size(); i++) {
                        String jsonObject = ((JSONObject) jsonArray.get(i)).toJSONString();
                        BasicAreaBean bean = JSON.parseObject(jsonObject, BasicAreaBean.class);
                        basicAreaBeans.add(bean);
                    }
                }

                // options1Items becomes the same list object as basicAreaBeans, not a copy.
                options1Items = basicAreaBeans;
                // For each province m, one city list and one list of district lists are built. For
                // example, a province with two cities holding three and zero districts adds a city
                // list of size 2 and an entry holding district lists of sizes 3 and 0. Each child
                // is copied into a new BasicAreaBean carrying its id, name and children.
                for (int m = 0; m < basicAreaBeans.size(); m++) {
                    List<BasicAreaBean> options2Item = new ArrayList<>();
                    List<List<BasicAreaBean>> options3Item = new ArrayList<>();
                    for (int n = 0; n < basicAreaBeans.get(m).getChilds().size(); n++) {
                        options2Item.add(new BasicAreaBean(basicAreaBeans.get(m).getChilds().get(n).getAreaId(), basicAreaBeans.get(m).getChilds().get(n).getAreaName(), basicAreaBeans.get(m).getChilds().get(n).getChilds()));
                        List<BasicAreaBean> options3Item_2 = new ArrayList<>();
                        for (int m2 = 0; m2 < basicAreaBeans.get(m).getChilds().get(n).getChilds().size(); m2++) {
                            options3Item_2.add(new BasicAreaBean(basicAreaBeans.get(m).getChilds().get(n).getChilds().get(m2).getAreaId(), basicAreaBeans.get(m).getChilds().get(n).getChilds().get(m2).getAreaName(), basicAreaBeans.get(m).getChilds().get(n).getChilds().get(m2).getChilds()));
                        }
                        options3Item.add(options3Item_2);
                    }
                    options2Items.add(options2Item);
                    options3Items.add(options3Item);
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /*
   //保存门店
    */
    private void putStore(String address, String addressDetail, String city, String cityId, String district, String latitude, String longitude, String province, String provinceId, String storeName, String industry, String industryType, String storePhoto, String businessLicense, String foodLicense, String mainStaffName) {
        // Sends every form value with a PUT to the STORE endpoint, together with the stored
        // storeId and token; offsetType is always 1.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id", MainApplication.mSpUtils.getString("storeId"));
        objectMap.put("address", address);
        objectMap.put("addressDetail", addressDetail);
        objectMap.put("city", city);
        objectMap.put("cityId", cityId);
        objectMap.put("district", district);
        objectMap.put("latitude", latitude);
        objectMap.put("longitude", longitude);
        objectMap.put("offsetType", 1);
        objectMap.put("province", province);
        objectMap.put("provinceId", provinceId);
        objectMap.put("storeName", storeName);
        objectMap.put("industry", industry);
        objectMap.put("industryType", industryType);
        objectMap.put("storePhoto", storePhoto);
        objectMap.put("businessLicense", businessLicense);
        objectMap.put("foodLicense", foodLicense);
        objectMap.put("mainStaffName", mainStaffName);
        objectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putHttp(objectMap, API.STORE, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                String model = data.toString();
                // On success, the staff id from preferences is passed to putloginswitch to refresh
                // the session.
                putloginswitch(MainApplication.mSpUtils.getString("id"));

            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /*
    选择行业
     */
    private void getDictdatatypeDialog() {
        // Opens a bottom sheet whose list is built by initAdapter each time it is shown. The
        // dialog is stored in mDialog so that a row tap can close it.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_spec) //自定义对话框布局
                .setWindowBackgroundP(0.5f)   //设置背板的透明度
                .setCancelableOutSide(true)   //设置外部可取消
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mDialog, v, i) -> { //这里做View子类的绑定
                    TextView title_name_tv = v.findViewById(R.id.title_name_tv);
                    title_name_tv.setText("选择行业");
                    RecyclerView spec_recy = v.findViewById(R.id.spec_recy);
                    initAdapter(spec_recy);
                    StoreInformationActivity.this.mDialog = mDialog;
                    v.findViewById(R.id.guanbi_img).setOnClickListener((v2)->{
                        mDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)        //设置宽度
                .setGravity(Gravity.BOTTOM)
                .show();  //显示


    }

    /**
     * Creates a new adapter on each call, fed with mlist; the empty view shows while dictdatatype
     * has returned nothing.
     */
    private void initAdapter(RecyclerView spec_recy) {
        adapter = new DictdataListAdapter(R.layout.item_spec_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) spec_recy.getParent());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        spec_recy.setLayoutManager(layoutManager);
        spec_recy.setAdapter(adapter);
        adapter.setNewData(mlist);
    }

    /**
     * Requests dictionary entries of type store_industry_type and appends each parsed TypeBean to
     * mlist, which the industry dialog displays.
     */
    private void dictdatatype() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", "store_industry_type");
        objectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(objectMap, API.dictdatatype, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                String model = data.toString();
                JSONArray jsonArray = JSONArray.parseArray(model);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        String jsonObject = ((JSONObject) jsonArray.get(i)).toJSONString();
                        TypeBean bean = JSON.parseObject(jsonObject, TypeBean.class);
                        mlist.add(bean);
                    }
                }

            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /*
        切换门店
         */
    private void putloginswitch(String id) {
        // The loading dialog is created before the request and closed on both success and error.
        dialog = DialogUtil.createLoadingDialog(this, "切换中...");
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id", id);
        objectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putIdHttp(objectMap, API.loginswitch, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {

                Object data = msg.getData();

                Gson gson = new Gson();
                // The response carries a new token plus staff and store data. All of it is written
                // to preferences before MainActivity starts, so that screen reads the switched
                // identity.
                LoginModelLog loginModelLog = gson.fromJson(data.toString(), LoginModelLog.class);
                String tokenId = loginModelLog.getToken();
                MainApplication.mSpUtils.putString("loginPhone", loginModelLog.getStaff().getLoginPhone());
                MainApplication.mSpUtils.putString("tokenId", tokenId);
                MainApplication.mSpUtils.putString("id", loginModelLog.getStaff().getId());
                MainApplication.mSpUtils.putString("staffName", loginModelLog.getStaff().getStaffName());
                MainApplication.mSpUtils.putString("storeName", loginModelLog.getStore().getStoreName());
                MainApplication.mSpUtils.putString("storeId", loginModelLog.getStore().getId());
                MainApplication.mSpUtils.putString("avatar", loginModelLog.getStaff().getAvatar());
                MainApplication.mSpUtils.putString("isMain", loginModelLog.getStaff().getIsMain());
                MainApplication.mSpUtils.putString("storeCode", loginModelLog.getStore().getStoreCode());
                MainApplication.mSpUtils.putString("tenantId", loginModelLog.getTenantId());
                MainApplication.mSpUtils.putInt("identityType", loginModelLog.getType());
                MainApplication.mSpUtils.putInt("identityStoreType", loginModelLog.getStoreType());

                // Posts event 1006 with IDENTITY, then opens MainActivity and finishes this
                // screen.
                EventBusUtils.post(new EventMessage<>(1006, "IDENTITY"));
                Intent intent = new Intent(StoreInformationActivity.this, MainActivity.class);
                startActivity(intent);
                DialogUtil.closeDialog(dialog);
                finish();
            }

            @Override
            public void error(String error) {
                // super.error runs the callback's default error handling before the loading dialog
                // is closed.
                super.error(error);
                DialogUtil.closeDialog(dialog);
            }
        });
    }

    /*
     相册或相机选择器
     */
    private void getPhotoDialog() {
        // Bottom sheet with three actions: text2 opens the camera, text1 opens an album limited to
        // one image with no GIFs, and text3 only closes. Both pickers use request code 101, so
        // onActivityResult handles them the same way.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.lay_menupopwin) //自定义对话框布局
                .setWindowBackgroundP(0.5f)   //设置背板的透明度
                .setCancelableOutSide(true)   //设置外部可取消
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, i) -> { //这里做View子类的绑定
                    v.findViewById(R.id.text2).setOnClickListener((v2)->{
                        // The FileProvider authority lets the camera write its photo to a file the
                        // app can read.
                        EasyPhotos.createCamera(this).setFileProviderAuthority("com.cydarel.jhpt.FileProvider").start(101);
                        dialog.dismiss();
                    });
                    v.findViewById(R.id.text1).setOnClickListener((v2)->{
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                                .setCount(1)//最大可选数
                                .setGif(false)//不显示gif
                                .setPuzzleMenu(false)//不显示拼图入口
                                .setCleanMenu(false)//不显示清空入口
                                .start(101);
                        dialog.dismiss();
                    });
                    v.findViewById(R.id.text3).setOnClickListener((v2)->{
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)        //设置宽度
                .setGravity(Gravity.BOTTOM)
                .show();  //显示

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two kinds of result arrive here: resultCode 1 comes from the location screen, and
        // RESULT_OK with code 101 comes from a photo pick. The location branch reads indexes 0, 2
        // and 3, so the returned list must hold at least four entries.
        if (1 == resultCode) {
            String stringExtra = data.getStringExtra("codedContent");
            Log.i("=====--2--=====", stringExtra);
            addressList = new Gson().fromJson(stringExtra, new TypeToken<List<String>>() {
            }.getType());
            nameStr = addressList.get(0);
            region_edit.setText(nameStr);
            toLongitude = addressList.get(3);
            toLatitude = addressList.get(2);
        } else if (RESULT_OK == resultCode) {
            if (requestCode == 101) {
                // Only the first path is used, which matches setCount(1) in the album picker.
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                files.clear();
                File file = new File(resultPaths.get(0).toString());
                files.add(file);
                withLs(files);
            }
        }
    }

    /*
    获取oss签名和bucket实例
     */
    private void getAutograph(String path) {
        // Requests OSS credentials with the token. On success, UploadHelper.uploadImage(path)
        // gives the string stored in the field chosen by photoCount, and that string is loaded
        // into the matching image view.
        Map<String, Object> objectMap1 = new HashMap<>();
        objectMap1.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.aliYunOss(objectMap1, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel msg) {
                Object data = msg.getData();
                Gson gson = new Gson();
                AliYunModel model = gson.fromJson(data.toString(), AliYunModel.class);
                if (photoCount == 1) {
                    storePhoto = UploadHelper.uploadImage(path);
                    GlideUtil.GlideUtils(StoreInformationActivity.this, storePhoto, img_bg);
                } else if (photoCount == 2) {
                    businessLicense = UploadHelper.uploadImage(path);
                    GlideUtil.GlideUtils(StoreInformationActivity.this, businessLicense, img2_bg);
                } else if (photoCount == 3) {
                    foodLicense = UploadHelper.uploadImage(path);
                    GlideUtil.GlideUtils(StoreInformationActivity.this, foodLicense, img3_bg);
                }

            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    //           Luban压缩图片
    private <T> void withLs(List<T> photos) {
        // Compresses the chosen images into the directory from getPath and passes each compressed
        // file to getAutograph. onError does nothing, so a failed compression leaves the slot
        // unchanged.
        String targetDir = getPath();
        Luban.with(this)
                .load(photos)                                   // 传人要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(targetDir)                        // 设置压缩后文件存储位置
                .setFocusAlpha(false)                           // 不保留透明通道
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {         // 设置压缩规则，空路径或gif不压缩
                        // Empty paths and .gif files, in any letter case, are kept out of
                        // compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {                          // 修改压缩后的文件名
                        try {
                            // Names the output after the MD5 of the source path, written as a
                            // non-negative base-32 number plus .png, so the same source always
                            // gets the same name. The 128 bits give at most 26 base-32 digits,
                            // fewer when the leading digits are zero. If MD5 is unavailable, the
                            // name is empty.
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(filePath.getBytes());
                            return new BigInteger(1, md.digest()).toString(32) + ".png";
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .setCompressListener(new OnCompressListener() {             // 压缩异步回调方法
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("TAG=======", file.getAbsolutePath());
                        getAutograph(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Above API 29 the app-specific external files directory is used; otherwise the shared
     * external storage root is used, and both get /Luban/Claim/ appended. mkdirs returns false
     * when the directory already exists, so the path is returned either way.
     */
    private String getPath() {
        String path;
        if (Build.VERSION.SDK_INT > 29) {
            path = getExternalFilesDir(null).getAbsolutePath() + "/Luban/Claim/";
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/Luban/Claim/";
        }
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Inner class, so that rows can write the activity's industry fields, views and mpostion
     * directly.
     */
    class DictdataListAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
        private Context mContext;

        public DictdataListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final TypeBean item) {
            // The tick shows only on the row whose position equals mpostion.
            int postiion = helper.getLayoutPosition();
            helper.setText(R.id.specname_tv, item.getName());
            if (mpostion == postiion) {
                helper.getView(R.id.yixuan_img).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.yixuan_img).setVisibility(View.GONE);
            }
            // A tap records the row position, stores the item's id as industryType, updates the
            // label and the two visibility rules, then closes the dialog through mDialog.
            helper.getView(R.id.specname_tv).setOnClickListener((v) -> {
                mpostion = helper.getLayoutPosition();
                industryType = item.getId();
                industry_edit.setText(item.getName());
                if (item.getName().equals("其他")) {
                    setindustry_edit_tv.setVisibility(View.VISIBLE);
                } else {
                    setindustry_edit_tv.setVisibility(View.GONE);
                }
                if (item.getId().equals("1") || item.getId().equals("3")) {
                    food_lin.setVisibility(View.VISIBLE);
                } else {
                    food_lin.setVisibility(View.GONE);
                }
                mDialog.dismiss();
            });
        }
    }


}
