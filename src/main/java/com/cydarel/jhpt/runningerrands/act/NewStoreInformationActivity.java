/*
 * Shows and edits the current store's profile, then submits it and refreshes the signed-in
 * session. Three requests run at start, in no fixed order: the store record fills the form and the
 * photo grid, the area tree fills the three-level picker lists, and the industry dictionary fills
 * the industry dialog. The user can change the area through the picker, the map point through
 * NewPoiSelectionActivity, the industry through a bottom dialog, and each photo slot through
 * EasyPhotos followed by an upload. Saving sends a PUT with every field plus one key per photo
 * slot. On success it calls the login switch endpoint and stores the returned token, staff and
 * store values in MainApplication.mSpUtils. All these callbacks share the activity's string fields
 * and storeDefAttachmentBean, so the last writer wins.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import cn.cyvoto.networkrequest.model.PhotoModel;
import cn.cyvoto.networkrequest.model.StoreInfoModel;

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
import com.cydarel.jhpt.common.mymodel.BasicAreaBean;
import com.cydarel.jhpt.common.mymodel.TypeBean;
import com.cydarel.jhpt.common.view.PermissTipDialog;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.GlideEngine;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.UploadHelper;
import com.cydarel.jhpt.dialog.CustomKeyboardDialog;
import com.cydarel.jhpt.outerlayer.MainActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.NewPoiSelectionActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店信息页面
 */
public class NewStoreInformationActivity extends BaseActivity {
    /**
     * Views below are injected by ButterKnife from new_information_layout. area_tv shows province,
     * city and district from the picker, while region_edit shows the place name returned by the
     * point selection screen.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.getaddress_tv)
    RelativeLayout getaddress_tv;
    @BindView(R.id.putstore_tv)
    TextView putstore_tv;
    @BindView(R.id.storeName_tv)
    EditText storeName_tv;
    @BindView(R.id.storePhone_tv)
    TextView storePhone_tv;
    @BindView(R.id.addressDetail_tv)
    EditText addressDetail_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.region_edit)
    TextView region_edit;
    @BindView(R.id.getarea_lin)
    RelativeLayout getarea_lin;
    @BindView(R.id.industry_edit)
    TextView industry_edit;
    @BindView(R.id.setindustry_edit_tv)
    EditText setindustry_edit_tv;
    @BindView(R.id.shopkeepe_edit)
    EditText shopkeepe_edit;
    @BindView(R.id.ientification_tv)
    EditText ientification_tv;
    @BindView(R.id.unify_tv)
    TextView unify_tv;
    @BindView(R.id.zhanshi_rel)
    RelativeLayout zhanshi_rel;
    @BindView(R.id.view_lin)
    LinearLayout view_lin;
    @BindView(R.id.tip_lin)
    LinearLayout tip_lin;
    @BindView(R.id.zhankai_tv)
    TextView zhankai_tv;
    @BindView(R.id.zhuankai_img)
    ImageView zhuankai_img;
    @BindView(R.id.photo_recy)
    RecyclerView photo_recy;

    /**
     * Request code used when starting NewPoiSelectionActivity. onActivityResult does not compare
     * it; it recognises that screen's reply by result code 1.
     */
    private final int REQUEST_ADDRESS = 1090;

