/*
 * Renders a user's account page: name and avatar, four grids of function tiles (common, store,
 * other, system) and badges, kept current by several server requests. init binds the fonts,
 * labels, scroll behaviour, agreement links and adapters, then builds every tile list from the
 * fragment's fields. Each resume, or visibility while first holds, fires four requests.
 * walletbalance chains into getInfo, which chains into getUpdate. isExistNotApprovedDelivery and
 * apaMsgpage rebuild all four grids. Tile taps go to JumpruleUtil with the tile code, except for
 * codes the adapters or the system grid handle themselves.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.BounceInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.MsgModel;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.FunctionModel;
import com.cydarel.jhpt.common.view.AttachButton;
import com.cydarel.jhpt.common.view.RoundImageView;
import com.cydarel.jhpt.common.ykutils.CacheUtil;
import com.cydarel.jhpt.common.ykutils.DownloadUtils;
import com.cydarel.jhpt.common.ykutils.GlideUtils;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.outerlayer.IdentitySwitchActivity;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.act.CustomerServiceActivity;
import com.cydarel.jhpt.runningerrands.act.LoginDevicesActivity;
import com.cydarel.jhpt.runningerrands.act.ScanActivity;
import com.cydarel.jhpt.runningerrands.act.StoreInviteActivity;
import com.cydarel.jhpt.runningerrands.act.ToMacActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields hold server values between requests, and the tile lists are rebuilt from them. A field
 * changed without rerunning its setup method leaves that grid showing the old value.
 */
public class RunMeFragment extends BaseFragment {
    private Typeface tf;
    private CommonlylistAdapter adapter;
    private BaseAllPresenterImpl baseAllPresenter;
    private AssetManager mgr;
    private JumpruleUtil jumpruleUtil;
    private SystemAdapter systemAdapter;
    /**
     * Shown on the wallet tile as "¥0.00" until walletbalance parses a real usableAmt.
     */
    private String usableAmt = "0.00";
    /**
     * Backing lists for the four adapters. Each setup method clears its list, refills it and hands
     * the same list to setNewData.
     */
    private List<FunctionModel> functionModels = new ArrayList<>();
    private List<FunctionModel> storeModels = new ArrayList<>();
    private List<FunctionModel> otherModels = new ArrayList<>();
    private List<FunctionModel> systemModels = new ArrayList<>();
    private EditText editSearch;
    /**
     * Request code given to startActivityForResult for ScanActivity. onActivityResult handles only
     * this code.
     */
    private final int REQUEST_OBO_SCAN = 103;
    /**
     * Both values are filled by collectionCode. OthertAdapter reads isOpen to choose the target of
     * the "ktskm" tile.
     */
    private String payName;
    private int isOpen;
    /**
     * Filled by getInfo. A value of 0 makes setupOtherModels add the promotion-code binding tile.
     */
    private int bindPromotionCode = 0;
    /**
     * Queried in initAdapter through areNotificationsEnabled to drive the red dot on the
     * message-settings tile.
     */
    public NotificationManagerCompat notification;
    private OthertAdapter othertAdapter;
    /**
     * Download URL set by getUpdate only when urlType is 1, otherwise it keeps its previous value.
     * The version tile's download uses it.
     */
    String appAndUrl = "";
    DownloadUtils downloadUtils;
    /**
     * The three flags travel as FunctionModel isEnabled strings. The adapters show red_view only
     * for the exact text "true". isEnabled is the negation of notifications being enabled, so it
     * reads "true" when they are off.
     */
    private String isEnabled = "false";
    private String isApprovedDelivery = "false";
    /**
     * apaMsgpage sets this to "true" or to an empty string, and it marks the message-notification
     * tile.
     */
    private String isHasMsg = "false";
    /**
     * Set true in init. While it holds, onVisible repeats the four refresh requests that onResume
     * makes.
     */
    private boolean first;


    @BindView(R.id.iv_user_iamge)
    RoundImageView ivUserIamge;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * Title bar whose background and centre title are toggled by the scroll listener in initview.
     */
    @BindView(R.id.title_lin)
    RelativeLayout title_lin;
    @BindView(R.id.commonly_recy)
    RecyclerView commonlyRecy;

