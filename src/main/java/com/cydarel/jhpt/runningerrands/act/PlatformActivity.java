/*
 * Lists the stores a user has bound on each of five sales channels and runs the flow that binds a
 * new store on each one. A tab strip sets platformIndex, which is turned into a numeric request
 * type for getOpenstore. A non-empty result fills the store list; an empty one hides the list and
 * has getJudgmentData show the setup panel for that tab. Binding goes one of three ways: an ID
 * dialog that posts directly, a server-issued authorization URL that is then opened, or, for tab
 * 4, a reusable popup where an account ID fetches stores, one is picked, and the pair is posted.
 * Loading dialogs are kept in fields so the server-error event can close them.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.DdStoreBean;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.OpenStoreBean;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.view.ScaleTransitionPagerTitleView;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Overrides BaseActivity's hooks: getContentViewResId supplies the layout, and init, onAllClick
 * and onReceiveEvent hold this screen's logic.
 */
public class PlatformActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.address_recycler)
    RecyclerView rlvLevel;
    @BindView(R.id.add_store)
    LinearLayout add_store;
    /**
     * The order of these titles sets the tab index used everywhere as platformIndex: 0 to 4 left
     * to right, matched by the switch in getJudgmentData and the add_store dispatch.
     */
    private static final String[] CHANNELS = new String[]{" 抖音外卖 ", " 饿了么 ", " 美团闪购 ", " 饿了么零售 ", " 抖店小时达 "};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    @BindView(R.id.doiuyin_lin)
    LinearLayout doiuyin_lin;
    @BindView(R.id.one_img)
    ImageView one_img;
    @BindView(R.id.two_img)
    ImageView two_img;
    @BindView(R.id.three_img)
    ImageView three_img;
    /**
     * Loading dialog shown while postDouyin runs; kept in a field so both the request callbacks
     * and onReceiveEvent can close it.
     */
    private Dialog mDialog;
    private BaseAllPresenterImpl baseAllPresenter;
    private PlatformListAdapter listAdapter;
    /**
     * Replaced by each getOpenstore response, so it holds only the stores of the last type
     * requested.
     */
    private List<OpenStoreBean.ListBean> stringList = new ArrayList<>();
    /**
     * Index of the selected tab; it picks the request type, the setup panel, the add_store action
     * and the "pingtai" extra passed to the unbind screen.
     */
    private int platformIndex = 0;
    /**
     * With mNextRequestPage staying 1 in this class, every list request asks for page 1 with up to
     * 1000 stores, which means one request fetches the full list.
     */
    private static final int PAGE_SIZE = 1000;
    private int mNextRequestPage = 1;
    @BindView(R.id.procedure_lin)
    LinearLayout procedure_lin;
    @BindView(R.id.list_rel)
    RelativeLayout list_rel;

    @BindView(R.id.elemretail_lin)
    LinearLayout elemretail_lin; //饿了么零售管理
    @BindView(R.id.binding_elemretail_tv)
    TextView binding_elemretail_tv; //饿了么零售绑定
    @BindView(R.id.kefu_elemretail_tv)
    TextView kefu_elemretail_tv; //饿了么零售帮助

    @BindView(R.id.elem_lin)
    LinearLayout elem_lin; //饿了么管理
    @BindView(R.id.binding_elem_tv)
    TextView binding_elem_tv; //饿了么绑定
    @BindView(R.id.kefu_elem_tv)
    TextView kefu_elem_tv; //饿了么帮助

    @BindView(R.id.meituan_lin)
    LinearLayout meituan_lin; //美团管理
    @BindView(R.id.binding_meituan_tv)
    TextView binding_meituan_tv; //美团绑定
    @BindView(R.id.kefu_meituan_tv)
    TextView kefu_meituan_tv; //美团帮助
    /**
     * Built once in init and reused, so its input fields keep their text between showings unless
     * the cancel button or a successful bind clears them.
     */
    private PopupWindow popupWindow;
    /**
     * Separate loading dialog for postStoreDoudian, so it does not overwrite the one held in
     * mDialog.
     */
    private Dialog mBindDialog;
    /**
     * These three views live inside the popup's content view, not the activity layout; they are
     * found in initPopupWindow and shared with the request callbacks and StoreAdapter.
     */
    private EditText dd_id_tv;
    private EditText storeId_edit;
    private TextView store_name_tv;
    /**
     * Recreated each time the store picker opens; getSearchStoreDoudian updates whichever instance
     * was made last.
     */
    private StoreAdapter storeAdapter;
    @BindView(R.id.doudian_lin)
    LinearLayout doudian_lin; //抖店管理
    @BindView(R.id.binding_doudian_tv)
    TextView binding_doudian_tv; //抖店绑定
    @BindView(R.id.kefu_doudian_tv)
    TextView kefu_doudian_tv; //抖店帮助

    @BindView(R.id.binding_tv)
    TextView binding_tv; //绑定
    @BindView(R.id.kefu_lin)
    TextView kefu_lin; //帮助
    /**
     * Account ID saved when the store list is fetched; the picker's searches reuse it, so they
     * always query the account last typed before pressing the fetch button.
     */
    String accountId;
    /**
     * Filled only when getJudgmentData runs for tab 0; the three zoom areas open it at positions
     * 0, 1 and 2.
     */
    private List<String> photolist = new ArrayList<>();
    @BindView(R.id.fangda_rel)
    RelativeLayout fangda_rel;
    @BindView(R.id.fangda_rel2)
    RelativeLayout fangda_rel2;
    @BindView(R.id.fangda_rel3)
    RelativeLayout fangda_rel3;
    private PhotoShowDialog photoShowDialog;
    /**
     * Shared list of fetched stores: getStoreDoudian and getSearchStoreDoudian refill it, the
     * picker adapter displays it, and cancel or a successful bind empties it.
     */
    private List<DdStoreBean> ddStoreBeanList = new ArrayList<>();
    /**
     * Set by bindDoudianList when its dialog is built, so StoreAdapter's item clicks can close the
     * picker.
     */
    private IDialog doudianDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_platform;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("外卖管理");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(this);

        initMagicIndicator();
        initAdapter();
        // Loads the stores for the first tab, which is request type 1 because platformIndex starts
        // at 0.
        getOpenstore(1);

        initPopupWindow();
    }

    String storename = "";



    @Override
    @OnClick({R.id.add_store, R.id.iv_back, R.id.fangda_rel, R.id.fangda_rel2, R.id.fangda_rel3,
            R.id.kefu_lin, R.id.kefu_meituan_tv, R.id.kefu_elem_tv, R.id.binding_tv, R.id.binding_elem_tv,
            R.id.binding_meituan_tv, R.id.kefu_elemretail_tv, R.id.binding_elemretail_tv,
            R.id.binding_doudian_tv, R.id.kefu_doudian_tv})
    public void onAllClick(View view) {
        // The base handler runs first for every bound view; this switch then adds this screen's
        // actions.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                // Posts the same event as the hardware back key in onKeyDown, so both ways of
                // leaving notify listeners before the activity closes.
                EventBusUtils.post(new EventMessage(1006, "AddRESSUP"));
                finish();
                break;
            case R.id.binding_meituan_tv:
                getopenMeiTuanauthorize();
                break;
            case R.id.binding_elem_tv:
                getElemeauthorize();
                break;
            case R.id.binding_elemretail_tv:
                bindelemretail();
                break;
            case R.id.binding_doudian_tv:
                showPopWindow();
                break;
            case R.id.kefu_elemretail_tv:
            case R.id.kefu_elem_tv:
            case R.id.kefu_meituan_tv:
            case R.id.kefu_doudian_tv:
            case R.id.kefu_lin:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.fangda_rel:
                // Each zoom area opens the image viewer on photolist at its own position; the list
                // is empty until the tab 0 setup panel has been shown.
                photoShowDialog = new PhotoShowDialog(this, photolist, 0);
                photoShowDialog.show();
                break;
            case R.id.fangda_rel2:
                photoShowDialog = new PhotoShowDialog(this, photolist, 1);
                photoShowDialog.show();
                break;
            case R.id.fangda_rel3:
                photoShowDialog = new PhotoShowDialog(this, photolist, 2);
                photoShowDialog.show();

                break;
            case R.id.binding_tv:
                binddouyin();
                break;
            case R.id.add_store:
                // The shared add button starts the same binding flow as the matching panel button
                // for the current tab.
                if (platformIndex == 0) {
                    binddouyin();
                } else if (platformIndex == 1) {
                    getElemeauthorize();
                } else if (platformIndex == 2) {
                    getopenMeiTuanauthorize();
                } else if (platformIndex == 3) {
                    bindelemretail();
                } else if (platformIndex == 4) {
                    showPopWindow();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns the tab index into the server's store type, skipping type 4: tab 0 gives 1, tab 2
        // gives 3, tab 3 gives 3 + 2 = 5, and tab 4 gives 6. Reloading here refreshes the list
        // each time the screen comes back, for example from the unbind screen or an authorization
        // web page.
        int index = 0;
        if (platformIndex > 2) {
            index = platformIndex + 2;
        } else {
            index = platformIndex + 1;
        }
        getOpenstore(index);
    }

    private JumpruleUtil jumpruleUtil;

    /**
     * Builds the tab strip from mDataList; it has no ViewPager, so the title click listeners move
     * the indicator and load data themselves.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_list);
        magicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs rather than an exception.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setTextSize(18);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.blue3a));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection and scroll position are set by hand because no pager reports
                        // page changes to the indicator.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0.0f, 0);
                        platformIndex = index;

                        // This local hides the captured tab index from here on; it applies the
                        // same tab-to-type mapping as onResume, for example tab 4 becomes type 6.
                        int index = 0;
                        if (platformIndex > 2) {
                            index = platformIndex + 2;
                        } else {
                            index = platformIndex + 1;
                        }

                        getOpenstore(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(110);
                indicator.setLineHeight(12);
                indicator.setColors(ContextCompat.getColor(context, R.color.blue3a));
                indicator.setRoundRadius(10);
                // MODE_EXACTLY draws the underline at the fixed 110 pixel width instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    private void initAdapter() {
        listAdapter = new PlatformListAdapter(R.layout.item_platforn_layout, this);
        // The empty view is placed in the RecyclerView's parent, so it takes the list's place when
        // the adapter holds no items.
        listAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel.getParent());
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        rlvLevel.setAdapter(listAdapter);
    }

    /**
     * Takes the server type number, not the tab index; callers convert with the tab-plus-one or
     * tab-plus-two rule.
     */
    private void getOpenstore(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", index);
        map.put("pageNum", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        // The token from shared preferences travels as an ordinary entry in the parameter map, and
        // every request in this class does the same.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));


        baseAllPresenter.getHttp(map, API.openstore, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                // The payload is turned back into text with toString and parsed by Gson into the
                // list bean.
                OpenStoreBean openStoreBean = gson.fromJson(data.toString(), OpenStoreBean.class);
                stringList = openStoreBean.getList();
                // With stores, the list is shown; without them, the list is hidden and the setup
                // panel for the current tab is shown instead.
                if (stringList.size() > 0) {
                    list_rel.setVisibility(View.VISIBLE);
                    procedure_lin.setVisibility(View.GONE);
                    listAdapter.setNewData(stringList);
                } else {
                    list_rel.setVisibility(View.GONE);
                    procedure_lin.setVisibility(View.VISIBLE);
                    // getJudgmentData reads platformIndex when the response arrives, not when the
                    // request was sent.
                    getJudgmentData();
                }

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });

    }

    /**
     * Inner class so its click handler can read platformIndex from the activity.
     */
    class PlatformListAdapter extends BaseQuickAdapter<OpenStoreBean.ListBean, BaseViewHolder> {
        private Context mContext;

        public PlatformListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, OpenStoreBean.ListBean item) {

            helper.setText(R.id.name_tv, item.getName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, UnbindDouYinActivity.class);
                    // Sends the tab index, not the server type, along with the store's id and name
                    // to the unbind screen.
                    intent.putExtra("pingtai", platformIndex);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("name", item.getName());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Log.d("TAG", "back");
                EventBusUtils.post(new EventMessage(1006, "AddRESSUP"));
                finish();
                break;
        }

        return true;
    }

    /**
     * Shows exactly one of the five setup panels, chosen by platformIndex; an index outside 0 to 4
     * leaves visibility unchanged.
     */
    public void getJudgmentData() {
        switch (platformIndex) {
            case 0:
                doiuyin_lin.setVisibility(View.VISIBLE);
                elem_lin.setVisibility(View.GONE);
                meituan_lin.setVisibility(View.GONE);
                elemretail_lin.setVisibility(View.GONE);
                doudian_lin.setVisibility(View.GONE);
                // Clearing first keeps photolist at exactly three entries no matter how often tab
                // 0's panel is shown, so positions 0 to 2 in onAllClick stay valid.
                photolist.clear();
                photolist.add("http://images.example/guide/one.png");
                photolist.add("http://images.example/guide/two.png");
                photolist.add("http://images.example/guide/three.png");
                GlideUtil.GlideUtils(this, photolist.get(0), one_img);
                GlideUtil.GlideUtils(this, photolist.get(1), two_img);
                GlideUtil.GlideUtils(this, photolist.get(2), three_img);
                break;
            case 1:
                doiuyin_lin.setVisibility(View.GONE);
                elem_lin.setVisibility(View.VISIBLE);
                meituan_lin.setVisibility(View.GONE);
                elemretail_lin.setVisibility(View.GONE);
                doudian_lin.setVisibility(View.GONE);
                break;
            case 2:
                doiuyin_lin.setVisibility(View.GONE);
                elem_lin.setVisibility(View.GONE);
                meituan_lin.setVisibility(View.VISIBLE);
                elemretail_lin.setVisibility(View.GONE);
                doudian_lin.setVisibility(View.GONE);
                break;
            case 3:
                doiuyin_lin.setVisibility(View.GONE);
                elem_lin.setVisibility(View.GONE);
                meituan_lin.setVisibility(View.GONE);
                elemretail_lin.setVisibility(View.VISIBLE);
                doudian_lin.setVisibility(View.GONE);
                break;
            case 4:
                doiuyin_lin.setVisibility(View.GONE);
                elem_lin.setVisibility(View.GONE);
                meituan_lin.setVisibility(View.GONE);
                elemretail_lin.setVisibility(View.GONE);
                doudian_lin.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 抖音绑定
     */
    private void binddouyin() {
        // Bottom sheet at full screen width over a half-dimmed background that can be dismissed by
        // touching outside; the lambda parameter hides the field of the same name.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_bind_dy)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((doudianDialog, view, position) -> {
                    EditText accountId_edit = view.findViewById(R.id.accountId_edit);
                    EditText poiId_edit = view.findViewById(R.id.poiId_edit);

                    view.findViewById(R.id.no_lin).setOnClickListener(v -> doudianDialog.dismiss());
                    view.findViewById(R.id.ok_lin).setOnClickListener(v -> {
                        // Both fields must be non-empty before any request is sent; the first
                        // empty one is named in a toast and the dialog stays open.
                        if (StringUtils.isEmpty(accountId_edit.getText().toString())) {
                            showtoas("请输入账户ID");
                            return;
                        }
                        if (StringUtils.isEmpty(poiId_edit.getText().toString())) {
                            showtoas("请输入店铺ID");
                            return;
                        }
                        // The dialog closes as soon as the request starts; the result is reported
                        // by toast from postDouyin.
                        postDouyin(accountId_edit.getText().toString(), poiId_edit.getText().toString());
                        doudianDialog.dismiss();
                    });
                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 抖音绑定请求
     *
     * @param accountId
     * @param poiId
     */
    private void postDouyin(String accountId, String poiId) {
        // Shown before the request is built and closed in both callbacks, or by onReceiveEvent on
        // a server error.
        mDialog = DialogUtil.createLoadingDialog(this, "绑定中...");

        Map<String, Object> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("poiId", poiId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.postHttp(map, API.openstoredouyin, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                DialogUtil.closeDialog(mDialog);
                Object data = response.getData();
                Gson gson = new Gson();
                String jsondata = data.toString();

                showtoas("绑定成功");
                // Reloads type 1, which is the list shown under tab 0.
                getOpenstore(1);

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });

    }

    /**
     * 饿了么绑定
     */
    private void getElemeauthorize() {
        // Only the token is sent; the server answers with an authorization URL.
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.elemeauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String jsondata = data.toString();
                JSONObject jsonObject = JSONObject.parseObject(jsondata);
                // Unlike the other authorization flows, this URL is passed to JumpruleUtil instead
                // of starting NewWebActivity directly.
                jumpruleUtil.Jumprule(jsonObject.getString("authorizeUrl"), "");
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * 美团绑定
     */
    private void getopenMeiTuanauthorize() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.openMeiTuanauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String jsondata = data.toString();
                JSONObject jsonObject = JSONObject.parseObject(jsondata);

                // The URL under the authorizeUrl key opens in the in-app web page; onResume
                // reloads the list when the user comes back.
                Intent intent = new Intent(PlatformActivity.this, NewWebActivity.class);
                intent.putExtra("url", jsonObject.getString("authorizeUrl"));
                startActivity(intent);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * 饿了么零售绑定
     */
    private void bindelemretail() {

        // Same bottom-sheet pattern as binddouyin, with a help link and a single required store
        // ID.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_bind_elem)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((doudianDialog, view, position) -> {
                    EditText bind_id_edit = view.findViewById(R.id.bind_id_edit);
                    view.findViewById(R.id.close_img).setOnClickListener(v -> doudianDialog.dismiss());
                    view.findViewById(R.id.bind_instructions_tv).setOnClickListener(v -> jumpruleUtil.Jumprule("https://saas.maiyatian.com/help/page/?id=110", ""));

                    view.findViewById(R.id.ok_bind_tv).setOnClickListener(v -> {
                        String id = bind_id_edit.getText().toString();
                        // An empty ID only shows a toast and the dialog stays open; a valid one
                        // starts the authorization request and closes the dialog.
                        if (StringUtils.isEmpty(id)) {
                            showtoas("请输入门店ID");
                            return;
                        }
                        retailauthorize(id);
                        doudianDialog.dismiss();
                    });
                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 饿了么零售绑定请求
     *
     * @param shopId
     */
    private void retailauthorize(String shopId) {
        Map<String, Object> map = new HashMap<>();

        // The store ID entered in the dialog is sent as shopId, and the reply's authorizeUrl opens
        // in the in-app web page.
        map.put("shopId", shopId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.retailauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String jsondata = data.toString();
                JSONObject jsonObject = JSONObject.parseObject(jsondata);

                Intent intent = new Intent(PlatformActivity.this, NewWebActivity.class);
                intent.putExtra("url", jsonObject.getString("authorizeUrl"));
                startActivity(intent);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * 抖店绑定获取店铺
     */
    private void getStoreDoudian(String shopId) {
        // Despite the parameter name, this receives the account ID typed in the popup and sends it
        // as shopId.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.storedoudian, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String jsondata = data.toString();
                // The list is cleared before parsing, so an empty reply leaves it empty while the
                // popup's name and ID fields keep their old text.
                ddStoreBeanList.clear();
                JSONArray jsonArray = JSONArray.parseArray(jsondata);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // Each array element is parsed with fastjson into a DdStoreBean; the data
                        // is expected to be a JSON array.
                        JSONObject f = (JSONObject) jsonArray.get(i);
                        DdStoreBean ddStoreBean = JSON.parseObject(f.toJSONString(), DdStoreBean.class);
                        ddStoreBeanList.add(ddStoreBean);
                    }
                    // The first store fills the name and ID fields in advance, so the user can
                    // post without opening the picker.
                    store_name_tv.setText(ddStoreBeanList.get(0).getName());
                    storeId_edit.setText(ddStoreBeanList.get(0).getStoreId());
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * 抖店绑定选择店铺
     */
    private void initPopupWindow() {
        // Inflated with no parent so the PopupWindow owns the view; the popup fills the whole
        // screen and takes focus so its EditTexts can receive typing.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bind_doudian, null, false);
        popupWindow = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimUp);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // PopupWindow keeps a single soft input mode, so this call replaces the previous one and
        // adjust-resize is what takes effect.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        TextView list_tv = contentView.findViewById(R.id.list_tv);
        TextView tip_tv = contentView.findViewById(R.id.tip_tv);
        store_name_tv = contentView.findViewById(R.id.store_name_tv);
        dd_id_tv = contentView.findViewById(R.id.dd_id_tv);
        storeId_edit = contentView.findViewById(R.id.storeId_edit);

        // The string resource is a format pattern; the link text is inserted and the result is
        // shown as HTML, and tapping it requests the service URL.
        tip_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.doudian), "前往订阅")));
        tip_tv.setOnClickListener(view -> doudianauthorize());


        dd_id_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the look of the fetch button changes; the click handler checks the trimmed
                // text itself, so spaces alone look active but are rejected.
                if (s.length() > 0) {
                    list_tv.setBackgroundResource(R.drawable.shape_5_3a);
                    list_tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    list_tv.setBackgroundResource(R.drawable.shape_5dp_gray);
                    list_tv.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });
        list_tv.setOnClickListener(v -> {
            // Saved in the field, not a local, because the picker's searches in bindDoudianList
            // query with this same account.
            accountId = dd_id_tv.getText().toString().trim();
            if (StringUtils.isEmpty(accountId)) {
                showtoas("请输入抖店小时达账户ID");
                return;
            }
            getStoreDoudian(accountId);
        });

        store_name_tv.setOnClickListener(view -> {
            // The picker needs a store list from a prior fetch; with an empty list only a toast is
            // shown.
            if (ddStoreBeanList.size() == 0) {
                showtoas("请先获取店铺列表");
                return;
            }
            bindDoudianList();
        });


        contentView.findViewById(R.id.no_lin).setOnClickListener(v -> {
            // Cancelling clears all three inputs and the store list so the reused popup opens
            // empty next time.
            dd_id_tv.setText("");
            store_name_tv.setText("");
            storeId_edit.setText("");
            ddStoreBeanList.clear();
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.ok_lin).setOnClickListener(v -> {
            // This local hides the accountId field and reads the current text, which may differ
            // from the account used to fetch the stores.
            String accountId = dd_id_tv.getText().toString().trim();
            String storeId = storeId_edit.getText().toString().trim();

            // The popup closes right away; success or failure is reported later by
            // postStoreDoudian's callbacks.
            postStoreDoudian(accountId, storeId);
            popupWindow.dismiss();
        });

    }

    private void showPopWindow() {
        View rootView = getWindow().getDecorView();
        // Anchored to the decor view at the bottom; since the popup matches the parent in both
        // directions it covers the screen.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void bindDoudianList() {

        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_store_address)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((doudianDialog, view, position) -> {
                    // Stored so StoreAdapter's item click can close this dialog.
                    this.doudianDialog = doudianDialog;
                    TextView title_tv = view.findViewById(R.id.title_tv);
                    title_tv.setText("店铺列表");

                    LinearLayout search_rl = view.findViewById(R.id.search_rl);
                    search_rl.setVisibility(View.VISIBLE);
                    RecyclerView recyclerview = view.findViewById(R.id.store_address_recy);
                    EditText search_edit = view.findViewById(R.id.search_edit);
                    //初始化
                    initStoreAdapter(recyclerview, ddStoreBeanList);
                    // Runs once with the search box's current text as soon as the dialog is built,
                    // then again on every text change, so each keystroke sends a request for that
                    // account.
                    getSearchStoreDoudian(accountId, search_edit.getText().toString());

                    search_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            getSearchStoreDoudian(accountId, search_edit.getText().toString());
                        }
                    });

                    view.findViewById(R.id.title).setOnClickListener(view1 -> doudianDialog.dismiss());
                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();


    }

    private void initStoreAdapter(RecyclerView address_recycler, List<DdStoreBean> address) {

        // A fresh adapter for each picker; getSearchStoreDoudian later updates this instance
        // through the storeAdapter field.
        storeAdapter = new StoreAdapter(R.layout.item_store_dy_layout, this);
        storeAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) address_recycler.getParent());
        address_recycler.setLayoutManager(new LinearLayoutManager(this));
        address_recycler.setAdapter(storeAdapter);
        // Hands over the shared ddStoreBeanList itself, so later refills of that list by the
        // search callback are what the picker shows.
        storeAdapter.setNewData(address);

    }

    /**
     * Inner class so its item click can write into the popup's fields and close the picker through
     * the activity's fields.
     */
    class StoreAdapter extends BaseQuickAdapter<DdStoreBean, BaseViewHolder> {
        private Context mContext;

        public StoreAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, DdStoreBean item) {

            helper.setText(R.id.name_tv, item.getName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a store overwrites the name and ID in the popup; the store ID field
                    // stays editable after that.
                    store_name_tv.setText(item.getName());
                    storeId_edit.setText(item.getStoreId());
                    doudianDialog.dismiss();
                }
            });
        }
    }

    /**
     * 从接口获取指定店铺集合
     *
     * @param id
     * @param keywords
     */
    final void getSearchStoreDoudian(String id, String keywords) {
        // The account ID is sent as shopId and the search text as name, against the same endpoint
        // getStoreDoudian uses.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", id);
        map.put("name", keywords); //搜索关键字
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.storedoudian, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String jsondata = data.toString();
                // Refills the same list the picker adapter shows when at least one store came
                // back; otherwise the adapter is given an empty list and the fetched list is kept.
                JSONArray jsonArray = JSONArray.parseArray(jsondata);
                if (jsonArray.size() > 0) {
                    ddStoreBeanList.clear();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject f = (JSONObject) jsonArray.get(i);
                        DdStoreBean ddStoreBean = JSON.parseObject(f.toJSONString(), DdStoreBean.class);
                        ddStoreBeanList.add(ddStoreBean);
                    }
                    // Passes the list the adapter already holds, so the new contents are the
                    // refilled entries.
                    storeAdapter.setNewData(ddStoreBeanList);
                } else {
                    storeAdapter.setNewData(new ArrayList<>());
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * 抖店绑定店铺
     *
     * @param id
     * @param storeId
     */
    private void postStoreDoudian(String id, String storeId) {
        mBindDialog = DialogUtil.createLoadingDialog(this, "绑定中...");
        Map<String, Object> map = new HashMap<>();
        // Posted to the same endpoint path used for listing, with the account ID as shopId and the
        // chosen or typed store ID.
        map.put("shopId", id);
        map.put("storeId", storeId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.postHttp(map, API.storedoudian, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String jsondata = data.toString();
                // Type 6 is the list under tab 4, the tab this flow belongs to; the inputs and
                // store list are then reset so the reused popup opens empty.
                getOpenstore(6);
                dd_id_tv.setText("");
                store_name_tv.setText("");
                storeId_edit.setText("");
                ddStoreBeanList.clear();
                DialogUtil.closeDialog(mBindDialog);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mBindDialog);
            }
        });

    }

    /**
     * 抖店开通
     */
    private void doudianauthorize() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.doudianauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String jsondata = data.toString();
                JSONObject jsonObject = JSONObject.parseObject(jsondata);

                Intent intent = new Intent(PlatformActivity.this, NewWebActivity.class);
                intent.putExtra("url", jsonObject.getString("serviceUrl"));
                startActivity(intent);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only the event whose data reads isServerError is handled; it closes whichever loading
        // dialogs exist, and every other event is ignored.
        String type = event.getData().toString();
        switch (type) {
            case "isServerError":
                if (mDialog != null) {
                    DialogUtil.closeDialog(mDialog);
                }
                if (mBindDialog != null) {
                    DialogUtil.closeDialog(mBindDialog);
                }

                break;
        }

    }

}