    /**
     * Form values written from several places: storeInformation fills them first, the picker and
     * the point selection result overwrite location parts, and the save click re-reads the edit
     * texts. putStore then sends them.
     */
    private String storeName, address, addressDetail, industry, industryType, mainStaffName, idCard,
            creditCode, district, toLatitude, toLongitude, province, cityId, provinceId,
            storePhoto, businessLicense, foodLicense;
    /**
     * mProvinceName is passed as the "region" extra when point selection is opened;
     * industryTypeName holds the loaded industry label and nameStr the chosen place name.
     */
    private String mProvinceCode, mProvinceName, mCityCode, mCityName, mAreaCode, mAreaName, mServerProvinceCode,
            mServerProvinceName, mServerCityCode, mServerCityName, mServerAreaCode, mServerAreaName, nameStr, industryTypeName;
    /**
     * 地址信息
     */
    private List<BasicAreaBean> basicAreaBeans = new ArrayList<>();
    /**
     * 一级
     */
    private List<BasicAreaBean> options1Items = new ArrayList<>();
    /**
     * 二级
     */
    private List<List<BasicAreaBean>> options2Items = new ArrayList<>();
    /**
     * 三级
     */
    private List<List<List<BasicAreaBean>>> options3Items = new ArrayList<>();
    /**
     * 选择的地址
     */
    private String cityName;
    private static boolean isLoaded = false;
    private final static int MSG_LOAD_DATA = 0x0001;
    private final static int MSG_LOAD_SUCCESS = 0x0002;
    private final static int MSG_LOAD_FAILED = 0x0003;
    /**
     * Issues every HTTP request in this activity; init attaches it to the activity before any
     * request is made.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * 行业
     */
    private List<TypeBean> mlist = new ArrayList<>();
    /**
     * Rebuilt each time the industry dialog opens; see initAdapter.
     */
    private DictdataListAdapter adapter;
    /**
     * Captured from the dialog builder so a row click inside DictdataListAdapter can close the
     * dialog that holds it.
     */
    private IDialog mDialog;
    private CustomKeyboardDialog customKeyboardDialog;
    /**
     * True means the next tap on zhanshi_rel expands the section; the flag is flipped after each
     * toggle.
     */
    private boolean isZhankai = true;
    private Thread thread;
    private final List<File> files = new ArrayList<>();
    private List<PhotoModel> stringList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.new_information_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when a keyboard opens, so the lower fields stay
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //标题栏隐藏后的状态栏处理
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("门店信息");
        // The presenter must exist and be attached before the three requests below are fired.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        permissTipDialog = new PermissTipDialog(this);
        // 0 means after saving go to MainActivity; 1 means show a completion toast; in both cases
        // the activity finishes.
        isAddress = getIntent().getIntExtra("isAddress", 0);
        // These three requests are independent and their callbacks may finish in any order;
        // showPickerView guards against area data that has not arrived yet.
        storeInformation();
        getBASICAREA();
        dictdatatype();
        // Prepares the photo grid that storeInformation's success callback fills with setNewData.
        initPhotoAdapter();
        // Returning true consumes every touch on the ID-card field, so it does not take focus in
        // the usual way; each ACTION_DOWN builds a new CustomKeyboardDialog bound to that field
        // instead.
        ientification_tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    customKeyboardDialog = new CustomKeyboardDialog(NewStoreInformationActivity.this, ientification_tv);
                }
                return true;
            }
        });

    }


    /**
     * ButterKnife routes taps on these six views here; view ids not listed never reach the switch.
     */
    @OnClick(value = {R.id.iv_back, R.id.getaddress_tv, R.id.putstore_tv,
            R.id.zhanshi_rel, R.id.getarea_lin, R.id.industry_edit})
    @Override
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.getaddress_tv://获取地址

                // When getGpsStatus reports GPS off, getGPS is called and nothing else happens;
                // otherwise location permission is requested and, once granted, point selection
                // opens.
                if (!getGpsStatus(this)) {//需要打开GPS
                    //判断GPS是否正常启动
                    getGPS();

                } else {
                    // Marks this as the location flow rather than the photo flow;
                    // getPhoneManufacturer reads the flag to choose between the two.
                    isfirstPhoto = false;
                    getHwPermissionTool();
                }
                break;
            case R.id.putstore_tv://保存门店信息

                //获取输入内容
                storeName = storeName_tv.getText().toString().trim();
                addressDetail = addressDetail_tv.getText().toString().trim();
                address = region_edit.getText().toString().trim();
                industry = setindustry_edit_tv.getText().toString().trim();
                mainStaffName = shopkeepe_edit.getText().toString().trim();
                idCard = ientification_tv.getText().toString().trim();
                creditCode = unify_tv.getText().toString().trim();
                //判断是否为空
                if (StringUtils.isEmpty(storeName)) {
                    showtoas("请输入门店名称");
                    return;
                } else if (StringUtils.isEmpty(industryType)) {
                    showtoas("请选择行业");
                    return;
                } else if (industryType.equals("9")) {
                    if (StringUtils.isEmpty(industry)) {
                        showtoas("请输入其他行业内容");
                        return;
                    }
                }

                // Passes cityName as the city and the live storeDefAttachmentBean list, whose
                // realUrl values carry any uploaded photos.
                putStore(address, addressDetail, cityName, cityId, district, toLatitude, toLongitude,
                        province, provinceId, storeName, industry, industryType, mainStaffName,
                        idCard, creditCode, storeDefAttachmentBean);

                break;
            case R.id.zhanshi_rel://模块展开收起

                // Both sections show when the flag is true, and then the flag flips. Trace:
                // starting true, one tap shows them, sets "收起", makes the flag false and rotates
                // the icon 0°. The next tap hides them, sets "展开", makes the flag true and rotates
                // 180°.
                view_lin.setVisibility(isZhankai == true ? View.VISIBLE : View.GONE);

                tip_lin.setVisibility(isZhankai == true ? View.VISIBLE : View.GONE);

                zhankai_tv.setText(isZhankai == true ? "收起" : "展开");

                isZhankai = !isZhankai;

                // Decodes the original icon on every tap and rotates that, so the angle is
                // absolute rather than added to the previous rotation.
                BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.zhankai);
                Bitmap bitmap = drawable.getBitmap();
                rotatedBitmap = rotateBitmap(bitmap, isZhankai == true ? 180 : 0);

                zhuankai_img.setImageBitmap(rotatedBitmap);
                break;
            case R.id.getarea_lin://地址选择
                //弹出地址滚轮选择器
                showPickerView();
                break;
            case R.id.industry_edit://选择行业
                getDictdatatypeDialog();
                break;
            default:
                break;
        }
    }

    private void showPickerView() {
        // options3Items is filled only by the area request's success callback; while it is empty
        // the picker is not built.
        if (options3Items.size() == 0) {
            showtoas("地区数据暂未加载完成，请稍后再试");
            return;
        }
        // The listener receives the selected index at each level; the three option lists are
        // index-aligned, so the same indices address matching entries.
        OptionsPickerView pvAreaOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.size() > 0 ?
                        options1Items.get(options1).getAreaName() : "";
                provinceId = options1Items.size() > 0 ?
                        options1Items.get(options1).getAreaId() : null;

                // Reads the city at options2Items[options1][options2], guarded by a check that the
                // chosen province has cities.
                cityName = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getAreaName() : "";
                cityId = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getAreaId() : null;
                // The guard checks options2Items but indexes options3Items; both lists get one
                // entry per province in the same loop pass, so their sizes match.
                district = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getAreaName() : "";

                // Parts are joined with no separator, e.g. "A" + "B" + "C" gives "ABC"; a missing
                // part contributes "".
                String adress = province + cityName + district;

                area_tv.setText(adress);
            }
        }).setTitleText("地区选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Parallel lists: options2Items.get(i) lists the cities of province i, and
        // options3Items.get(i).get(j) lists the districts of city j in that province.
        pvAreaOptions.setPicker(options1Items, options2Items, options3Items);
        pvAreaOptions.show();

    }

    /**
     * 获取门店信息
     */
    private void storeInformation() {
        //拼装请求体
        Map<String, Object> params = new HashMap<>();
        // storeId and tokenId were saved to shared preferences by an earlier login; the record
        // fetched is that store's.
        params.put("id", MainApplication.mSpUtils.getString("storeId"));
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(params, API.STORE, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                // The raw data object is turned back into a JSON string and re-read by Gson, which
                // relies on toString producing valid JSON.
                StoreInfoModel storeInfoModel = new Gson().fromJson(data.toString(), StoreInfoModel.class);
                storeName_tv.setText(storeInfoModel.getStoreName());
                // Nulls become "" so the later concatenation and the equals call on
                // industryTypeName do not hit null; cityId, provinceId and the coordinates are
                // kept as returned.
                province = storeInfoModel.getProvince() != null ? storeInfoModel.getProvince() : "";
                cityName = storeInfoModel.getCity() != null ? storeInfoModel.getCity() : "";
                district = storeInfoModel.getDistrict() != null ? storeInfoModel.getDistrict() : "";
                addressDetail = storeInfoModel.getAddressDetail() != null ? storeInfoModel.getAddressDetail() : "";
                industry = storeInfoModel.getIndustry() != null ? storeInfoModel.getIndustry() : "";
                industryTypeName = storeInfoModel.getIndustryTypeName() != null ? storeInfoModel.getIndustryTypeName() : "";
                industryType = storeInfoModel.getIndustryType() != null ? storeInfoModel.getIndustryType() : "";
                storePhoto = storeInfoModel.getStorePhoto() != null ? storeInfoModel.getStorePhoto() : "";
                businessLicense = storeInfoModel.getBusinessLicense() != null ? storeInfoModel.getBusinessLicense() : "";
                foodLicense = storeInfoModel.getFoodLicense() != null ? storeInfoModel.getFoodLicense() : "";
                mainStaffName = storeInfoModel.getMainStaffName() != null ? storeInfoModel.getMainStaffName() : "";
                idCard = storeInfoModel.getIdCard() != null ? storeInfoModel.getIdCard() : "";
                creditCode = storeInfoModel.getCreditCode() != null ? storeInfoModel.getCreditCode() : "";
                cityId = storeInfoModel.getCityId();
                provinceId = storeInfoModel.getProvinceId();

                storePhone_tv.setText(storeInfoModel.getContactPhone());
                shopkeepe_edit.setText(mainStaffName);
                addressDetail_tv.setText(addressDetail);
                area_tv.setText(province + cityName + district);
                region_edit.setText(storeInfoModel.getAddress());

                industry_edit.setText(industryTypeName);

                ientification_tv.setText(idCard);
                unify_tv.setText(creditCode);
                // The industry label decides whether the free-text field is shown and pre-filled
                // with the stored industry text.
                if (industryTypeName.equals("其他")) {
                    setindustry_edit_tv.setVisibility(View.VISIBLE);
                    setindustry_edit_tv.setText(industry);
                } else {
                    setindustry_edit_tv.setVisibility(View.GONE);
                }

                // Stored coordinates stay in use until point selection returns new ones.
                toLongitude= storeInfoModel.getLongitude();
                toLatitude= storeInfoModel.getLatitude();

                // Replaces the attachment list with the server's list. The grid, photo uploads and
                // putStore all work on this same list object.
                storeDefAttachmentBean = storeInfoModel.getStoreDefAttachmentVo().getInfoList();
                title_tv.setText(storeInfoModel.getStoreDefAttachmentVo().getTitle());
                photoListAdapter.setNewData(storeDefAttachmentBean);

            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }


    /**
     * 区县地址全部数据
     */
    private void getBASICAREA() {
        //拼装请求体
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.BASICAREA, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String json = data.toString();
                // basicAreaBeans is cleared and then refilled from the response array, one
                // fastjson-parsed BasicAreaBean per element.
                basicAreaBeans.clear();
                JSONArray customItem = JSONArray.parseArray(json);
                if (customItem.size() > 0) {
                    for (int j = 0; j < customItem.size(); j++) {
                        JSONObject jsonObject = (JSONObject) customItem.get(j);
                        BasicAreaBean favorItem = JSON.parseObject(jsonObject.toJSONString(), BasicAreaBean.class);
                        basicAreaBeans.add(favorItem);

                    }
                }


                /**
                 * 添加一级
                 */
                options1Items = basicAreaBeans;

                // Builds the two lower levels for each province. Example: a province with two
                // cities that have three and zero districts yields items2 of size 2 and items3View
                // of [[three districts], []].
                for (int i = 0; i < basicAreaBeans.size(); i++) {//遍历省份
                    /**
                     * 二级
                     */
                    List<BasicAreaBean> items2 = new ArrayList<>();
                    /**
                     * 三级
                     */
                    List<List<BasicAreaBean>> items3View = new ArrayList<>();

                    // Each city is copied into a new BasicAreaBean with its id, name and children.
                    for (int j = 0; j < basicAreaBeans.get(i).getChilds().size(); j++) {//遍历该省份的所有城市
                        //添加二级地址
                        items2.add(new BasicAreaBean(
                                basicAreaBeans.get(i).getChilds().get(j).getAreaId(),
                                basicAreaBeans.get(i).getChilds().get(j).getAreaName(),
                                basicAreaBeans.get(i).getChilds().get(j).getChilds()));
                        //添加三级地址

                        List<BasicAreaBean> items3 = new ArrayList<>();
                        // A city with no districts still adds an empty list, which keeps district
                        // lists aligned with city indices.
                        for (int k = 0; k < basicAreaBeans.get(i).getChilds().get(j).getChilds().size(); k++) {//遍历该城市的所有地区，数据可能为空
                            items3.add(new BasicAreaBean(
                                    basicAreaBeans.get(i).getChilds().get(j).getChilds().get(k).getAreaId(),
                                    basicAreaBeans.get(i).getChilds().get(j).getChilds().get(k).getAreaName(),
                                    basicAreaBeans.get(i).getChilds().get(j).getChilds().get(k).getChilds()));
                        }
                        items3View.add(items3);
                    }
                    // Appending both levels in the same pass keeps index i equal to province i in
                    // all three lists.
                    options2Items.add(items2);
                    options3Items.add(items3View);
                }

            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }


    /**
     * 获取行业
     */
    private void dictdatatype() {
        //拼装请求体
        Map<String, Object> params = new HashMap<>();
        // Dictionary key for the list of industry options; each item gives an id and a display
        // name.
        params.put("type", "store_industry_type");
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.dictdatatype, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String json = data.toString();
                JSONArray customItem = JSONArray.parseArray(json);
                if (customItem.size() > 0) {
                    for (int i = 0; i < customItem.size(); i++) {
                        JSONObject jsonObject = (JSONObject) customItem.get(i);

                        TypeBean typeBean = JSON.parseObject(jsonObject.toJSONString(), TypeBean.class);

                        // Items are appended to mlist, which the industry dialog adapter shows as
                        // its data.
                        mlist.add(typeBean);
                    }
                }

            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }

    private PermissTipDialog permissTipDialog;
    private BitmapDrawable drawable;
    private Bitmap bitmap;
    private Bitmap rotatedBitmap;

    private void getPermissionTool() {
        // Requests coarse and fine location. Once granted it opens point selection for a result,
        // using mProvinceName as the region; a denial leaves the screen unchanged.
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {

                Intent intent = new Intent(NewStoreInformationActivity.this, NewPoiSelectionActivity.class);
                intent.putExtra("region", mProvinceName);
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
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 行业
     */
    private void getDictdatatypeDialog() {
        // Opens a full-width bottom sheet with half dimming that closes on an outside tap; the
        // child listener runs when the sheet's view is built.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_spec)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mDialog1, view, positions) -> {
                    TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);
                    title_name_tv.setText("选择行业");
                    RecyclerView spec_recy = (RecyclerView) view.findViewById(R.id.spec_recy);
                    initAdapter(spec_recy);
                    // Saves the dialog so DictdataListAdapter can dismiss it once an industry is
                    // picked.
                    mDialog = mDialog1;
                    view.findViewById(R.id.guanbi_img).setOnClickListener(vv -> {
                        mDialog1.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 行业列表
     *
     * @param spec_recy
     */
    private void initAdapter(RecyclerView spec_recy) {
        // A new adapter is made for each dialog. mpostion is an activity field, so the check mark
        // on the last chosen row survives reopening.
        adapter = new DictdataListAdapter(R.layout.item_spec_layout, this);
        // The empty view is shown if the industry request has not filled mlist yet.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) spec_recy.getParent());
        spec_recy.setLayoutManager(new LinearLayoutManager(this));
        spec_recy.setAdapter(adapter);
        adapter.setNewData(mlist);
    }


    /**
     * 经营行业
     */
    private int mpostion = -1;

    /**
     * Lists industry options, marks the chosen row and writes the choice back into the activity's
     * fields.
     */
    class DictdataListAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
        private Context mContext;

        public DictdataListAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, TypeBean item) {
            // Rows whose position equals mpostion show the check image; -1 means nothing has been
            // chosen yet.
            int layoutPosition = holder.getLayoutPosition();
            holder.setText(R.id.specname_tv, item.getName());

            if (mpostion == layoutPosition) {
                holder.getView(R.id.yixuan_img).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.yixuan_img).setVisibility(View.GONE);
            }

            // A tap stores the row position and the item id as industryType, shows the name,
            // toggles the free-text field for "其他", and closes the dialog through mDialog.
            holder.getView(R.id.specname_tv).setOnClickListener(view -> {
                mpostion = holder.getLayoutPosition();
                industryType = item.getId();
                industry_edit.setText(item.getName());
                if (item.getName().equals("其他")) {
                    setindustry_edit_tv.setVisibility(View.VISIBLE);
                } else {
                    setindustry_edit_tv.setVisibility(View.GONE);
                }

                mDialog.dismiss();
            });
        }
    }

    /**
     * ******************************************拍摄 START *************************************
     */
    /**
     * 图片旋转
     *
     * @param bitmap
     * @param degrees
     * @return
     */
    private Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        // Rotates about the origin with filtering on. Bitmap.createBitmap sizes the result to the
        // rotated bounds, so 180° keeps the icon's size and 0° gives a plain copy.
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Holds the parsed point selection reply: name, second item, latitude, longitude.
     */
    private List<String> addressList = new ArrayList<>();
    private Dialog mPhotoDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A loading dialog is created for every result. It is closed in the point branch, in the
        // final else, or by getAutograph after an upload.
        Dialog dialog = null;
        dialog = DialogUtil.createLoadingDialog(this, "选择中...");
        mPhotoDialog = dialog;
        // Result code 1 is the point selection reply. codedContent is a JSON string array, e.g.
        // ["X","Y","22.5","113.9"] gives name "X", latitude "22.5" and longitude "113.9".
        if (1 == resultCode) {
            String resultStr = data.getStringExtra("codedContent");
            Log.i("=====--2--=====", resultStr);
            Gson gson = new Gson();
            addressList = gson.fromJson(resultStr,
                    new TypeToken<List<String>>() {}.getType());
            nameStr = addressList.get(0);
            /**
             * 0 第一个item
             * 1 第二个item
             * 2 纬度Lat
             * 3 经度Lng
             */
            region_edit.setText(nameStr);
            toLongitude = addressList.get(3);
            toLatitude = addressList.get(2);
            DialogUtil.closeDialog(mPhotoDialog);
        } else if (RESULT_OK == resultCode) {
            // 101 is the request code passed to EasyPhotos in setjumpEasyPhotos; with a count of
            // 1, only the first path is used.
            if (requestCode == 101) {
                //单张
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                //选中图片路径
                List<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                //原图
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                // Starts the upload for the chosen file; the loading dialog stays open until that
                // upload finishes.
                getAutograph(resultPaths.get(0).toString());
            }
        } else {
            DialogUtil.closeDialog(dialog);
        }


    }

    /**
     * Fetches OSS credentials first. Inside that success callback it uploads the file with
     * UploadHelper.uploadImage, stores the returned URL in storePhoto and in the tapped slot's
     * realUrl, then refreshes the grid.
     */
    private void getAutograph(String path) {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.aliYunOss(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();

                AliYunModel aliYunModel = new Gson().fromJson(data.toString(),
                        AliYunModel.class);
                storePhoto = UploadHelper.uploadImage(path);
                // position is null until a photo tile is tapped; in that case the URL is kept only
                // in storePhoto.
                if (position != null) {
                    storeDefAttachmentBean.get(position).setRealUrl(storePhoto);
                    // Refreshing makes convert show the real URL in place of the slot's default
                    // image.
                    photoListAdapter.notifyDataSetChanged();
                }
                DialogUtil.closeDialog(mPhotoDialog);
            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }

    /**
     * Read from the "isAddress" intent extra in init.
     */
    private Integer isAddress = 0;//0 账号密钥录入  1门店信息修改

    private Dialog dialog;

    /**
     * 门店信息录入
     *
     * @param address
     * @param addressDetail
     * @param city
     * @param cityId
     * @param district
     * @param latitude
     * @param longitude
     * @param province
     * @param provinceId
     * @param storeName
     * @param industry
     * @param industryType
     * @param mainStaffName
     * @param idCard
     * @param creditCode
     */
    private void putStore(String address, String addressDetail, String city, String cityId,
                          String district, String latitude, String longitude, String province,
                          String provinceId, String storeName, String industry,
                          String industryType, String mainStaffName, String idCard,
                          String creditCode, List<StoreInfoModel.StoreDefAttachmentVoBean.InfoListBean> storeDefAttachmentBean) {
        // Every value goes into one map that the presenter sends with the PUT to API.STORE,
        // including the Authorization token.
        Map<String, Object> params = new HashMap<>();
        params.put("id", MainApplication.mSpUtils.getString("storeId"));
        params.put("address", address);
        params.put("addressDetail", addressDetail);
        params.put("city", city);
        params.put("cityId", cityId);
        params.put("district", district);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // The offsetType parameter is always sent as 1.
        params.put("offsetType", 1);
        params.put("province", province);
        params.put("provinceId", provinceId);
        params.put("storeName", storeName);
        params.put("industry", industry);
        params.put("industryType", industryType);
        params.put("mainStaffName", mainStaffName);
        params.put("idCard", idCard);
        params.put("creditCode", creditCode);
        // Each photo slot adds its own key, fieldName mapped to realUrl. An empty list adds none,
        // and a repeated fieldName keeps the later slot's URL.
        for (int i = 0; i < storeDefAttachmentBean.size(); i++) {
            params.put(storeDefAttachmentBean.get(i).getFieldName(), storeDefAttachmentBean.get(i).getRealUrl());

        }
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putHttp(params, API.STORE, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String json = data.toString();

                // After a successful save, the session is refreshed for the staff id kept in
                // preferences.
                putloginswitch(MainApplication.mSpUtils.getString("id"));
            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }

    private void putloginswitch(String id) {
        // The loading dialog is kept in a field so both the success and error callbacks can close
        // it.
        dialog = DialogUtil.createLoadingDialog(this, "切换中...");
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // The response carries a new token along with staff and store data. Storing them replaces
        // tokenId, so later requests use the refreshed session.
        baseAllPresenter.putIdHttp(params, API.loginswitch, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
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
                // The two type values are stored as ints, unlike the string values above.
                MainApplication.mSpUtils.putInt("identityType", loginModelLog.getType());
                MainApplication.mSpUtils.putInt("identityStoreType", loginModelLog.getStoreType());

                DialogUtil.closeDialog(dialog);
                // Posts event 1006 with "IDENTITY" so subscribers can update the identity they
                // show.
                EventBusUtils.post(new EventMessage<String>(1006, "IDENTITY"));//更新身份

                // Values other than 0 and 1 skip both branches and only finish the activity.
                if (isAddress == 0) {
                    Intent intent = new Intent(NewStoreInformationActivity.this, MainActivity.class);
                    startActivity(intent);
                } else if (isAddress == 1) {

                    showtoas("修改完成");
                }
                finish();

            }

            @Override
            public void error(String errorMsg) {
                // The parent error handling runs first, then the loading dialog closes.
                super.error(errorMsg);
                DialogUtil.closeDialog(dialog);
            }
        });
    }

    /**
     * Adapter position of the last tapped photo tile; it links the tap to the upload result in
     * getAutograph.
     */
    private Integer position;

    /**
     * Counter for photo picks.
     */
    private int photoCount = 0;

    /**
     * 跳转到第三方选择照片
     */
    public void setjumpEasyPhotos() {
        // Requests storage permission, passing 3 as the extra argument. Once granted it opens an
        // EasyPhotos album limited to one non-GIF image, without puzzle or clean menus. The result
        // comes back under request code 101.
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {
                //单选一张图片，不显示拼图和清空菜单
                EasyPhotos.createAlbum(NewStoreInformationActivity.this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.cydarel.jhpt.FileProvider")
                        .setCount(1)
                        .setGif(false)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(101);
            }

            @Override
            public void onDenied(List<String> deniedList) {

            }

            @Override
            public String onAlwaysDeniedData() {
                return null;
            }
        }, 3, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void onResume() {
        // Only delegates to the base class; no state is refreshed when the screen returns.
        super.onResume();
    }

    /**
     * True after a photo tile tap and false after a location tap; getPhoneManufacturer reads it to
     * choose a flow.
     */
    private boolean isfirstPhoto = false;

    /**
     * 根据手机厂商申请定位或相册权限
     */
    public void getPhoneManufacturer() {
        // On "huawei" devices the flag selects the album or the location flow; all other makers go
        // to getPermissionTool, which is always the location flow.
        String MANUFACTURER = Build.MANUFACTURER.toLowerCase();
        switch (MANUFACTURER) {
            case "huawei":
                if (isfirstPhoto) {
                    setjumpEasyPhotos();
                } else {
                    getHwPermissionTool();
                }
                break;
            //其他手机
            default:
                getPermissionTool();
                break;

        }
    }


    /**
     * Same location flow as getPermissionTool, but passes 0 as the extra argument to
     * requestPermission.
     */
    private void getHwPermissionTool() {
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {

                Intent intent = new Intent(NewStoreInformationActivity.this, NewPoiSelectionActivity.class);
                intent.putExtra("region", mProvinceName);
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
        }, 0, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Photo slots from the store record; each has a description, a default URL, an optional real
     * URL and the request key used when saving.
     */
    private List<StoreInfoModel.StoreDefAttachmentVoBean.InfoListBean> storeDefAttachmentBean = new ArrayList<>();

    /**
     * 照片
     */
    private PhotoListAdapter photoListAdapter;
    /**
     * The grid has 3 columns with 20 spacing between cells and none at the outer edges.
     */
    int spanCount = 3;
    int spacing = 20;
    boolean includeEdge = false;

    public void initPhotoAdapter() {

        // The decoration is added only once, because this runs only from init.
        photo_recy.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        photoListAdapter = new PhotoListAdapter(R.layout.item_photo_layout, this);
        photoListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) photo_recy.getParent());
        photo_recy.setLayoutManager(new GridLayoutManager(this, 3));
        photo_recy.setAdapter(photoListAdapter);
    }

    class PhotoListAdapter extends BaseQuickAdapter<StoreInfoModel.StoreDefAttachmentVoBean.InfoListBean, BaseViewHolder> {
        private Context mContext;

        public PhotoListAdapter(int layoutId, Context mContext) {
            super(layoutId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StoreInfoModel.StoreDefAttachmentVoBean.InfoListBean infoListBean) {
            // Shows the slot's description and loads realUrl when it is set, falling back to
            // defUrl while it is empty.
            ImageView photo_img = baseViewHolder.getView(R.id.photo_img);
            baseViewHolder.setText(R.id.name_tv, infoListBean.getImgDesc());
            GlideUtil.GlideUtils(NewStoreInformationActivity.this,
                    StringUtils.isEmpty(infoListBean.getRealUrl())?infoListBean.getDefUrl():infoListBean.getRealUrl(), photo_img);
            // The position is read when the tile is tapped, not when it was bound. isfirstPhoto is
            // set before the picker opens, so the flag reflects the photo flow.
            baseViewHolder.itemView.setOnClickListener(view -> {
                position = baseViewHolder.getAdapterPosition();
                isfirstPhoto = true;
                setjumpEasyPhotos();
            });

        }
    }
    /**
     * ******************************************拍摄 END *************************************
     */

}
