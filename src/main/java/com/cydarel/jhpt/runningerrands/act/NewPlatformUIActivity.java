/*
 * Shows the stores bound for one takeaway platform type at a time and runs the flows that bind new
 * ones. Start-up chains three steps: the type-8 store fetch, a worker-thread read of the bundled
 * tile file, and a main-thread Handler that fills the tile grid and only then builds the store and
 * step-guide lists. The selected tile's index (position) and type (platformIndex) are shared state
 * read by getOpenstore, the one paged loader, which shows either the store list or the tile's step
 * guide. Bind popups and dialogs keep their choices in fields (ddStoreBeanList, key, shopId) that
 * the submit handlers read.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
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
import cn.cyvoto.networkrequest.model.AddressBean;
import cn.cyvoto.networkrequest.model.DdStoreBean;
import cn.cyvoto.networkrequest.model.ListOtherTypeBean;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.Takewaybean;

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
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.JsonFomat;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.adapter.StepListAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on BaseActivity for its lifecycle: init builds the screen, getContentViewResId supplies
 * the layout, onAllClick takes the bound clicks and onReceiveEvent handles event bus messages.
 */
public class NewPlatformUIActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Horizontal two-row grid of platform tiles, filled from yunliList once the bundled tile file
     * has been parsed.
     */
    @BindView(R.id.yunli_recy)
    RecyclerView rlvLevel;
    /**
     * Track for the scroll indicator; its width minus the bar's width is the distance the bar can
     * travel.
     */
    @BindView(R.id.parent_layout)
    View mIndicatorLayout;
    /**
     * Bar moved sideways by the tile grid's scroll listener to mirror how far the grid has
     * scrolled.
     */
    @BindView(R.id.main_line)
    View mIndicatorView;
    @BindView(R.id.list_recycler)
    RecyclerView list_recycler;
    /**
     * Shown by getOpenstore when the loaded page has stores; step_lin is shown in its place when
     * the page is empty.
     */
    @BindView(R.id.list_lin)
    LinearLayout list_lin;
    @BindView(R.id.wm_bg_img)
    ImageView wm_bg_img;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.step_recy)
    RecyclerView step_recy;
    @BindView(R.id.step_lin)
    LinearLayout step_lin;
    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * Add button whose action depends on platformIndex; getOpenstore hides it while type 8 is
     * listed.
     */
    @BindView(R.id.add_store)
    LinearLayout add_store;
    @BindView(R.id.kefu_lin)
    LinearLayout kefu_lin;

    /**
     * Adapter for the tile grid; its click handler changes position and platformIndex and triggers
     * a reload.
     */
    private YunliListAdapter yunliListAdapter;
    /**
     * Created only after the tiles are parsed, so refresh and load-more must not run before the
     * Handler has called initListAdapter.
     */
    private PlatformListAdapter listAdapter;
    private StoreAdapter storeAdapter;
    /**
     * Recreated each time the platform type dialog opens; it edits key and platform_type_tv
     * directly.
     */
    private PlatformTypeAdapter platformTypeAdapter;
    private StepListAdapter stepListAdapter;
    /**
     * Created by addressDialog; postListunbind with type 1 updates it, so that call is only made
     * from inside that dialog.
     */
    private AddressAdapter addressAdapter;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Tiles parsed from the bundled file; getOpenstore indexes it with position, so it must hold
     * that index before any store page arrives.
     */
    private List<Takewaybean> yunliList = new ArrayList<>();
    /**
     * Index of the selected tile in yunliList; decides which tile is highlighted and whose step
     * guide getOpenstore shows.
     */
    private int position = 0;
    private PopupWindow popupWindow;
    private List<String> imgList = new ArrayList<>();
    private JumpruleUtil jumpruleUtil;

    /**
     * Attaches the presenter before initAdapter because initAdapter starts the first network
     * request through it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setText("外卖管理");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(this);

        // Both extras are read separately: position picks the step guide shown and platformIndex
        // the type requested, and nothing here checks that they name the same tile.
        position = getIntent().getIntExtra("position", 0);
        platformIndex = getIntent().getIntExtra("platformIndex", 1);
        initAdapter();
        // Built once here so that showOtherPopWindow always has a window to show; its form fields
        // stay alive between openings.
        initOtherPopupWindow();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_ui_platform;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true makes the base class deliver event bus messages to onReceiveEvent.
        return true;
    }

    @OnClick({R.id.iv_back, R.id.kefu_lin, R.id.add_store})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                // Sends event code 1006 with data AddRESSUP to other subscribers before the screen
                // closes.
                EventBusUtils.post(new EventMessage(1006, "AddRESSUP"));
                finish();
                break;
            case R.id.kefu_lin:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.add_store:
                // Chooses the bind flow for the current platformIndex; values 6 and 15 share
                // initPopupWindow, which picks its layout from the same value, and any value not
                // listed does nothing.
                if (platformIndex == 1) {
                    binddouyin();
                } else if (platformIndex == 2) {
                    getElemeauthorize();
                } else if (platformIndex == 3) {
                    getopenMeiTuanauthorize();
                } else if (platformIndex == 5) {
                    bindelemretail();
                } else if (platformIndex == 6) {
                    initPopupWindow();
                } else if (platformIndex == 15) {
                    initPopupWindow();
                } else if (platformIndex == -1) {
                    showOtherPopWindow();
                } else if (platformIndex == 17) {
                    bindyouzan();
                } else if (platformIndex == 18) {
                    bindJDMiaoSong();
                } else if (platformIndex == 21) {
                    bindKuaiShou();
                }
                break;
        }
    }

    /**
     * Views of the popup built by initOtherPopupWindow, kept so postotherbind can clear them after
     * a successful bind.
     */
    private TextView platform_type_tv;
    private TextView address_name_tv;
    private TextView association_code_tv;
    private PopupWindow otherPopupWindow;

    /**
     * The popup's content comes from initOtherPopupWindow. The window's decor view serves as the
     * anchor for showAtLocation.
     */
    private void showOtherPopWindow() {
        View rootView = getWindow().getDecorView();
        otherPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private TextView store_name_tv;
    private EditText dd_id_tv, storeId_edit;
    /**
     * accountId is set by the click handlers of initPopupWindow and read by bindDoudianList when
     * it searches.
     */
    String accountId, storename = "";
    /**
     * doudianDialog lets StoreAdapter close the store list on a pick; mDictDialog lets
     * postKusiShoubind close its form only after success.
     */
    private IDialog doudianDialog, mDictDialog;
    /**
     * Stores of type 8 found at start-up; whether it is empty decides if the type-8 tile can be
     * opened.
     */
    private List<OpenStoreBean.ListBean> meiTuanList = new ArrayList<>();

    /**
     * Reads the bundled tile file on a new thread and passes the trimmed text to handler, so the
     * parsing and view updates happen on the handler's thread.
     */
    private void GetData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = JsonFomat.getJson("TakeawayList.json", NewPlatformUIActivity.this);
                Message msg = Message.obtain();
                msg.obj = result.trim().toString();
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Created during activity construction with no looper given, so it uses the main looper and
     * its handleMessage can safely touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            JSONArray array = JSONArray.parseArray((String) msg.obj);
            // Worked out once before the loop from the start-up fetch; only the type-8 tile is
            // overridden, and other tiles keep the open flag from the file.
            boolean isopen = meiTuanList.isEmpty();
            for (int i = 0; i < array.size(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                Takewaybean bean = jsonObject.toJavaObject(Takewaybean.class);
                // type 8 is only available when the user already has stores of that type
                if (bean.getType() == 8) {
                    bean.setIsopen(isopen ? 0 : 1);
                }
                // Appends, and the chain that reaches here starts only from initAdapter, so the
                // tiles are loaded once per init.
                yunliList.add(bean);
            }
            // The list adapters are created only now, so refresh and its first getOpenstore call
            // wait until the tiles exist and position can index them.
            yunliListAdapter.setNewData(yunliList);
            initListAdapter();
            // getOpenstore's success path fills stepListAdapter, so it must exist before the first
            // store page response is handled.
            initStepListAdapter();
        }
    };

    private void initAdapter() {
        yunliListAdapter = new YunliListAdapter(R.layout.item_yl_new_layout, this);
        //设置布局管理器
        GridLayoutManager layoutmanager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        rlvLevel.setLayoutManager(layoutmanager);
        //设置Adapter
        rlvLevel.setAdapter(yunliListAdapter);

        // Starts the start-up chain: its success calls GetData, whose Handler builds the tiles and
        // the list adapters.
        getMeituanOpenstore();

        // An explicit type 0 from the intent loads stores here only once the tile list exists.
        // Otherwise the first load comes from refresh() once the tile list exists.
        if (platformIndex == 0 && yunliList.size() > 0) {
            yunliListAdapter.notifyDataSetChanged();
            // 网络请求,获取数据
            mNextRequestPage = 1;
            getOpenstore(true, mNextRequestPage, PAGE_SIZE, platformIndex);
        }
        // Moves the indicator bar in proportion to the grid's horizontal scroll.
        rlvLevel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int extent = recyclerView.computeHorizontalScrollExtent();// 每次可滑动距离
                int range = recyclerView.computeHorizontalScrollRange();// 可滑动的总长度
                int offset = recyclerView.computeHorizontalScrollOffset();// 已滑动过的长度
                // Fraction of the scrollable distance already covered; for example offset 300,
                // range 1000 and extent 400 give 300 / 600 = 0.5.
                float offsetPercent = 1.0f * offset / (range - extent);

                // Continuing the example, a 200-wide track and a 50-wide bar give 150, so the bar
                // moves 75 to the right.
                int hDistance = mIndicatorLayout.getWidth() - mIndicatorView.getWidth();
                mIndicatorView.setTranslationX(hDistance * offsetPercent);

            }
        });
    }

    private void initListAdapter() {
        listAdapter = new PlatformListAdapter(R.layout.item_platforn_layout, this);
        // Empty view shown when a page sets no rows; getOpenstore hides list_lin in that case
        // anyway.
        listAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) list_recycler.getParent());
        list_recycler.setLayoutManager(new LinearLayoutManager(this));
        // Load-more asks for the next page of the current platformIndex through loadMore.
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        list_recycler.setAdapter(listAdapter);
        initRefreshLayout();
        // First store page request of the screen, sent for the platformIndex read from the intent.
        refresh();
    }

    private void initStepListAdapter() {
        stepListAdapter = new StepListAdapter(R.layout.item_step_layout, this);
        stepListAdapter.setEmptyView(R.layout.step_no_data_layout, (ViewGroup) step_recy.getParent());
        step_recy.setLayoutManager(new LinearLayoutManager(this));
        step_recy.setAdapter(stepListAdapter);
    }

    /**
     * Platform type sent as type to the store endpoint and used to pick the add button's action;
     * defaults to 1 unless the intent or a tile click changes it.
     */
    private int platformIndex = 1;
    /**
     * Page number for the next request; set to 1 before each fresh load and increased by setData
     * after every response.
     */
    private int mNextRequestPage = 1;
    /**
     * Page size sent with every store list request; a page shorter than this ends load-more.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Bottom dialog that asks for two IDs and submits them through postDouyin; both fields must be
     * non-empty before the request is sent.
     */
    private void binddouyin() {
        new ZZDialog.Builder(NewPlatformUIActivity.this)
                .setDialogView(R.layout.dialog_bind_dy)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view1, i) -> {
                    EditText accountId_edit = view1.findViewById(R.id.accountId_edit);
                    EditText poiId_edit = view1.findViewById(R.id.poiId_edit);
                    view1.findViewById(R.id.no_lin).setOnClickListener(view -> iDialog.dismiss());
                    view1.findViewById(R.id.ok_lin).setOnClickListener(view -> {
                        if (StringUtils.isEmpty(accountId_edit.getText().toString())) {
                            showtoas("请输入账户ID");
                            return;
                        }
                        if (StringUtils.isEmpty(poiId_edit.getText().toString())) {
                            showtoas("请输入店铺ID");
                            return;
                        }
                        postDouyin(accountId_edit.getText().toString(), poiId_edit.getText().toString());
                        iDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Loading dialog of postDouyin; kept in a field so onReceiveEvent can close it on a server
     * error.
     */
    private Dialog mDialog;

    /**
     * Posts the two IDs to API.openstoredouyin behind a loading dialog; on success it reloads page
     * 1 of type 1.
     */
    private void postDouyin(String accountId, String poiId) {
        mDialog = DialogUtil.createLoadingDialog(this, "绑定中...");
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("poiId", poiId);
        // The stored tokenId is sent under the key Authorization, as in every request in this
        // activity.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.openstoredouyin, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                DialogUtil.closeDialog(mDialog);
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                showtoas("绑定成功");
                mNextRequestPage = 1;
                // Reloads type 1 by literal value, not through platformIndex, so the list shows
                // type 1 even if another tile is selected.
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, 1);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * Fetches an authorization URL and hands it to JumpruleUtil with an empty second argument
     * instead of opening NewWebActivity.
     */
    private void getElemeauthorize() {

        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.elemeauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                jumpruleUtil.Jumprule(jsonObject.getString("authorizeUrl"), "");
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Fetches an authorization URL and opens it in NewWebActivity; when the user comes back,
     * onResume reloads the list.
     */
    private void getopenMeiTuanauthorize() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openMeiTuanauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                Intent intent = new Intent(NewPlatformUIActivity.this, NewWebActivity.class);
                intent.putExtra("url", jsonObject.getString("authorizeUrl"));
                startActivity(intent);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    //绑定零售
    private void bindelemretail() {
        // Starts retail authorization with an empty shop ID.
        retailauthorize("");
    }

    /**
     * The parameter is sent under the key shopId; the returned authorizeUrl is opened in
     * NewWebActivity.
     */
    private void retailauthorize(String storename) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", storename);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.retailauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();

                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                Intent intent = new Intent(NewPlatformUIActivity.this, NewWebActivity.class);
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
     * Loading dialog of postStoreDoudian, closed on success, on error or by onReceiveEvent.
     */
    private Dialog mBindDialog;

    /**
     * Fetches the stores of an account into ddStoreBeanList and pre-fills the popup with the first
     * one.
     */
    private void getStoreDoudian(String shopId, Integer potion) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Type 6 uses API.storedoudian and every other value API.openstoredouyin.
        String url = potion == 6 ? API.storedoudian : API.openstoredouyin;
        baseAllPresenter.getHttp(map, url, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                // Cleared before parsing, so the list always mirrors the latest response, and an
                // empty response leaves it empty.
                ddStoreBeanList.clear();
                JSONArray array = JSONArray.parseArray(jsonStr);
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = (JSONObject) array.get(i);
                        final DdStoreBean storesBean = JSON.parseObject(jsonObject.toJSONString(), DdStoreBean.class);
                        ddStoreBeanList.add(storesBean);
                    }
                    // Pre-fills only when the array has entries; with no entries the text fields
                    // keep what they held.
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
     * Builds a new full-screen popup on each call, with the layout chosen by platformIndex (6 or
     * the other one), and shows it at once.
     */
    private void initPopupWindow() {
        View rootView = LayoutInflater.from(this)
                .inflate(platformIndex == 6 ? R.layout.dialog_bind_doudian : R.layout.dialog_bind_daojia, null, false);
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimUp);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The second call replaces the first, so adjust-resize is the soft input mode in effect.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView list_tv = rootView.findViewById(R.id.list_tv);
        TextView tip_tv = rootView.findViewById(R.id.tip_tv);
        TextView accredit_tv = rootView.findViewById(R.id.accredit_tv);
        // These fields are rebound to the newest popup's views, so StoreAdapter and
        // postStoreDoudian always write into the popup currently open.
        store_name_tv = rootView.findViewById(R.id.store_name_tv);
        dd_id_tv = rootView.findViewById(R.id.dd_id_tv);
        storeId_edit = rootView.findViewById(R.id.storeId_edit);
        // A new popup starts with empty fields and no stores left from an earlier opening.
        dd_id_tv.setText("");
        store_name_tv.setText("");
        storeId_edit.setText("");
        ddStoreBeanList.clear();
        // Link opens the page given by serviceUrl; doudianauthorize chooses that key when its
        // first argument is 1.
        tip_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.doudian), "前往订阅")));
        tip_tv.setOnClickListener(view -> {
            doudianauthorize(1, platformIndex);
        });
        // Index 2 makes doudianauthorize open authorizeUrl instead.
        accredit_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.accredit), "前往授权")));
        accredit_tv.setOnClickListener(view -> {
            doudianauthorize(2, platformIndex);
        });
        // Styles the fetch button as active while the account ID field has text and gray when it
        // is empty.
        dd_id_tv.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(android.text.Editable s) {
                if (s.length() > 0) {
                    list_tv.setBackgroundResource(R.drawable.shape_5_3a);
                    list_tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    list_tv.setBackgroundResource(R.drawable.shape_5dp_gray);
                    list_tv.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });

        // Fetches the account's stores only when a trimmed account ID is present.
        list_tv.setOnClickListener(view -> {
            accountId = dd_id_tv.getText().toString().trim();
            if (StringUtils.isEmpty(accountId)) {
                showtoas("请输入抖店小时达账户ID");
                return;
            }
            getStoreDoudian(accountId, platformIndex);
        });
        // With no stores loaded it opens the list and fetches as well, provided an account ID is
        // typed; without one it only shows a prompt.
        store_name_tv.setOnClickListener(view -> {
            accountId = dd_id_tv.getText().toString().trim();
            if (ddStoreBeanList.size() == 0) {
                if (!StringUtils.isEmpty(accountId)) {
                    bindDoudianList();
                    getStoreDoudian(accountId, platformIndex);
                } else {
                    showtoas("请先获取店铺列表");
                }
            } else {
                bindDoudianList();
            }
        });
        rootView.findViewById(R.id.no_lin).setOnClickListener(view -> {
            dd_id_tv.setText("");
            store_name_tv.setText("");
            storeId_edit.setText("");
            ddStoreBeanList.clear();
            popupWindow.dismiss();
        });
        // Submits the three trimmed values as they stand and closes the popup at once;
        // postStoreDoudian's loading dialog and reload report the result.
        rootView.findViewById(R.id.ok_lin).setOnClickListener(view -> {
            String dd_id = dd_id_tv.getText().toString().trim();
            String name = store_name_tv.getText().toString().trim();
            String storeId = storeId_edit.getText().toString().trim();
            postStoreDoudian(dd_id, storeId, platformIndex);
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Store picker dialog; its list shares ddStoreBeanList, and a tap in StoreAdapter fills the
     * popup and closes this dialog.
     */
    private void bindDoudianList() {
        new ZZDialog.Builder(NewPlatformUIActivity.this)
                .setDialogView(R.layout.dialog_store_address)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view1, i) -> {
                    // Kept so that StoreAdapter, built outside this listener, can dismiss the
                    // dialog after a pick.
                    doudianDialog = iDialog;
                    TextView title_tv = view1.findViewById(R.id.title_tv);
                    title_tv.setText("店铺列表");
                    LinearLayout search_rl = view1.findViewById(R.id.search_rl);
                    search_rl.setVisibility(View.VISIBLE);
                    RecyclerView store_address_recy = view1.findViewById(R.id.store_address_recy);
                    EditText edit_store_address = view1.findViewById(R.id.search_edit);
                    initStoreAdapter(store_address_recy, ddStoreBeanList);
                    // Runs a search with the current search text right away, using the accountId
                    // last set by the popup.
                    getSearchStoreDoudian(accountId,edit_store_address.getText().toString());
                    // Searches again whenever the text is non-empty; clearing the text sends no
                    // request, so the last results stay shown.
                    edit_store_address.addTextChangedListener(new TextWatcher() {
                        public void afterTextChanged(Editable s) {
                            if (!TextUtils.isEmpty(edit_store_address.getText().toString())) {
                                getSearchStoreDoudian(accountId,edit_store_address.getText().toString());
                            }
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                    });
                    view1.findViewById(R.id.title).setOnClickListener(view2 -> iDialog.dismiss());

                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Builds a new StoreAdapter for the dialog's list and fills it with the given list.
     */
    private void initStoreAdapter(RecyclerView store_address_recy, List<DdStoreBean> listdata) {
        storeAdapter = new StoreAdapter(R.layout.item_dyxsd_layout, NewPlatformUIActivity.this);
        storeAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) store_address_recy.getParent());
        store_address_recy.setLayoutManager(new LinearLayoutManager(this));
        store_address_recy.setAdapter(storeAdapter);
        storeAdapter.setNewData(listdata);

    }

    /**
     * Row adapter for the store picker; it writes the chosen store into the popup fields bound by
     * initPopupWindow.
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
            helper.setText(R.id.storeId_tv, item.getStoreId());
            // Needs doudianDialog set, which bindDoudianList does before it builds this adapter.
            helper.itemView.setOnClickListener(view -> {
                store_name_tv.setText(item.getName());
                storeId_edit.setText(item.getStoreId());
                doudianDialog.dismiss();
            });
        }
    }

    /**
     * Posts the chosen account and store, then clears the popup fields and reloads page 1 of the
     * given type.
     */
    private void postStoreDoudian(String accountId, String poiId, Integer potion) {
        mBindDialog = DialogUtil.createLoadingDialog(this, "绑定中...");
        Map<String, Object> map = new HashMap<>();
        // The account ID goes out as shopId and the store ID as storeId.
        map.put("shopId", accountId);
        map.put("storeId", poiId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Type 6 uses API.storedoudian and every other value API.openstoredouyinnew.
        String url = potion == 6 ? API.storedoudian : API.openstoredouyinnew;
        baseAllPresenter.postHttp(map, url, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                dd_id_tv.setText("");
                store_name_tv.setText("");
                storeId_edit.setText("");
                ddStoreBeanList.clear();
                DialogUtil.closeDialog(mBindDialog);
                mNextRequestPage = 1;
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, potion);

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mBindDialog);
            }
        });
    }

    private PhotoShowDialog photoShowDialog;
    /**
     * Store list shared by getStoreDoudian, getSearchStoreDoudian, the picker adapter and the
     * popup's click handlers.
     */
    private List<DdStoreBean> ddStoreBeanList = new ArrayList<>();

    /**
     * Fetches authorization links for a type; index 1 opens serviceUrl and any other index
     * authorizeUrl.
     */
    private void doudianauthorize(Integer index, Integer potion) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", potion);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Type 18 uses API.jdauthorize and every other value API.doudianauthorize.
        String url = potion == 18 ? API.jdauthorize : API.doudianauthorize;
        baseAllPresenter.getHttp(map, url, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                Intent intent = new Intent(NewPlatformUIActivity.this, NewWebActivity.class);
                intent.putExtra("url", jsonObject.getString(index == 1 ? "serviceUrl" : "authorizeUrl"));
                startActivity(intent);

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Searches the account's stores by name and shows the result in the picker; type 6 uses
     * API.storedoudian and others API.storedouyin.
     */
    final void getSearchStoreDoudian(String shopId, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("name", name);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        String url = platformIndex == 6 ? API.storedoudian : API.storedouyin;
        baseAllPresenter.getHttp(map, url, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                ddStoreBeanList.clear();
                JSONArray array = JSONArray.parseArray(jsonStr);
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = (JSONObject) array.get(i);
                        final DdStoreBean storesBean = JSON.parseObject(jsonObject.toJSONString(), DdStoreBean.class);
                        ddStoreBeanList.add(storesBean);
                    }
                }
                // Needs storeAdapter, which initStoreAdapter creates before bindDoudianList starts
                // the first search.
                storeAdapter.setNewData(ddStoreBeanList);

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Tile adapter; only tiles whose open flag is 1 can be selected and highlighted.
     */
    class YunliListAdapter extends BaseQuickAdapter<Takewaybean, BaseViewHolder> {

        private Context mContext;

        public YunliListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, Takewaybean item) {
            final LinearLayout item_rel = helper.getView(R.id.item_rel);
            final ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);
            TextView wn_name_tv = helper.getView(R.id.wn_name_tv);
            wn_name_tv.setText(item.getName());
            GlideUtil.GlideUtils(mContext, item.getLogo(), yunli_logo_img);

            // An open tile gets the solid background only at the selected position; a closed tile
            // always gets the other background.
            if (item.getIsopen() == 1) {
                item_rel.setBackgroundResource(position == helper.getAdapterPosition() ?
                        R.drawable.shape_18_white : R.drawable.shape_18_white_tm);
            } else {
                item_rel.setBackgroundResource(R.drawable.shape_18_white_tm);
            }

            // Selecting an open tile stores its index and type, redraws every tile to move the
            // highlight, and loads page 1 of that type.
            helper.itemView.setOnClickListener(view -> {
                if (item.getIsopen() == 1) {
                    position = helper.getAdapterPosition();
                    platformIndex = item.getType();
                    notifyDataSetChanged();

                    mNextRequestPage = 1;
                    getOpenstore(true, mNextRequestPage, PAGE_SIZE, platformIndex);
                } else {
                    // A closed tile shows a toast, and a tile with that one name gets a longer
                    // message.
                    if (item.getName().equals("美团外卖")) {
                        showtoas("暂未开通，请联系您的销售了解详情");
                    } else {
                        showtoas("暂未开通");
                    }
                }
            });
        }
    }

    /**
     * Loading dialogs of the three bind posts, kept so onReceiveEvent can close them on a server
     * error.
     */
    private Dialog mKSDialog, mJDDialog, mYouzanDialog;

    /**
     * Sends the order-taking switch state for one store and reloads page 1 of the current type so
     * the list shows what the server stored.
     */
    private void getreceive(String id, boolean receive) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("receive", receive);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.receive, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                mNextRequestPage = 1;
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, platformIndex);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * The one loader for the store list: the second argument is the page and the third the page
     * size. On success it picks which panel to show, shows the selected tile's step guide and
     * hands the page to setData.
     */
    private void getOpenstore(boolean isRefresh, int mNextRequestPage, int i, int potion) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", potion);
        map.put("pageNum", mNextRequestPage);
        map.put("pageSize", i);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openstore, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                if (add_store != null) {
                    // Type 8 hides the add button and every other type shows it, so each reload
                    // resets it for the type requested.
                    add_store.setVisibility(potion == 8 ? View.GONE : View.VISIBLE);
                }
                OpenStoreBean openStoreBean = gson.fromJson(jsonStr, OpenStoreBean.class);
                stringList = openStoreBean.getList();
                list_lin.setVisibility(stringList.size() > 0 ? View.VISIBLE : View.GONE);
                step_lin.setVisibility(stringList.size() > 0 ? View.GONE : View.VISIBLE);
                // Reads yunliList at position, so the tiles must be loaded and position must be a
                // valid index when any response arrives.
                title_tv.setText(yunliList.get(position).getStepjson().getTitle());
                stepListAdapter.setNewData(yunliList.get(position).getStepjson().getList());
                // A refresh also turns load-more back on, after refresh turned it off, and stops
                // the pull-to-refresh spinner.
                if (isRefresh) {
                    setData(isRefresh, stringList);
                    listAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, stringList);
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Last page received from getOpenstore; it is replaced, not grown, by every response.
     */
    private List<OpenStoreBean.ListBean> stringList = new ArrayList<>();

    /**
     * Reloads page 1 when the screen comes back, for example after an authorization page; on the
     * first resume the tiles are not loaded yet, so nothing is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mNextRequestPage = 1;
        if (yunliList.size() > 0) {
            getOpenstore(true, mNextRequestPage, PAGE_SIZE, platformIndex);
        }
    }

    /**
     * Start-up fetch of type-8 stores; GetData is called only from its success, so a failure here
     * leaves the tiles and both list adapters unbuilt.
     */
    private void getMeituanOpenstore() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 8);
        map.put("pageNum", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openstore, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                OpenStoreBean openStoreBean = gson.fromJson(jsonStr, OpenStoreBean.class);
                meiTuanList = openStoreBean.getList();
                GetData();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Selected external platform key from the type dialog; 0 means none is chosen and blocks the
     * bind.
     */
    private Integer key = 0;

    /**
     * Form for binding an external platform: type, ship-from store and link code, each collected
     * through its own dialog or field.
     */
    private void initOtherPopupWindow() {
        View rootView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_bind_other, null, false);
        otherPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        otherPopupWindow.setTouchable(true);
        otherPopupWindow.setFocusable(true);
        otherPopupWindow.setAnimationStyle(R.style.AnimUp);
        otherPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        otherPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        platform_type_tv = rootView.findViewById(R.id.platform_type_tv);
        // Bound to the view with id store_name_tv in this layout; it shows the chosen store's
        // name.
        address_name_tv = rootView.findViewById(R.id.store_name_tv);
        association_code_tv = rootView.findViewById(R.id.association_code_tv);
        rootView.findViewById(R.id.platform_type_tv).setOnClickListener(view -> {
            getPlatformType();
        });
        // Clears shopName and fetches the unbound stores with type 0, which opens the address
        // dialog when they arrive.
        rootView.findViewById(R.id.store_name_tv).setOnClickListener(view -> {
            shopName = "";
            postListunbind("", 0);
        });
        rootView.findViewById(R.id.address_add_tv).setOnClickListener(view -> {
            startActivity(new Intent(NewPlatformUIActivity.this, NewCreateAddressActivity.class));
            overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
        });
        // Checks the link code, then the store, then the type, and stops at the first missing one
        // with a toast.
        rootView.findViewById(R.id.ok_lin).setOnClickListener(view -> {
            String code = association_code_tv.getText().toString();
            if (StringUtils.isEmpty(code)) {
                showtoas("请输入门店关联码");
                return;
            }
            if (StringUtils.isEmpty(shopId)) {
                showtoas("请选择店铺地址");
                return;
            }
            if (key == 0) {
                showtoas("请选择外部平台类型");
                return;
            }
            postotherbind(key, code, shopId);
        });
        rootView.findViewById(R.id.title_rl).setOnClickListener(view -> {
            otherPopupWindow.dismiss();
        });
    }

    /**
     * Reloads the external platform types into platformTypeList each time, then opens the picker.
     */
    private void getPlatformType() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.listothertype, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                platformTypeList.clear();
                JSONArray array = JSONArray.parseArray(jsonStr);
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = (JSONObject) array.get(i);
                        final ListOtherTypeBean beanAwo = JSON.parseObject(jsonObject.toJSONString(), ListOtherTypeBean.class);
                        platformTypeList.add(beanAwo);
                    }
                }
                platformTypeDialog();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private List<ListOtherTypeBean> platformTypeList = new ArrayList<>();

    /**
     * Both buttons only close the dialog; the choice is made at once by tapping a row.
     */
    private void platformTypeDialog() {
        new ZZDialog.Builder(NewPlatformUIActivity.this)
                .setDialogView(R.layout.dialog_platform_type)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view1, i) -> {
                    TextView title_tv = view1.findViewById(R.id.title_tv);
                    title_tv.setText("外部平台类型");
                    RecyclerView recycler_view = view1.findViewById(R.id.recycler_view);
                    initPlatFormAdapter(recycler_view);
                    view1.findViewById(R.id.ok_lin).setOnClickListener(view -> iDialog.dismiss());
                    view1.findViewById(R.id.no_lin).setOnClickListener(view -> iDialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initPlatFormAdapter(RecyclerView recycler_view) {
        platformTypeAdapter = new PlatformTypeAdapter(R.layout.item_dialog_layout, NewPlatformUIActivity.this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(platformTypeAdapter);
        platformTypeAdapter.setNewData(platformTypeList);
    }

    /**
     * Name filter last typed in the address dialog; reset to empty when the dialog is opened again
     * or after a bind.
     */
    private String shopName = "";

    /**
     * Fetches unbound stores filtered by name into addressList; type 0 opens the address dialog
     * and type 1 refreshes the one already open.
     */
    private void postListunbind(String shopName, Integer type) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopName", shopName);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.listunbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                addressList.clear();
                JSONArray array = JSONArray.parseArray(jsonStr);
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsonObject = (JSONObject) array.get(i);
                        final AddressBean bean = JSON.parseObject(jsonObject.toJSONString(), AddressBean.class);
                        addressList.add(bean);
                    }
                }
                if (type == 0) {
                    addressDialog();
                } else if (type == 1) {
                    addressAdapter.setNewData(addressList);
                    addressAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private List<AddressBean> addressList = new ArrayList<>();

    /**
     * Reuses the platform-type layout, showing the search row that this dialog alone makes
     * visible.
     */
    private void addressDialog() {
        new ZZDialog.Builder(NewPlatformUIActivity.this)
                .setDialogView(R.layout.dialog_platform_type)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view1, i) -> {
                    TextView title_tv = view1.findViewById(R.id.title_tv);
                    title_tv.setText("发货店铺");
                    RelativeLayout address_rl = view1.findViewById(R.id.address_rl);
                    EditText mobile_tv = view1.findViewById(R.id.address_edit);
                    address_rl.setVisibility(View.VISIBLE);
                    TextView search_tv = view1.findViewById(R.id.search_tv);
                    // Each search reloads with type 1, which only updates addressAdapter, so no
                    // second dialog opens.
                    search_tv.setOnClickListener(view -> {
                        shopName = mobile_tv.getText().toString().trim();
                        postListunbind(shopName, 1);
                    });
                    RecyclerView recycler_view = view1.findViewById(R.id.recycler_view);
                    initAddressAdapter(recycler_view);
                    view1.findViewById(R.id.ok_lin).setOnClickListener(view -> iDialog.dismiss());
                    view1.findViewById(R.id.no_lin).setOnClickListener(view -> iDialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initAddressAdapter(RecyclerView recycler_view) {
        addressAdapter = new AddressAdapter(R.layout.item_dialog_layout, NewPlatformUIActivity.this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(addressAdapter);
        addressAdapter.setNewData(addressList);
    }

    /**
     * Selected store ID from the address dialog; empty means none is chosen, and it is never null,
     * so equals can be called on it.
     */
    private String shopId = "";

    /**
     * Posts the external platform bind; on success it clears the form and its selections, reloads
     * page 1 for type -1 and closes the popup.
     */
    private void postotherbind(Integer openStoreType, String poiId, String shopId) {
        Map<String, Object> map = new HashMap<>();
        map.put("openStoreType", openStoreType);
        map.put("poiId", poiId);
        map.put("shopId", shopId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.otherbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();

                platform_type_tv.setText("");
                association_code_tv.setText("");
                address_name_tv.setText("");
                NewPlatformUIActivity.this.shopId = "";
                key = 0;
                shopName = "";
                mNextRequestPage = 1;
                // Requests type -1 without changing platformIndex or position, so later reloads go
                // back to the selected tile's type.
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, -1);
                otherPopupWindow.dismiss();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Single-choice list: tapping the chosen row clears key to 0, tapping another row selects it,
     * and every row is redrawn to move the check mark.
     */
    class PlatformTypeAdapter extends BaseQuickAdapter<ListOtherTypeBean, BaseViewHolder> {

        private Context mContext;

        public PlatformTypeAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, ListOtherTypeBean item) {
            ImageView iv_select = helper.getView(R.id.iv_select);
            helper.setText(R.id.tv_platform_name, item.getValue());
            iv_select.setVisibility(key == item.getKey() ? View.VISIBLE : View.GONE);
            helper.itemView.setOnClickListener(view -> {
                if (key == item.getKey()) {
                    key = 0;
                    platform_type_tv.setText("");
                } else {
                    key = item.getKey();
                    platform_type_tv.setText(item.getValue());
                }
                this.notifyDataSetChanged();
            });
        }
    }

    /**
     * Single-choice list of stores keyed by shopId, working the same way as PlatformTypeAdapter.
     */
    class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

        private Context mContext;

        public AddressAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean item) {
            ImageView iv_select = helper.getView(R.id.iv_select);
            helper.setText(R.id.tv_platform_name, item.getShopName());
            iv_select.setVisibility(shopId.equals(item.getShopId()) ? View.VISIBLE : View.GONE);
            helper.itemView.setOnClickListener(view -> {
                if (shopId.equals(item.getShopId())) {
                    shopId = "";
                    address_name_tv.setText("");
                } else {
                    shopId = item.getShopId();
                    address_name_tv.setText(item.getShopName());
                }
                this.notifyDataSetChanged();
            });
        }
    }

    /**
     * Store rows with an order-taking switch whose changes go to getreceive.
     */
    class PlatformListAdapter extends BaseQuickAdapter<OpenStoreBean.ListBean, BaseViewHolder> {

        private Context mContext;

        public PlatformListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, OpenStoreBean.ListBean item) {
            Switch receiveorder_switch = helper.getView(R.id.receiveorder_switch);
            receiveorder_switch.setChecked(item.isReceiveOrder());
            helper.setText(R.id.name_tv, item.getName());
            receiveorder_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // setChecked during binding can fire a listener still attached to a recycled
                    // row; only a change the user presses goes on to the server.
                    if (!compoundButton.isPressed()) {
                        return;
                    }
                    getreceive(item.getId(), isChecked);
                }
            });
        }
    }

    /**
     * mNextRequestPage only starts at 1, is set back to 1 or is increased, so this flag is false
     * and the page is appended.
     */
    private void loadMore() {
        getOpenstore(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE, platformIndex);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Turns load-more off while the first page loads; getOpenstore turns it on again once the
     * response arrives.
     */
    private void refresh() {
        // 网络请求,获取数据
        mNextRequestPage = 1;
        listAdapter.setEnableLoadMore(false);
        getOpenstore(true, mNextRequestPage, PAGE_SIZE, platformIndex);
    }

    /**
     * Example: a refresh returning 20 rows replaces the list, moves the next page to 2 and keeps
     * load-more going; a next page returning 7 rows appends them, moves to 3 and ends load-more.
     */
    private void setData(boolean isRefresh, List<OpenStoreBean.ListBean> data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            listAdapter.setNewData(data);
        } else {
            if (size > 0) {
                listAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            listAdapter.loadMoreEnd(isRefresh);
        } else {
            listAdapter.loadMoreComplete();
        }
    }

    /**
     * Bottom dialog asking for a client ID and a shop ID, which postYouzanbind sends as clientId
     * and grantId.
     */
    private void bindyouzan() {
        new ZZDialog.Builder(NewPlatformUIActivity.this)
                .setDialogView(R.layout.dialog_bind_youzan)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view1, i) -> {
                    EditText accountId_edit = view1.findViewById(R.id.accountId_edit);
                    EditText poiId_edit = view1.findViewById(R.id.poiId_edit);
                    view1.findViewById(R.id.no_lin).setOnClickListener(view -> iDialog.dismiss());
                    view1.findViewById(R.id.ok_lin).setOnClickListener(view -> {
                        if (StringUtils.isEmpty(accountId_edit.getText().toString())) {
                            showtoas("请输入client_id");
                            return;
                        }
                        if (StringUtils.isEmpty(poiId_edit.getText().toString())) {
                            showtoas("请输入店铺ID");
                            return;
                        }
                        postYouzanbind(accountId_edit.getText().toString(), poiId_edit.getText().toString());
                        iDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void postYouzanbind(String accountId, String poiId) {
        mYouzanDialog = DialogUtil.createLoadingDialog(this, "绑定中...");
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", accountId);
        map.put("grantId", poiId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.youzanbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                DialogUtil.closeDialog(mYouzanDialog);
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                showtoas("绑定成功");
                mNextRequestPage = 1;
                // Reloads type 17 by literal value, whatever tile is selected.
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, 17);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mYouzanDialog);
            }
        });
    }

    /**
     * Bind form pre-filled with staffName and loginPhone from shared preferences; the OK button
     * does not close it, so the entries stay in place when the request fails.
     */
    private void bindKuaiShou() {
        new ZZDialog.Builder(NewPlatformUIActivity.this)
                .setDialogView(R.layout.dialog_bind_kswm)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view1, i) -> {
                    // Kept so postKusiShoubind can close the form only after a successful bind.
                    mDictDialog = iDialog;
                    EditText accountId_edit = view1.findViewById(R.id.accountId_edit);
                    EditText poiId_edit = view1.findViewById(R.id.poiId_edit);
                    EditText contactName_edit = view1.findViewById(R.id.contactName_edit);
                    EditText contactPhone_edit = view1.findViewById(R.id.contactPhone_edit);
                    contactName_edit.setText(MainApplication.mSpUtils.getString("staffName"));
                    contactPhone_edit.setText(MainApplication.mSpUtils.getString("loginPhone"));
                    view1.findViewById(R.id.no_lin).setOnClickListener(view -> iDialog.dismiss());
                    view1.findViewById(R.id.ok_lin).setOnClickListener(view -> {
                        if (StringUtils.isEmpty(accountId_edit.getText().toString())) {
                            showtoas("请输入授权通过的快手商家ID");
                            return;
                        }
                        if (StringUtils.isEmpty(poiId_edit.getText().toString())) {
                            showtoas("请输入授权通过的快手门店ID");
                            return;
                        }
                        postKusiShoubind(accountId_edit.getText().toString(), poiId_edit.getText().toString(),
                                contactName_edit.getText().toString(), contactPhone_edit.getText().toString());
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Form with an authorization link plus merchant and store ID fields; the IDs are checked
     * before postJDbind.
     */
    private void bindJDMiaoSong() {
        new ZZDialog.Builder(NewPlatformUIActivity.this)
                .setDialogView(R.layout.dialog_bind_jd)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view1, i) -> {
                    TextView accredit_tv = view1.findViewById(R.id.to_bind_jd);
                    EditText accountId_edit = view1.findViewById(R.id.accountId_edit);
                    EditText poiId_edit = view1.findViewById(R.id.poiId_edit);
                    accredit_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.jdaccredit), "前往授权")));
                    accredit_tv.setOnClickListener(view -> {
                        // This dialog is reached only when platformIndex is 18, so
                        // doudianauthorize picks API.jdauthorize and opens authorizeUrl.
                        doudianauthorize(2, platformIndex);
                        iDialog.dismiss();
                    });
                    view1.findViewById(R.id.no_lin).setOnClickListener(view -> iDialog.dismiss());
                    view1.findViewById(R.id.ok_lin).setOnClickListener(view -> {
                        if (StringUtils.isEmpty(accountId_edit.getText().toString())) {
                            showtoas("请输入京东商家id");
                            return;
                        }
                        if (StringUtils.isEmpty(poiId_edit.getText().toString())) {
                            showtoas("京东门店id");
                            return;
                        }
                        postJDbind(accountId_edit.getText().toString(), poiId_edit.getText().toString());
                        iDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Posts the merchant and store IDs; on success it reloads page 1 of type 18.
     */
    private void postJDbind(String accountId, String poiId) {
        mJDDialog = DialogUtil.createLoadingDialog(this, "绑定中...");
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("poiId", poiId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.jdbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                DialogUtil.closeDialog(mJDDialog);
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                showtoas("绑定成功");
                mNextRequestPage = 1;
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, 18);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mJDDialog);
            }
        });
    }

    /**
     * Posts the Kuaishou IDs and contact fields; on success it closes the form from bindKuaiShou
     * and reloads page 1 of type 21.
     */
    private void postKusiShoubind(String accountId, String poiId, String contactName, String contactPhone) {
        mKSDialog = DialogUtil.createLoadingDialog(this, "绑定中...");
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("poiId", poiId);
        map.put("contactName", contactName);
        map.put("contactPhone", contactPhone);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.kswmbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                DialogUtil.closeDialog(mKSDialog);
                Object data = result.getData();
                Gson gson = new Gson();
                String jsonStr = data.toString();
                showtoas("绑定成功");
                mDictDialog.dismiss();
                mNextRequestPage = 1;
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, 21);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mKSDialog);
            }
        });
    }


    /**
     * On isServerError it closes each loading dialog this activity has created; the null checks
     * skip the ones that were never opened.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        switch (message.getData().toString()) {
            case "isServerError":
                if (mDialog != null) {
                    DialogUtil.closeDialog(mDialog);
                }
                if (mBindDialog != null) {
                    DialogUtil.closeDialog(mBindDialog);
                }
                if (mYouzanDialog != null) {
                    DialogUtil.closeDialog(mYouzanDialog);
                }
                if (mJDDialog != null) {
                    DialogUtil.closeDialog(mJDDialog);
                }
                if (mKSDialog != null) {
                    DialogUtil.closeDialog(mKSDialog);
                }
                break;
        }
    }

    private void showPopWindow() {
    }
}