    @BindView(R.id.tuiguang_img)
    ImageView tuiguang_img;

    @BindView(R.id.other_recy)
    RecyclerView otherRecy;


    @BindView(R.id.system_recy)
    RecyclerView systemRecy;


    @BindView(R.id.cpupon_lin)
    RelativeLayout cpupon_lin;

    @BindView(R.id.yhq_img)
    ImageView yhq_img;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.store_recy)
    RecyclerView storeRecy;
    @BindView(R.id.agreement_tv)
    TextView agreement_tv;

    @BindView(R.id.orderNum_tv)
    TextView orderNum_tv;
    @BindView(R.id.orderPrice_tv)
    TextView orderPrice_tv;
    @BindView(R.id.inviteNum_tv)
    TextView inviteNum_tv;
    @BindView(R.id.quanNum_tv)
    TextView quanNum_tv;
    @BindView(R.id.title_top_tv)
    TextView title_top_tv;
    /**
     * Floating customer-service button. showViewRunnable reads and changes its first three
     * children by index, so the layout must supply at least three.
     */
    @BindView(R.id.kefu_btn)
    AttachButton kefu_btn;

    private StorelistAdapter storelistAdapter;
    @Override
    public int getLayoutResId() {
        return R.layout.layout_me_fragment;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this fragment into the base class's event bus handling.
        // onReceiveEvent below only forwards to super.
        return true;

    }

    /**
     * Builds and attaches a new presenter, as init also does. All requests go through whichever
     * presenter instance is assigned last.
     */
    @Override
    protected void lazyLoad() {
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }
    @BindView(R.id.tv_setting)
    TextView tv_setting;

    @BindView(R.id.invitation_lin)
    RelativeLayout invitation_lin;

    @BindView(R.id.identity_switch_lin)
    LinearLayout identity_switch_lin;
    @BindView(R.id.roleName_tv)
    TextView roleName_tv;
    @BindView(R.id.storeName_tv)
    TextView storeName_tv;
    private  String versionName;
    String version;
    /**
     * Order matters. The presenter and notification manager must exist before initAdapter, which
     * queries notifications and builds the tiles. version must be set before initAdapter, because
     * setupSystemModels copies it onto the version tile.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(title_lin)
                .statusBarDarkFont(true)
                .init();
        first=true;
        jumpruleUtil=new JumpruleUtil(getActivity());
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        notification = NotificationManagerCompat.from(getActivity());
        mgr=getActivity().getAssets();
        // Typeface.createFromAsset throws if this asset path is missing, so the font file must
        // ship under assets/font.
        tf=Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        orderNum_tv.setTypeface(tf);
        orderPrice_tv.setTypeface(tf);
        inviteNum_tv.setTypeface(tf);
        //改变视图
        if(MainApplication.mSpUtils.getInt("identityType" )== 1){
            if(MainApplication.mSpUtils.getInt("identityStoreType") == 1){
                roleName_tv.setText("个人版");
                storeName_tv.setVisibility(View.GONE);
            }else {
                roleName_tv.setText("门店版");
                storeName_tv.setVisibility(View.VISIBLE);
                storeName_tv.setText(MainApplication.mSpUtils.getString("storeName"));
            }
        }
        // Whatever Utils.packageName returns is sent as nowVersion in getUpdate and shown on the
        // version tile with a "v" prefix.
        versionName= Utils.packageName(getActivity());
        version="v"+versionName;
        setImgTitle();
        initAdapter();
        initview();
        agreement(agreement_tv);

    }

    /**
     * Registers a global scroll listener on the scroll view. Any positive offset turns the title
     * bar white and shows the top title. An offset of exactly 0 restores the transparent bar and
     * hides the title.
     */
    private void initview() {


        //滑动监听
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                try{
                    int scrollY = scrollView.getScrollY();
                    if (scrollY > 0) {
                        title_lin.setBackgroundColor(Color.WHITE);
                        title_top_tv.setVisibility(View.VISIBLE);
                    } else if (scrollY == 0) {
                        title_lin.setBackgroundColor(Color.TRANSPARENT);
                        title_top_tv.setVisibility(View.GONE);
                    }
                }catch (Exception  e){
                    e.printStackTrace();
                }

            }
        });



    }

    private void setImgTitle() {
        // Falls back to an empty name when staffName is not stored, so the view never receives
        // null.
        tvUserName.setText(MainApplication.mSpUtils.getString("staffName") != null ? MainApplication.mSpUtils.getString("staffName") : "");
        GlideUtils.loadImage(getActivity(), "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_tx.png", ivUserIamge, 50, "#FFFFFF", 2);
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        if(first){
            deliverycount();
            walletbalance();
            isExistNotApprovedDelivery();
            apaMsgpage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Schedules the customer-service button animation 5000 ms after resuming. onPause cancels
        // it if the user leaves first.
        showViewHandler.postDelayed(showViewRunnable, 5000);
        deliverycount();
        walletbalance();
        isExistNotApprovedDelivery();
        apaMsgpage();
    }

    @Override
    @OnClick({R.id.identity_switch_lin, R.id.cpupon_lin, R.id.kefu_btn, R.id.tv_setting, R.id.invitation_lin})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.cpupon_lin:
                jumpruleUtil.Jumprule("MyCpupon", "");

                break;
            case R.id.identity_switch_lin:
                startActivity(new Intent(getActivity(), IdentitySwitchActivity.class));
                getActivity().overridePendingTransition(R.anim.tran_next_enter,
                        R.anim.tran_next_exit);
                break;
            case R.id.kefu_btn:
            case R.id.tv_setting:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
            case R.id.invitation_lin:
                startActivity(new Intent(getActivity(), StoreInviteActivity.class));
                getActivity().overridePendingTransition(R.anim.tran_next_enter,
                        R.anim.tran_next_exit);
                break;

        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
    }
    /**
     * Sends the stored token to API.walletbalance. On success it reads usableAmt, then calls
     * getInfo and rebuilds the common tiles so the wallet tile shows the new amount. A parse
     * failure is caught and logged, and then neither getInfo nor the rebuild runs.
     */
    private void walletbalance() {

        Map<String, Object> map = new HashMap<>();
        map.put("Authorization",  MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map,API.walletbalance,new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object obj=data.getData();
                Gson gson=new Gson();
                String s=obj.toString();
                try {
                    JSONObject  jsonObject = JSONObject.parseObject(s);
                    usableAmt = jsonObject.getString("usableAmt");
                    getInfo();
                    setupFunctionModels();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });

    }


    /**
     * Drives the count badge from totalCount. The exact string "0" hides it, and any other value
     * is shown as text. A missing totalCount makes equals throw inside the try, so the badge keeps
     * its previous state.
     */
    private void deliverycount() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliverycount(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object obj=data.getData();
                Gson gson=new Gson();
                String s=obj.toString();
                try {
                    JSONObject  jsonObject = JSONObject.parseObject(s);
                    if(jsonObject.getString("totalCount").equals("0")){
                        quanNum_tv.setVisibility(View.GONE);
                    }else {
                        quanNum_tv.setVisibility(View.VISIBLE);
                        quanNum_tv.setText(jsonObject.getString("totalCount"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Second link of the chain started by walletbalance. It stores bindPromotionCode, then starts
     * getUpdate. notifyDataSetChanged only redraws the existing otherModels; the binding tile is
     * added or dropped on the next setupOtherModels call, which initAdapter makes. Errors are
     * shown as a toast.
     */
    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.getInfo,new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel data) {

                Object obj=data.getData();
                Gson gson=new Gson();
                String s=obj.toString();
                JSONObject  jsonObject = JSONObject.parseObject(s);
                bindPromotionCode =jsonObject.getIntValue("bindPromotionCode");
                getUpdate();
                othertAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }

        });
    }


    /**
     * Creates four fresh adapters on every call, each a 4-column grid with an empty-state view,
     * then refills every tile list. Besides init, the delivery-approval and message responses call
     * this, so each such reply rebuilds all grids from the current flags.
     */
    private void initAdapter() {
        adapter = new CommonlylistAdapter(R.layout.item_function_layout, getActivity());
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) commonlyRecy.getParent());
        commonlyRecy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        commonlyRecy.setAdapter(adapter);


        storelistAdapter = new StorelistAdapter(R.layout.item_function_layout, getActivity());
        storelistAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) storeRecy.getParent());
        storeRecy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        storeRecy.setAdapter(storelistAdapter);

        othertAdapter = new OthertAdapter(R.layout.item_function_layout, getActivity());
        othertAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) otherRecy.getParent());
        otherRecy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        otherRecy.setAdapter(othertAdapter);

        systemAdapter = new SystemAdapter(R.layout.item_function_layout, getActivity());
        systemAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) systemRecy.getParent());
        systemRecy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        systemRecy.setAdapter(systemAdapter);

       // Example: with notifications switched off, areNotificationsEnabled is false, so isEnabled
       // becomes "true" and the message-settings tile shows its red dot.
       isEnabled = String.valueOf(!notification.areNotificationsEnabled());

        // Loads the two banner images from fixed URLs.
        refresh();

        setupFunctionModels();
        setupStoreModels();
        setupOtherModels();
        setupSystemModels();
    }

    private void refresh() {
        GlideUtil.GlideUtils(getActivity(), "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_yhq.png", yhq_img);
        GlideUtil.GlideUtils(getActivity(), "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_fxtg.png", tuiguang_img);
    }

    /**
     * Insertion order is display order in the 4-column grid, so the fifth tile starts a second
     * row. The wallet text is "¥" plus usableAmt, for example "¥12.50". The notification tile
     * carries isHasMsg as its red-dot flag.
     */
    private void setupFunctionModels() {
        functionModels.clear();
        addFunctionModel(functionModels, "ddjl", "外卖订单记录", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_ddjl.png", "");
        addFunctionModel(functionModels, "shjl", "送货记录", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_ptjl.png", "");
        addFunctionModel(functionModels, "xxtz", "消息通知", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_xxtz.png", "", isHasMsg);
        addFunctionModel(functionModels, "qb","钱包", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_wdqb.png", "¥" + usableAmt);
        addFunctionModel(functionModels, "shlp", "售后理赔", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_lpjl.png", "");

        adapter.setNewData(functionModels);
    }

    /**
     * The delivery-address tile carries isApprovedDelivery as its red-dot flag. The
     * message-settings tile is added for any identityType except 2, and it carries isEnabled.
     */
    private void setupStoreModels() {
        storeModels.clear();
        addFunctionModel(storeModels, "mdxx", "门店信息", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_mdxx.png", "");
        addFunctionModel(storeModels, "wmgl", "外卖平台绑定", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_wmbd.png", "");
        addFunctionModel(storeModels, "fhdz", "发货地址", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_fhsz.png", "", isApprovedDelivery);
        addFunctionModel(storeModels, "zylgl", "自运力管理", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_zylgl.png", "");
        addFunctionModel(storeModels, "dayin", "打印设置", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_dysz.png", "");
        addFunctionModel(storeModels, "fadan", "发单设置", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_fdsz.png", "");
        // 判断如果是个人身份就不显示消息设置
        if(MainApplication.mSpUtils.getInt("identityType" )!= 2){
            addFunctionModel(storeModels, "msgset", "消息设置", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_xxsz.png", "",isEnabled);
        }
        addFunctionModel(storeModels, "pssz", "团购券设置", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_tgqsz.png", "");
        addFunctionModel(storeModels, "spgl", "商品管理", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_spgl.png", "");
        addFunctionModel(storeModels, "dygl", "店员管理", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_dygl.png", "");




        storelistAdapter.setNewData(storeModels);
    }

    /**
     * The binding tile appears only while bindPromotionCode is 0. That gives three tiles before a
     * binding and two after.
     */
    private void setupOtherModels() {
        otherModels.clear();

        if (bindPromotionCode == 0) {
            addFunctionModel(otherModels, "bdtgm", "绑定推广码", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_bdtgm.png", "");
        }
        addFunctionModel(otherModels, "OfficialAccount", "关注公众号", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_gzh.png", "");

        addFunctionModel(otherModels, "otherBtn", "其他功能", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_qtgn.png", "");


        othertAdapter.setNewData(otherModels);
    }

    /**
     * The version tile's text is the version field, either "v" plus the version name or the
     * new-version text set by getUpdate. SystemAdapter colours the latter red.
     */
    private void setupSystemModels() {
        systemModels.clear();
        addFunctionModel(systemModels, "pc", "电脑版", "https://icons-cdn.example/Jkpt/New_my_icon/diannao.png", "");
        addFunctionModel(systemModels, "version", "版本号", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_bbh.png", version);
        addFunctionModel(systemModels, "safety", "账号与安全", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_zhaq.png", "");
        addFunctionModel(systemModels, "setpass", "登录密码修改", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_xgmm.png", "");
        addFunctionModel(systemModels, "logindevices", "登录设备", "https://media-cdn.example/app/jhpt-app-web/dengluDevices.png", "");
        addFunctionModel(systemModels, "outapp", "退出登录", "http://icons-cdn.example/Jkpt/New_my_icon/new_ios_tcdl.png", "");
        systemAdapter.setNewData(systemModels);
    }


    /**
     * Passes an empty flag, so the adapters leave red_view as they found it for these tiles.
     */
    private void addFunctionModel(List<FunctionModel> models, String code, String name, String icon, String describe) {
        models.add(new FunctionModel(code, name, icon, describe, ""));
    }

    private void addFunctionModel(List<FunctionModel> models, String code, String name, String icon, String describe, String isEnabled) {
        models.add(new FunctionModel(code, name, icon, describe, isEnabled));
    }

    /**
     * Opens a centred, full-width dialog that does not close on outside taps. The scan button asks
     * for permissions and launches ScanActivity, and the result is written into editSearch.
     * Confirm sends the trimmed code if it is non-empty and closes the dialog; otherwise a toast
     * asks for one. Cancel just closes it.
     */
    private void setBindingCode() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_bingcode)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, which) -> {
                    // Kept in a field so that onActivityResult can place the scanned code into
                    // this input after ScanActivity returns.
                    editSearch = v.findViewById(R.id.edit_search);
                    v.findViewById(R.id.sao_store_inv).setOnClickListener(v1 -> {
                        getPhoneManufacturer();
                    });
                    v.findViewById(R.id.yes_lin).setOnClickListener(v1 -> {
                        if (!com.cydarel.jhpt.common.ykutils.StringUtils.isEmpty(editSearch.getText().toString().trim())) {
                            getStoreInviteBindAgent(editSearch.getText().toString().trim());
                            dialog.dismiss();
                        } else {
                            showtoas("请输入或扫描推广码");
                        }
                    });
                    v.findViewById(R.id.no_lin).setOnClickListener(view -> dialog.dismiss());
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_OBO_SCAN: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String sacnStr = data.getStringExtra("codedContent");
                    Log.i("sacnStr-------", sacnStr);
                    editSearch.setText(sacnStr);
                }
                break;
            }
        }
    }


    /**
     * Posts the promotion code with the token to API.invitebindagent. On success it reruns
     * walletbalance, which reaches getInfo and so refreshes bindPromotionCode. Failures show the
     * server message.
     */
    private void getStoreInviteBindAgent(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.invitebindagent,new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel data) {

                Object obj=data.getData();
                Gson gson=new Gson();
                String s=obj.toString();
                showtoas("绑定成功");
                walletbalance();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }

        });
    }
    /**
     * Asks API.appVersion about this build, with osType "1". Type 3 keeps the label "v" plus
     * versionName. Any other type switches the label to the new-version text, and only urlType 1
     * also stores downloadUrl. The system tiles are rebuilt afterwards to show the label.
     */
    private void getUpdate() {

        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        map.put("nowVersion",  versionName);
        map.put("osType",  "1");

        baseAllPresenter.appVersion(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object obj = data.getData();
                Gson gson = new Gson();
                String s = obj.toString();
                JSONObject jsonObject = JSONObject.parseObject(s);
                if (jsonObject.getIntValue("type") == 3) {
                    version = "v" + versionName;
                } else {
                    version = "有新版本";
                    if (jsonObject.getIntValue("urlType") == 1) {
                        appAndUrl = jsonObject.getString("downloadUrl");
                    }
                }
                setupSystemModels();

            }


        });
    }


    /**
     * Reads isOpen from API.collectionCode. 1 picks the store receipt-code label; any other value
     * picks the opening label. It then starts getUpdate and redraws position 1 of the other grid.
     */
    private void collectionCode() {

        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.collectionCode,new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object obj=data.getData();
                Gson gson=new Gson();
                String s=obj.toString();
                JSONObject  jsonObject = JSONObject.parseObject(s);
                isOpen = jsonObject.getIntValue("isOpen");
                if (isOpen == 1) {
                    payName = "门店收款码";
                } else {
                    payName = "开通收款码";
                }
                getUpdate();
                othertAdapter.notifyItemChanged(1);
            }

        });
    }

    /**
     * The text is 13 characters. Span 0 to 6 covers 《用户协议》 and opens MainApplication.wqqAgent. The
     * character 和 at index 6 stays plain. Span 7 to 13 covers 《隐私政策》 and opens wqqUser. Both links
     * are coloured #3A64DD.
     */
    private void agreement(TextView view) {
        SpannableStringBuilder spannableInfo = new SpannableStringBuilder();
        spannableInfo.append("《用户协议》和《隐私政策》");
        //设置部分文字点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), NewWebActivity.class);
                intent.putExtra("url", MainApplication.wqqAgent);
                startActivity(intent);
            }
        };
        spannableInfo.setSpan(clickableSpan1, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3A64DD"));
        spannableInfo.setSpan(colorSpan, 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), NewWebActivity.class);
                intent.putExtra("url", MainApplication.wqqUser);
                startActivity(intent);
            }
        };
        spannableInfo.setSpan(clickableSpan2, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#3A64DD"));
        spannableInfo.setSpan(colorSpan2, 7, 13, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableInfo);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans. Without it the
        // links render but do nothing.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableInfo);
    }


    /**
     * Stores the isApprovedDelivery string from the server, then calls initAdapter so the
     * delivery-address tile's red dot follows it.
     */
    private void isExistNotApprovedDelivery() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.isExistNotApprovedDelivery, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {

                Object obj=data.getData();
                Gson gson=new Gson();
                String s=obj.toString();
                JSONObject  jsonObject = JSONObject.parseObject(s);
                isApprovedDelivery = jsonObject.getString("isApprovedDelivery");

                initAdapter();
            }

        });
    }

    /**
     * Requests storage and camera permissions, and opens ScanActivity for a result only once they
     * are granted. Denial does nothing.
     */
    private void getPermissionTool() {
        PermissionTool.requestPermission(getActivity(), new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                startActivityForResult(intent, REQUEST_OBO_SCAN);
            }

            @Override
            public String onAlwaysDeniedData() {
                return null;
            }

            @Override
            public void onDenied(List<String> permissions) {
            }
        },Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * Same flow as getPermissionTool, but passes 3 to PermissionTool ahead of the permission list.
     * What that argument changes is decided inside PermissionTool.
     */
    private void getHwPermissionTool() {
        PermissionTool.requestPermission(getActivity(), new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                startActivityForResult(intent, REQUEST_OBO_SCAN);
            }

            @Override
            public String onAlwaysDeniedData() {
                return null;
            }

            @Override
            public void onDenied(List<String> permissions) {
            }
        },3, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    public void getPhoneManufacturer() {
        // Lowercasing makes the match case-insensitive. Only the exact value "huawei" takes the
        // alternate permission path.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        switch (manufacturer) {
            case "huawei":
                getHwPermissionTool();
                break;
            default:
                getPermissionTool();
                break;
        }
    }




    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending runnable so the button animation cannot fire while the page is
        // paused.
        showViewHandler.removeCallbacks(showViewRunnable);
    }


    /**
     * A Handler built with no arguments uses the looper of the constructing thread, and the
     * runnable then runs on that thread.
     */
    private Handler showViewHandler = new Handler();
    private Runnable showViewRunnable = new Runnable() {
        @Override
        public void run() {
            // Acts only when the button's second child has a negative rotation. It then resets
            // that rotation, hides the third child, shows the first and slides the whole button
            // from 0 to -150 pixels on X over one second with a bounce.
            if (kefu_btn.getChildAt(1).getRotation()<0){
                kefu_btn.getChildAt(1).setRotation(0);
                kefu_btn.getChildAt(2).setVisibility(View.GONE);
                kefu_btn.getChildAt(0).setVisibility(View.VISIBLE);
                ObjectAnimator animator=ObjectAnimator.ofFloat(kefu_btn,"translationX",0,-150);
                animator.setDuration(1000);
                animator.setInterpolator(new BounceInterpolator());
                animator.start();
            }
        }

    };


    /**
     * Requests one page of size 1 filtered to unread messages ("N"). That is enough to learn
     * whether any unread message exists. A non-empty list sets isHasMsg to "true", otherwise to an
     * empty string, and initAdapter rebuilds the grids.
     */
    private void apaMsgpage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",  1);
        map.put("pageSize",  1);
        map.put("isRead",  "N");
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.apaMsgpage,new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel data) {
                Object obj=data.getData();
                Gson gson=new Gson();
                String s=obj.toString();
                MsgModel onlineModel =gson.fromJson(s,MsgModel.class);
                isHasMsg = onlineModel.getList().size()>0?"true":"";
                initAdapter();

            }

        });
    }


    /**
     * Binds the other-features tiles. An empty description becomes INVISIBLE, which keeps its
     * space in the cell. Taps on "bdtgm" open the binding dialog, and "ktskm" chooses its target
     * by isOpen. Every other code goes to JumpruleUtil.
     */
    class OthertAdapter extends BaseQuickAdapter<FunctionModel, BaseViewHolder> {
        private Context mContext;
        public OthertAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, FunctionModel item) {
            TextView itemDescribe = helper.getView(R.id.item_describe_tv);
            setTextStr(item, itemDescribe);

            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.describe_tv, item.getDescribe());
            ImageView imageView = helper.getView(R.id.icon_img);
            GlideUtil.GlideUtils(mContext, item.getIcon(), imageView);
            TextView describeTv = helper.getView(R.id.describe_tv);
            if (com.cydarel.jhpt.common.ykutils.StringUtils.isEmpty(item.getDescribe())) {
                describeTv.setVisibility(View.INVISIBLE);
            } else {
                describeTv.setVisibility(View.VISIBLE);
            }
            helper.getView(R.id.item_lin).setOnClickListener(v -> {
                if (item.getCode().equals("bdtgm")) {
                    setBindingCode();
                } else if (item.getCode().equals("ktskm")) {
                    if (isOpen == 1) {
                        jumpruleUtil.Jumprule("Collectioncode", "");
                    } else {
                        jumpruleUtil.Jumprule("Openstore", "");
                    }
                } else {
                    jumpruleUtil.Jumprule(item.getCode(), "");
                }
            });
        }

    }



    /**
     * Binds store tiles. The description line is always GONE here. red_view is set only when the
     * flag is non-empty, so tiles without a flag keep whatever visibility the layout or a recycled
     * holder had.
     */
    class StorelistAdapter extends BaseQuickAdapter<FunctionModel, BaseViewHolder> {
        private Context mContext;
        public StorelistAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, FunctionModel item) {
            TextView itemDescribe = helper.getView(R.id.item_describe_tv);
            setTextStr(item, itemDescribe);
            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.describe_tv, item.getDescribe());
            ImageView imageView = helper.getView(R.id.icon_img);
            GlideUtil.GlideUtils(mContext, item.getIcon(), imageView);
            TextView describeTv = helper.getView(R.id.describe_tv);
            describeTv.setVisibility(View.GONE);
            View redView = helper.getView(R.id.red_view);
            if (!com.cydarel.jhpt.common.ykutils.StringUtils.isEmpty(item.getIsEnabled())) {
                redView.setVisibility(item.getIsEnabled().equals("true") ? View.VISIBLE : View.GONE);
            }
            helper.getView(R.id.item_lin).setOnClickListener(v -> {
                jumpruleUtil.Jumprule(item.getCode(), "");
            });
        }

    }


    /**
     * Binds the common tiles, showing the description (for example the wallet amount) and the red
     * dot when the flag is "true". Every tap goes to JumpruleUtil with the tile code.
     */
    class CommonlylistAdapter extends BaseQuickAdapter<FunctionModel, BaseViewHolder> {
        private Context mContext;
        public CommonlylistAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, FunctionModel item) {
            TextView itemDescribe = helper.getView(R.id.item_describe_tv);
            setTextStr(item, itemDescribe);
            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.describe_tv, item.getDescribe());
            ImageView imageView = helper.getView(R.id.icon_img);
            GlideUtil.GlideUtils(mContext, item.getIcon(), imageView);
            View redView = helper.getView(R.id.red_view);
            if (!com.cydarel.jhpt.common.ykutils.StringUtils.isEmpty(item.getIsEnabled())) {
                redView.setVisibility(item.getIsEnabled().equals("true") ? View.VISIBLE : View.GONE);
            }
            helper.getView(R.id.item_lin).setOnClickListener(v -> {
                jumpruleUtil.Jumprule(item.getCode(), "");
            });
        }

    }


    /**
     * Maps three tile codes to a short tag shown in item_describe_tv. For example, "xxtz" shows
     * "实时". Any code not in the map hides the tag.
     */
    private void setTextStr(FunctionModel item, TextView itemDescribe) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("xxtz", "实时");
        stringMap.put("wmgl", "绑定");
        stringMap.put("OfficialAccount", "关注");
        String strFunctionModel = stringMap.get(item.getCode());
        if (strFunctionModel != null) {
            itemDescribe.setVisibility(View.VISIBLE);
            itemDescribe.setText(strFunctionModel);
        } else {
            itemDescribe.setVisibility(View.GONE);
        }
    }


    /**
     * Binds the system tiles. The description turns red only for the new-version text. Taps on
     * "pc" and "logindevices" open their screens, "outapp" asks to confirm logout, and "version"
     * downloads or reports up to date. Every other code goes to JumpruleUtil.
     */
    class SystemAdapter extends BaseQuickAdapter<FunctionModel, BaseViewHolder> {
        Context mContext;
        public SystemAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, FunctionModel item) {
            TextView itemDescribe = helper.getView(R.id.item_describe_tv);
            setTextStr(item, itemDescribe);

            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.describe_tv, item.getDescribe());
            ImageView imageView = helper.getView(R.id.icon_img);
            GlideUtil.GlideUtils(mContext, item.getIcon(), imageView);
            TextView describeTv = helper.getView(R.id.describe_tv);
            if (item.getDescribe().equals("有新版本")) {
                describeTv.setTextColor(Color.RED);
            }
            helper.getView(R.id.item_lin).setOnClickListener(v -> {
                if (item.getCode().equals("pc")) {
                    startActivity(new Intent(getActivity(), ToMacActivity.class));
                }else if (item.getCode().equals("logindevices")) {
                    startActivity(new Intent(getActivity(), LoginDevicesActivity.class));
                }else if (item.getCode().equals("outapp")) {
                    DialogUtil.createDefaultDialog(getActivity(), "", "退出当前账号？",
                            "退出", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    // The logout steps run inside the getPhoneInfo callback
                                    // whatever code and result it reports. They clear the cache,
                                    // delete the push alias with sequence 1, blank tokenId, close
                                    // all activities and start the login screen.
                                    OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                                        @Override
                                        public void getPhoneInfoStatus(int code, String result) {
                                            CacheUtil.clearAllCache(getActivity());
                                            JPushInterface.deleteAlias(getActivity(), 1);
                                            MainApplication.mSpUtils.putString("tokenId", "");
                                            MainApplication.getApplication().finishAllActivity();
                                            mContext.startActivity(new Intent(getActivity(), NewLoginActivity.class));
                                            getActivity().finish();
                                            dialog.dismiss();

                                        }
                                    });





                                }
                            }, "取消", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();

                                }
                            });
                }else if (item.getCode().equals("version")) {
                    // Asks for storage permissions, passing 2 to PermissionTool. Once they are
                    // granted, a new-version label starts downloading appAndUrl as "app.apk";
                    // otherwise a toast reports the app is up to date. Exceptions from the
                    // download are caught and logged.
                    PermissionTool.requestPermission(getActivity(), new PermissionTool.PermissionQuestListener() {
                        @Override
                        public void onGranted() {
                            try {
                                if (version.equals("有新版本")) {
                                    showtoas("后台下载中");
                                    downloadUtils = new DownloadUtils(mContext);
                                    downloadUtils.downloadAPK(appAndUrl, "app.apk");
                                } else {
                                    showtoas("已是最新版本");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public String onAlwaysDeniedData() {

                            return null;
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }

                    },2,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                }else {
                    jumpruleUtil.Jumprule(item.getCode(), "");
                }
            });
        }

    }
}
