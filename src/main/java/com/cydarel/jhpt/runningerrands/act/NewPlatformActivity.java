/*
 * Drives a screen where the user picks a delivery platform from a horizontal grid, sees the stores
 * already linked for that platform in a paged list, and links new stores through bottom sheets and
 * popups that differ per platform. Startup runs init, which builds the grid adapter, the store
 * list adapter and the reusable popup for code -1. The grid is filled only after
 * getMeituanOpenstore returns, because its result decides whether type-8 entries are enabled. The
 * int field platformIndex is the shared selector: intent extras set it, grid clicks change it, and
 * onAllClick, getOpenstore and several bind requests read it to choose dialogs and endpoints. Each
 * successful bind or receive toggle resets mNextRequestPage to 1 and reloads page one through
 * getOpenstore.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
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
import cn.cyvoto.networkrequest.model.WmBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dev.jzw.helper.util.GlideUtils;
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
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外卖管理
 */
public class NewPlatformActivity extends BaseActivity {

    /**
     * Page size sent with every openstore request and compared in setData: a page with fewer rows
     * than this is treated as the last page, so load-more stops there.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 页面资源id
     **/
    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_platform;
    }

    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;

    @BindView(R.id.yunli_recy)
    RecyclerView rlvLevel;
    @BindView(R.id.list_recycler)
    RecyclerView list_recycler;
    /**
     * Created and attached to this activity in init; every network call below goes through its
     * getHttp or postHttp with a callback whose Success or error method handles the outcome.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private JumpruleUtil jumpruleUtil;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.douyin_view)
    View douyinView;
    @BindView(R.id.other_view)
    View otherView;
    @BindView(R.id.top_lin)
    LinearLayout top_lin;
    @BindView(R.id.wm_bg_img)
    ImageView wm_bg_img;
    @BindView(R.id.one_img)
    ImageView one_img;
    @BindView(R.id.two_img)
    ImageView two_img;
    @BindView(R.id.three_img)
    ImageView three_img;
    @BindView(R.id.oneurl_img)
    ImageView oneurl_img;
    @BindView(R.id.twourl_img)
    ImageView twourl_img;
    @BindView(R.id.threeurl_img)
    ImageView threeurl_img;
    @BindView(R.id.add_store)
    LinearLayout add_store;
    @BindView(R.id.kefu_lin)
    LinearLayout kefu_lin;
    @BindView(R.id.fangda_rel)
    RelativeLayout fangda_rel;
    @BindView(R.id.fangda_rel2)
    RelativeLayout fangda_rel2;
    @BindView(R.id.fangda_rel3)
    RelativeLayout fangda_rel3;

    private StoreAdapter storeAdapter;
    private YunliListAdapter yunliListAdapter;
    private List<WmBean> yunliList = new ArrayList<>();
    /**
     * Adapter position of the selected grid cell. YunliListAdapter compares each row's position
     * against it to draw the highlight, and a click on an enabled cell overwrites it. It starts
     * from the "position" extra, default 0.
     */
    private int position = 0;

    private PopupWindow popupWindow;
    /**
     * Point at views inside the popup most recently built by initPopupWindow. They are reassigned
     * on each call, so getStoreDoudian, StoreAdapter and postStoreDoudian write to the popup
     * currently on screen.
     */
    private EditText dd_id_tv, storeId_edit;
    private TextView store_name_tv;
    /**
     * Filled by the handler with the three image URLs of the first grid entry; the three enlarge
     * buttons in onAllClick open PhotoShowDialog on this list at index 0, 1 and 2.
     */
    private List<String> imgList = new ArrayList<>();
    private PhotoShowDialog photoShowDialog;
    /**
     * Holds the store-list dialog shown by bindDoudianList so that a row click in StoreAdapter can
     * dismiss it after copying the chosen store into the popup.
     */
    private IDialog doudianDialog;
    /**
     * Platform code that selects the flow. onAllClick maps 1, 2, 3, 5, 6, 15, -1 and 17 to their
     * binding flows, and any other value makes the add-store button do nothing. It defaults to 1
     * when the "platformIndex" extra is absent.
     */
    private int platformIndex = 1;

    /**
     * Page number for the next list request. It is set to 1 before every first-page load and
     * incremented by setData after each page is applied, so it reads 2 once page 1 is shown.
     */
    private int mNextRequestPage = 1;
    private PlatformListAdapter listAdapter;
    private PopupWindow otherPopupWindow;
    /**
     * Holds only the rows of the latest openstore response; the accumulated rows live in
     * listAdapter.
     */
    private List<OpenStoreBean.ListBean> stringList = new ArrayList<>();
    /**
     * Store candidates for the popup, shared by getStoreDoudian, getSearchStoreDoudian and
     * StoreAdapter. Each response clears and refills it in place, and it is cleared again when the
     * popup is cancelled, rebuilt or a bind succeeds.
     */
    private List<DdStoreBean> ddStoreBeanList = new ArrayList<>();
    private Dialog mDialog;
    String storename = "";
    /**
     * Rows returned for type 8. The handler enables type-8 grid entries only when this list is
     * non-empty, so it must be set before GetData runs.
     */
    private List<OpenStoreBean.ListBean> meiTuanList = new ArrayList<>();

    private List<ListOtherTypeBean> platformTypeList = new ArrayList<>();
    private PlatformTypeAdapter platformTypeAdapter;
    /**
     * Selected external platform type for the -1 popup; 0 means nothing is chosen and makes the
     * confirm button refuse to send.
     */
    private Integer key = 0;
    private TextView platform_type_tv, address_name_tv;
    private String shopName = "";

    private List<AddressBean> addressList = new ArrayList<>();
    private AddressAdapter addressAdapter;
    private TextView association_code_tv;
    /**
     * Shop chosen in the address dialog of the -1 flow; the empty string means none is selected
     * and makes the confirm button refuse to send.
     */
    private String shopId = "";
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;

    /**
     * Loading dialogs are kept in fields so both their own callbacks and onReceiveEvent can close
     * them; they stay null until the first bind of their kind.
     */
    private Dialog mBindDialog;
    private Dialog mYouzanDialog;

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * activity, the main thread. GetData's worker thread posts the JSON string here so the grid
     * adapter is only touched on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be a JSON array string; each element is re-serialised and parsed into a
            // WmBean, then appended to yunliList.
            JSONArray jsonArray = JSONArray.parseArray(((String) msg.obj));
            imgList.clear();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                String s = jsonObject.toJSONString();
                WmBean wmBean = JSON.parseObject(s, WmBean.class);

                // Type-8 entries take their enabled flag from meiTuanList: with no rows returned
                // for type 8 the cell gets isopen 0, so it draws as closed and a click on it only
                // shows a toast.
                if (wmBean.getType() == 8) {
                    if (meiTuanList.size() == 0) {
                        wmBean.setIsopen(0);
                    } else {
                        wmBean.setIsopen(1);
                    }
                }
                yunliList.add(wmBean);
                // Only the first array element supplies the three enlargeable images, in the order
                // one, two, three.
                if(i==0){
                    imgList.add(wmBean.getOneurl());
                    imgList.add(wmBean.getTwourl());
                    imgList.add(wmBean.getThreeurl());

                }
            }
            // Hands the whole list to the adapter, which redraws every cell and, for the selected
            // enabled one, the panels above the list.
            yunliListAdapter.setNewData(yunliList);
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        // Pads the title bar below the status bar and switches the status bar to dark icons over
        // the light background.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setText("外卖管理");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(this);
        // Both extras are read before initAdapter, because initAdapter branches on platformIndex.
        position = getIntent().getIntExtra("position", 0);
        platformIndex = getIntent().getIntExtra("platformIndex", 1);

        // initListAdapter creates listAdapter and starts the first refresh; initOtherPopupWindow
        // prepares the popup that add_store shows when platformIndex is -1.
        initAdapter();
        initListAdapter();
        initOtherPopupWindow();

    }

    @Override
    @OnClick({R.id.iv_back, R.id.kefu_lin, R.id.fangda_rel, R.id.fangda_rel2, R.id.fangda_rel3, R.id.add_store})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            // Codes 6 and 15 share initPopupWindow, which then chooses its layout and endpoints by
            // the same code.
            case R.id.add_store:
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
                }

                break;
            case R.id.iv_back:
                // Posts event 1006 with "AddRESSUP" on the event bus before closing the screen.
                EventBusUtils.post(new EventMessage(1006, "AddRESSUP"));
                finish();
                break;
            case R.id.kefu_lin:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.fangda_rel:
                // Each enlarge button builds a new PhotoShowDialog over imgList, starting at its
                // own index.
                photoShowDialog = new PhotoShowDialog(this, imgList, 0);
                photoShowDialog.show();
                break;
            case R.id.fangda_rel2:
                photoShowDialog = new PhotoShowDialog(this, imgList, 1);
                photoShowDialog.show();
                break;
            case R.id.fangda_rel3:
                photoShowDialog = new PhotoShowDialog(this, imgList, 2);
                photoShowDialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one of the current platform every time the screen becomes visible, so
        // returning from the web authorization page or UnbindDouYinActivity shows fresh rows.
        mNextRequestPage = 1;
        getOpenstore(true, 1, PAGE_SIZE, platformIndex);

    }

    private void initAdapter() {
        // Horizontal grid with span 2: cells fill columns of two, so five platforms occupy three
        // columns and scroll sideways.
        yunliListAdapter = new YunliListAdapter(R.layout.item_yl_layout, NewPlatformActivity.this);
        //GridLayoutManager 网格布局管理
        GridLayoutManager manager1 = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        rlvLevel.setLayoutManager(manager1);
        rlvLevel.setAdapter(yunliListAdapter);
        // Starts the chain getMeituanOpenstore, then GetData, then handler, which is the only path
        // that fills the grid.
        getMeituanOpenstore();
        // With platformIndex 0 an extra first-page load for type 0 is issued here.
        if (platformIndex == 0) {
            yunliListAdapter.notifyDataSetChanged();
            mNextRequestPage = 1;
            getOpenstore(true, 1, PAGE_SIZE, platformIndex);

        }

    }

    private void GetData() {
        // Reads wm_list.json through JsonFomat off the main thread and passes the trimmed string
        // to handler in a pooled Message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json = JsonFomat.getJson("wm_list.json", NewPlatformActivity.this);
                Message msg = Message.obtain();
                msg.obj = json.trim().toString();
                handler.sendMessage(msg);

            }
        }).start();

    }

    /**
     * Loads one page of linked stores for the given type. Example: a first page with 3 rows makes
     * the list visible, hides top_lin, lets setData replace the rows and, since 3 is less than 20,
     * ends load-more. A first page with 0 rows hides the list, shows top_lin and skips setData, so
     * mNextRequestPage stays 1.
     */
    private void getOpenstore(boolean isRefresh, int pageNum, int pageSize, int type) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("type", type);
        stringObjectMap.put("pageNum", pageNum);
        stringObjectMap.put("pageSize", pageSize);
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringObjectMap, API.openstore, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                // The add-store button is hidden for type 8, so no binding entry is offered for
                // it, and shown for every other type.
                add_store.setVisibility(type == 8 ? View.GONE : View.VISIBLE);
                // data.toString() must yield JSON for Gson to map into OpenStoreBean.
                OpenStoreBean openStoreBean = gson.fromJson(json, OpenStoreBean.class);
                stringList = openStoreBean.getList();

                // Pages after the first skip the empty-state check; an empty later page goes to
                // setData, which ends load-more while the list stays visible.
                if (pageNum > 1) {
                    if (isRefresh) {
                        setData(isRefresh, stringList);
                        // After a refresh, load-more (turned off by refresh) is switched back on
                        // and the swipe spinner is stopped.
                        listAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        setData(isRefresh, stringList);

                    }
                } else {

                    if (stringList.size() > 0) {
                        list_recycler.setVisibility(View.VISIBLE);
                        top_lin.setVisibility(View.GONE);
                        if (isRefresh) {
                            setData(isRefresh, stringList);
                            listAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            setData(isRefresh, stringList);

                        }
                    } else {
                        // An empty first page shows the top_lin panel in place of the list and
                        // stops the spinner.
                        list_recycler.setVisibility(View.GONE);
                        top_lin.setVisibility(View.VISIBLE);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }

            }

            @Override
            public void error(String e) {
                showtoas(e);
            }
        });
    }

    /**
     * 绑定抖音外卖
     */
    private void binddouyin() {

        // Bottom sheet asking for two IDs; both must be non-empty per StringUtils.isEmpty before
        // postDouyin runs and the sheet closes.
        new ZZDialog.Builder(NewPlatformActivity.this)
                .setDialogView(R.layout.dialog_bind_dy)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, index) -> {
                    View no_lin = view.findViewById(R.id.no_lin);
                    View ok_lin = view.findViewById(R.id.ok_lin);
                    EditText accountId_edit = view.findViewById(R.id.accountId_edit);
                    EditText poiId_edit = view.findViewById(R.id.poiId_edit);

                    no_lin.setOnClickListener(view1 -> {
                        dialog.dismiss();
                    });
                    ok_lin.setOnClickListener(view1 -> {
                        if (StringUtils.isEmpty(accountId_edit.getText().toString())) {
                            showtoas("请输入账户ID");
                            return;
                        }
                        if (StringUtils.isEmpty(poiId_edit.getText().toString())) {
                            showtoas("请输入店铺ID");
                            return;
                        }
                        postDouyin(accountId_edit.getText().toString(), poiId_edit.getText().toString());
                        dialog.dismiss();
                    });

                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void postDouyin(String accountId, String poiId) {
        // Shows a loading dialog that is closed in both callbacks, or by onReceiveEvent on an
        // isServerError event.
        mDialog = DialogUtil.createLoadingDialog(this, "绑定中...");
        Map<String, Object> objectMap = new HashMap();
        objectMap.put("accountId", accountId);
        objectMap.put("poiId", poiId);
        objectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(objectMap, API.openstoredouyin, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                DialogUtil.closeDialog(mDialog);
                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                showtoas("绑定成功");
                mNextRequestPage = 1;
                // On success reloads page one for type 1, whatever platformIndex holds at that
                // moment.
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, 1);

            }

            @Override
            public void error(String e) {
                showtoas(e);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * Fetches an authorization URL from the response data field authorizeUrl and hands it to
     * jumpruleUtil.Jumprule with an empty second argument.
     */
    private void getElemeauthorize() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringObjectMap, API.elemeauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                String authorizeUrl = jsonObject.getString("authorizeUrl");

                jumpruleUtil.Jumprule(authorizeUrl, "");
            }

            @Override
            public void error(String e) {
                showtoas(e);

            }
        });
    }

    /**
     * Fetches the authorizeUrl value and opens it in NewWebActivity under the "url" extra; the
     * list is reloaded by onResume on return.
     */
    private void getopenMeiTuanauthorize() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringObjectMap, API.openMeiTuanauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                String authorizeUrl = jsonObject.getString("authorizeUrl");
                Intent intent = new Intent(NewPlatformActivity.this, NewWebActivity.class);
                intent.putExtra("url", authorizeUrl);
                NewPlatformActivity.this.startActivity(intent);
            }

            @Override
            public void error(String e) {
                showtoas(e);
            }
        });
    }

    /**
     * 绑定饿了么零售
     */
    private void bindelemretail() {

        // Bottom sheet with one shop ID field; the instructions text opens a help page through
        // Jumprule, and the confirm button requires a non-empty ID before calling retailauthorize
        // and closing.
        new ZZDialog.Builder(NewPlatformActivity.this)
                .setDialogView(R.layout.dialog_bind_elem)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, index) -> {
                    EditText bind_id_edit = view.findViewById(R.id.bind_id_edit);
                    view.findViewById(R.id.close_img).setOnClickListener(view1 -> {
                        dialog.dismiss();
                    });

                    view.findViewById(R.id.bind_instructions_tv).setOnClickListener(view1 -> {
                        jumpruleUtil.Jumprule("https://saas.maiyatian.com/help/page/?id=110", "");

                    });

                    view.findViewById(R.id.ok_bind_tv).setOnClickListener(view1 -> {
                        String shopId = bind_id_edit.getText().toString();
                        if (StringUtils.isEmpty(shopId)) {

                            showtoas("请输入门店ID");
                            return;
                        }
                        retailauthorize(shopId);
                        dialog.dismiss();
                    });

                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Sends the entered shopId and opens the returned authorizeUrl in NewWebActivity; no bind
     * request is sent here, and the list is reloaded by onResume on return.
     */
    private void retailauthorize(String shopId) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("shopId", shopId);
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringObjectMap, API.retailauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                String authorizeUrl = jsonObject.getString("authorizeUrl");
                Intent intent = new Intent(NewPlatformActivity.this, NewWebActivity.class);
                intent.putExtra("url", authorizeUrl);
                NewPlatformActivity.this.startActivity(intent);

            }

            @Override
            public void error(String e) {
                showtoas(e);
            }
        });
    }

    /**
     * The platformIndex parameter hides the field here: 6 selects storedoudian, any other value
     * openstoredouyin. The response array replaces ddStoreBeanList, and the first store is copied
     * into the popup's name and ID views; an empty array leaves those views unchanged.
     */
    private void getStoreDoudian(String shopId, Integer platformIndex) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("shopId", shopId);
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringObjectMap, platformIndex == 6 ? API.storedoudian : API.openstoredouyin, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                ddStoreBeanList.clear();
                JSONArray jsonArray = JSONArray.parseArray(json);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        String s = jsonObject.toJSONString();
                        DdStoreBean poiLis = JSON.parseObject(s, DdStoreBean.class);
                        ddStoreBeanList.add(poiLis);
                    }
                    store_name_tv.setText(ddStoreBeanList.get(0).getName());
                    storeId_edit.setText(ddStoreBeanList.get(0).getStoreId());


                }

            }

            @Override
            public void error(String e) {
                showtoas(e);
            }
        });
    }

    /**
     * Last account ID read from dd_id_tv, kept so that bindDoudianList can pass it to
     * getSearchStoreDoudian.
     */
    String accountId;

    private void initPopupWindow() {
        // Builds a fresh full-screen popup on each call; code 6 uses the dialog_bind_doudian
        // layout and any other code the dialog_bind_daojia layout.
        View popupView = LayoutInflater.from(this).inflate(platformIndex == 6 ? R.layout.dialog_bind_doudian : R.layout.dialog_bind_daojia, null, false);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimUp);
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This later call sets the soft input mode in effect, so the window resizes when the
        // keyboard opens.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView list_tv = popupView.findViewById(R.id.list_tv);
        TextView tip_tv = popupView.findViewById(R.id.tip_tv);
        TextView accredit_tv = popupView.findViewById(R.id.accredit_tv);
        store_name_tv = popupView.findViewById(R.id.store_name_tv);
        dd_id_tv = popupView.findViewById(R.id.dd_id_tv);
        storeId_edit = popupView.findViewById(R.id.storeId_edit);
        // Clears the new views and the shared list so a previous selection cannot be sent with
        // this popup.
        dd_id_tv.setText("");
        store_name_tv.setText("");
        storeId_edit.setText("");
        ddStoreBeanList.clear();
        tip_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.doudian), "前往订阅")));
        // Both links call doudianauthorize with the current code; index 1 opens the response field
        // serviceUrl and index 2 opens authorizeUrl.
        tip_tv.setOnClickListener(v -> doudianauthorize(1, platformIndex));
        accredit_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.accredit), "前往授权")));
        accredit_tv.setOnClickListener(v -> doudianauthorize(2, platformIndex));
        dd_id_tv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only restyles list_tv as active when the ID field has text and gray when it is
                // empty; its click handler still checks the input itself.
                if (s.length() > 0) {
                    list_tv.setBackgroundResource(R.drawable.shape_5_3a);
                    list_tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    list_tv.setBackgroundResource(R.drawable.shape_5dp_gray);
                    list_tv.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });
        // Fetches the store list for the typed account ID, which also pre-fills the first store.
        list_tv.setOnClickListener(v -> {
            accountId = dd_id_tv.getText().toString().trim();
            if (StringUtils.isEmpty(accountId)) {
                showtoas("请输入抖店小时达账户ID");
                return;
            }
            getStoreDoudian(accountId, platformIndex);
        });
        // With no stores loaded yet but an ID entered, opens the list dialog and also fetches
        // stores, and both requests refill the shared list. With stores loaded it only opens the
        // dialog; with neither it shows a toast.
        store_name_tv.setOnClickListener(v -> {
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
        popupView.findViewById(R.id.no_lin).setOnClickListener(v -> {
            dd_id_tv.setText("");
            store_name_tv.setText("");
            storeId_edit.setText("");
            ddStoreBeanList.clear();
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.ok_lin).setOnClickListener(v -> {
            String s1 = dd_id_tv.getText().toString().trim();
            String s2 = store_name_tv.getText().toString().trim();
            String s3 = storeId_edit.getText().toString().trim();
            // Sends the account ID and the store ID from storeId_edit; the popup closes right
            // after the request starts, and its views are cleared only by the success callback.
            postStoreDoudian(s1, s3, platformIndex);
            popupWindow.dismiss();
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * 店铺列表弹窗
     */
    private void bindDoudianList() {
        // Opens the store list with its search row shown, binds a new adapter to the shared list
        // and runs one search with the current search text, which is empty when the dialog opens.
        new ZZDialog.Builder(NewPlatformActivity.this)
                .setDialogView(R.layout.dialog_store_address)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, index) -> {

                    // Saved so a row click in StoreAdapter can close this dialog.
                    this.doudianDialog = dialog;
                    TextView title_tv = view.findViewById(R.id.title_tv);
                    title_tv.setText("店铺列表");
                    LinearLayout search_rl = view.findViewById(R.id.search_rl);
                    search_rl.setVisibility(View.VISIBLE);
                    RecyclerView recycler_view = view.findViewById(R.id.store_address_recy);
                    EditText search_edit = view.findViewById(R.id.search_edit);

                    initStoreAdapter(recycler_view, ddStoreBeanList);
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
                        }
                    });


                    view.findViewById(R.id.title).setOnClickListener(view1 -> {
                        dialog.dismiss();
                    });

                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initStoreAdapter(RecyclerView recyclerView, List<DdStoreBean> list) {
        // A new adapter is stored in the field each time, so later search results go to the
        // adapter of the dialog opened last.
        storeAdapter = new StoreAdapter(R.layout.item_dyxsd_layout, NewPlatformActivity.this);
        //init数据空布局
        storeAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(storeAdapter);
        storeAdapter.setNewData(list);


    }

    /**
     * Sends the account ID as shopId and the store ID as storeId; 6 selects storedoudian, any
     * other code openstoredouyinnew. Success clears the popup views and the shared list, then
     * reloads page one for that code.
     */
    private void postStoreDoudian(String accountId, String poiId, Integer platformIndex) {
        mBindDialog = DialogUtil.createLoadingDialog(this, "绑定中...");
        Map<String, Object> objectMap = new HashMap();
        objectMap.put("shopId", accountId);
        objectMap.put("storeId", poiId);
        objectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(objectMap, platformIndex == 6 ? API.storedoudian : API.openstoredouyinnew, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {

                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                dd_id_tv.setText("");
                store_name_tv.setText("");
                storeId_edit.setText("");
                ddStoreBeanList.clear();
                DialogUtil.closeDialog(mBindDialog);
                mNextRequestPage = 1;
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, platformIndex);

            }

            @Override
            public void error(String e) {
                showtoas(e);
                DialogUtil.closeDialog(mBindDialog);
            }
        });
    }

    /**
     * Sends the platform code as type; index chooses which URL field of the response is opened in
     * NewWebActivity.
     */
    private void doudianauthorize(Integer index, Integer type) {

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("type", type);
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringObjectMap, API.doudianauthorize, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                String authorizeUrl = index == 1 ? jsonObject.getString("serviceUrl") : jsonObject.getString("authorizeUrl");
                Intent intent = new Intent(NewPlatformActivity.this, NewWebActivity.class);
                intent.putExtra("url", authorizeUrl);
                NewPlatformActivity.this.startActivity(intent);

            }

            @Override
            public void error(String e) {
                showtoas(e);
            }
        });
    }

    /**
     * Reads the field platformIndex: 6 selects storedoudian, any other value storedouyin. The name
     * filter is sent as given, and the results replace ddStoreBeanList; an empty array leaves the
     * adapter showing its empty layout.
     */
    final void getSearchStoreDoudian(String accountId, String name) {

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("shopId", accountId);
        stringObjectMap.put("name", name);
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringObjectMap, platformIndex == 6 ? API.storedoudian : API.storedouyin, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                ddStoreBeanList.clear();
                JSONArray jsonArray = JSONArray.parseArray(json);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        String s = jsonObject.toJSONString();
                        DdStoreBean poiLis = JSON.parseObject(s, DdStoreBean.class);
                        ddStoreBeanList.add(poiLis);
                    }
                }
                // Only bindDoudianList calls this, after initStoreAdapter has set storeAdapter.
                storeAdapter.setNewData(ddStoreBeanList);
            }

            @Override
            public void error(String e) {
                showtoas(e);

            }
        });

    }

    /**
     * Sends the store id and the new receive flag, then reloads page one of the current platform
     * so each switch shows the stored value.
     */
    private void getreceive(String id, boolean receive) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", id);
        stringObjectMap.put("receive", receive);
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(stringObjectMap, API.receive, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                mNextRequestPage = 1;
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, platformIndex);

            }

            @Override
            public void error(String e) {
                showtoas(e);
            }
        });

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        String msg_retrun;
        // Only the "isServerError" payload is handled; the null checks matter because each loading
        // dialog field stays null until its first bind.
        switch (msg_retrun = event.getData().toString()) {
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
                break;

        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    private void showPopWindow() {
    }

    /**
     * Rows of linked stores, each with a switch for receiving orders.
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
            // setChecked runs before this binding's listener is set, so on a recycled row the
            // previous listener may fire; its isPressed check makes it return without a request.
            receiveorder_switch.setChecked(item.isReceiveOrder());
            helper.setText(R.id.name_tv, item.getName());
            helper.itemView.setOnClickListener(view -> {
                // For the -1 list a row click does nothing; other codes open UnbindDouYinActivity
                // with the code under "pingtai" plus the row's id and name.
                if (platformIndex == -1) {
                } else {
                    Intent intent = new Intent(mContext, UnbindDouYinActivity.class);
                    intent.putExtra("pingtai", platformIndex);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("name", item.getName());
                    mContext.startActivity(intent);
                }

            });

            receiveorder_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a change made by the user's touch sends getreceive; changes made in
                    // code during binding leave the switch unpressed and are ignored.
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    getreceive(item.getId(), isChecked);

                }
            });
        }
    }

    /**
     * Store candidates in the list dialog; a row click copies the name and store ID into the popup
     * and closes the dialog held in doudianDialog.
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

            helper.itemView.setOnClickListener(view -> {
                store_name_tv.setText(item.getName());
                storeId_edit.setText(item.getStoreId());
                doudianDialog.dismiss();
            });
        }
    }

    /**
     * Each bind redraws a cell's highlight and, for the selected enabled cell, also sets
     * activity-level views: the background image, the info panel and its three images. A
     * notifyDataSetChanged therefore refreshes the whole top section.
     */
    class YunliListAdapter extends BaseQuickAdapter<WmBean, BaseViewHolder> {
        private Context mContext;

        public YunliListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }


        @Override
        protected void convert(BaseViewHolder helper, WmBean item) {
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);
            ImageView yixuan_img = helper.getView(R.id.yixuan_img);
            TextView wn_name_tv = helper.getView(R.id.wn_name_tv);
            wn_name_tv.setText(item.getName());
            GlideUtil.GlideUtils(mContext,item.getLogo(),yunli_logo_img);
            // Cells whose isopen is not 1 get a plain background only; selection styling applies
            // to enabled cells.
            if (item.getIsopen() == 1) {
                if (position == helper.getAdapterPosition()) {
                    GlideUtils.loadImag(mContext, item.getBgurl(), wm_bg_img);
                }
                wn_name_tv.setTextColor(position == helper.getAdapterPosition() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.black));
                yixuan_img.setVisibility(position == helper.getAdapterPosition() ? View.VISIBLE : View.GONE);
                item_rel.setBackgroundResource(position == helper.getAdapterPosition() ? R.drawable.shape_10dp_lucency2 : R.drawable.shape_10dp_unadd);
                if (position == helper.getAdapterPosition()) {
                    // The cell name compared against one literal chooses the douyinView panel or
                    // the otherView panel; list_recy is hidden in both cases.
                    if (item.getName().equals("抖音外卖")) {
                        douyinView.setVisibility(View.VISIBLE);
                        otherView.setVisibility(View.GONE);
                        list_recy.setVisibility(View.GONE);
                        GlideUtils.loadImag(mContext, item.getOneurl(), one_img);
                        GlideUtils.loadImag(mContext, item.getTwourl(), two_img);
                        GlideUtils.loadImag(mContext, item.getThreeurl(), three_img);
                    } else {
                        douyinView.setVisibility(View.GONE);
                        otherView.setVisibility(View.VISIBLE);
                        list_recy.setVisibility(View.GONE);
                        GlideUtils.loadImag(mContext, item.getOneurl(), oneurl_img);
                        GlideUtils.loadImag(mContext, item.getTwourl(), twourl_img);
                        GlideUtils.loadImag(mContext, item.getThreeurl(), threeurl_img);
                    }

                }
            } else {
                item_rel.setBackgroundResource(R.drawable.shape_10dp_lucency);
            }
            helper.itemView.setOnClickListener(view -> {

                // A click on an enabled cell selects it, makes its type the new platformIndex,
                // redraws all cells and reloads page one for that type.
                if (item.getIsopen() == 1) {
                    position = helper.getAdapterPosition();
                    platformIndex = item.getType();
                    notifyDataSetChanged();

                    mNextRequestPage = 1;
                    getOpenstore(true, mNextRequestPage, PAGE_SIZE, platformIndex);
                } else {

                    // A closed cell only shows a toast, whose text depends on the cell name.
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
     * Sets the empty layout and the load-more listener before attaching the adapter, then wires
     * pull-to-refresh and loads the first page.
     */
    private void initListAdapter() {
        listAdapter = new PlatformListAdapter(R.layout.item_platforn_layout, this);

        listAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) list_recycler.getParent());

        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        list_recycler.setLayoutManager(new LinearLayoutManager(this));
        list_recycler.setAdapter(listAdapter);


        initRefreshLayout();
        refresh();
    }

    /**
     * Built once in init and shown again by showOtherPopWindow, so its selections live in key,
     * shopId, shopName and three text views until a bind succeeds. In this layout
     * R.id.store_name_tv is held by address_name_tv, not by the store_name_tv field.
     */
    private void initOtherPopupWindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_bind_other, null, false);
        otherPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        otherPopupWindow.setTouchable(true);
        otherPopupWindow.setFocusable(true);
        otherPopupWindow.setAnimationStyle(R.style.AnimUp);
        otherPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        otherPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        platform_type_tv = popupView.findViewById(R.id.platform_type_tv);
        address_name_tv = popupView.findViewById(R.id.store_name_tv);
        association_code_tv = popupView.findViewById(R.id.association_code_tv);
        popupView.findViewById(R.id.platform_type_tv).setOnClickListener(v -> {
            getPlatformType();
        });
        // Clears the search term and requests shops with type 0, so the response opens
        // addressDialog.
        popupView.findViewById(R.id.store_name_tv).setOnClickListener(v -> {
            shopName = "";
            postListunbind(shopName, 0);

        });
        popupView.findViewById(R.id.address_add_tv).setOnClickListener(v -> {
            // Opens NewCreateAddressActivity with a slide transition; each later tap on the shop
            // field fetches the list again.
            startActivity(new Intent(this, NewCreateAddressActivity.class));
            overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);

        });
        // Checks run in order: relation code, then shop, then platform type, and the first missing
        // one shows a toast. The popup closes only when postotherbind succeeds.
        popupView.findViewById(R.id.ok_lin).setOnClickListener(v -> {
            //判断数据
            String association_code = association_code_tv.getText().toString();
            if (StringUtils.isEmpty(association_code)) {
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
            postotherbind(key, association_code, shopId);

        });
        popupView.findViewById(R.id.title_rl).setOnClickListener(v -> {
            otherPopupWindow.dismiss();
        });


    }

    private void showOtherPopWindow() {
        View rootView = getWindow().getDecorView();
        otherPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Fetches the type list on every tap, replaces platformTypeList in place, then opens the
     * picker dialog.
     */
    private void getPlatformType() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringObjectMap, API.listothertype, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                platformTypeList.clear();
                JSONArray jsonArray = JSONArray.parseArray(json);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        String s = jsonObject.toJSONString();
                        ListOtherTypeBean listOtherTypeBean = JSON.parseObject(s, ListOtherTypeBean.class);
                        platformTypeList.add(listOtherTypeBean);
                    }
                }
                platformTypeDialog();

            }

            @Override
            public void error(String e) {
                showtoas(e);

            }
        });
    }

    private void platformTypeDialog() {
        // Both buttons only close the dialog; the selection is applied by the row click itself.
        new ZZDialog.Builder(NewPlatformActivity.this)
                .setDialogView(R.layout.dialog_platform_type)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, index) -> {
                    TextView title_tv = view.findViewById(R.id.title_tv);
                    title_tv.setText("外部平台类型");
                    RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
                    initPlatFormAdapter(recycler_view);

                    view.findViewById(R.id.ok_lin).setOnClickListener(view1 -> {
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.no_lin).setOnClickListener(view1 -> {
                        dialog.dismiss();
                    });

                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initPlatFormAdapter(RecyclerView recyclerView) {
        // A new adapter over the shared platformTypeList is made for each dialog.
        platformTypeAdapter = new PlatformTypeAdapter(R.layout.item_dialog_layout, NewPlatformActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(platformTypeAdapter);
        platformTypeAdapter.setNewData(platformTypeList);


    }

    /**
     * Toggle selection: with key 0, tapping an item whose key is 3 sets key to 3 and shows its
     * value in platform_type_tv; tapping it again sets key back to 0 and clears the text.
     * notifyDataSetChanged redraws the check marks.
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
            iv_select.setVisibility(key.intValue() == item.getKey() ? View.VISIBLE : View.GONE);
            helper.itemView.setOnClickListener(view -> {
                if (key.intValue() == item.getKey()) {
                    key = 0;
                    platform_type_tv.setText("");

                } else {
                    key = item.getKey();
                    platform_type_tv.setText(item.getValue());
                }
                notifyDataSetChanged();

            });
        }
    }

    /**
     * Sends the shop name filter and replaces addressList with the result. type 0 opens a new
     * address dialog; type 1 refreshes the adapter of the dialog already open; any other value
     * only updates the list.
     */
    private void postListunbind(String shopName, Integer type) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("shopName", shopName);
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(stringObjectMap, API.listunbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                addressList.clear();
                JSONArray jsonArray = JSONArray.parseArray(json);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        String s = jsonObject.toJSONString();
                        AddressBean addressBean = JSON.parseObject(s, AddressBean.class);
                        addressList.add(addressBean);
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
            public void error(String e) {
                showtoas(e);
            }
        });
    }

    /**
     * Reuses the dialog_platform_type layout, showing its address search row.
     */
    private void addressDialog() {
        new ZZDialog.Builder(NewPlatformActivity.this)
                .setDialogView(R.layout.dialog_platform_type)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, index) -> {
                    TextView title_tv = view.findViewById(R.id.title_tv);
                    title_tv.setText("发货店铺");
                    RelativeLayout address_rl = view.findViewById(R.id.address_rl);
                    EditText address_edit = view.findViewById(R.id.address_edit);
                    address_rl.setVisibility(View.VISIBLE);
                    TextView search_tv = view.findViewById(R.id.search_tv);
                    // Search sends the trimmed text with type 1 so results refresh the open
                    // dialog.
                    search_tv.setOnClickListener(view1 -> {
                        shopName = address_edit.getText().toString().trim();
                        postListunbind(shopName, 1);
                    });
                    RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
                    initAddressAdapter(recycler_view);

                    view.findViewById(R.id.ok_lin).setOnClickListener(view1 -> {
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.no_lin).setOnClickListener(view1 -> {
                        dialog.dismiss();
                    });

                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initAddressAdapter(RecyclerView recyclerView) {
        addressAdapter = new AddressAdapter(R.layout.item_dialog_layout, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setNewData(addressList);


    }

    /**
     * Toggle selection keyed on shopId, as in PlatformTypeAdapter: tapping the selected shop
     * clears shopId to the empty string and its label.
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
                notifyDataSetChanged();

            });
        }
    }

    /**
     * Sends the selected type as openStoreType, the relation code as poiId and the chosen shop as
     * shopId.
     */
    private void postotherbind(Integer openStoreType, String poiId, String shopId) {

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("openStoreType", openStoreType);
        stringObjectMap.put("poiId", poiId);
        stringObjectMap.put("shopId", shopId);
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(stringObjectMap, API.otherbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                platform_type_tv.setText("");
                association_code_tv.setText("");
                address_name_tv.setText("");
                // Qualified with the outer instance because the shopId parameter hides the field.
                NewPlatformActivity.this.shopId = "";
                key = 0;
                shopName = "";
                mNextRequestPage = 1;
                // Resets every selection of the popup, reloads the -1 list from page one, then
                // closes the popup.
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, -1);
                otherPopupWindow.dismiss();

            }

            @Override
            public void error(String e) {
                showtoas(e);
            }
        });

    }

    private void initRefreshLayout() {
        // A pull on the swipe layout runs the same refresh as startup.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void loadMore() {

        // mNextRequestPage starts at 1, is only ever reset to 1 or incremented, so isRefresh is
        // false here and the next page is appended.
        getOpenstore(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE, platformIndex);
    }

    private void refresh() {
        // Load-more is switched off during a refresh; getOpenstore turns it back on when a
        // non-empty first page arrives.
        mNextRequestPage = 1;
        listAdapter.setEnableLoadMore(false);
        getOpenstore(true, mNextRequestPage, PAGE_SIZE, platformIndex);
    }

    /**
     * Example: page 1 with 20 rows replaces the list, sets the next page to 2 and calls
     * loadMoreComplete; page 2 with 7 rows appends them, sets 3 and calls loadMoreEnd(false).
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
            //第一页如果不够一页就不显示没有更多数据布局
            listAdapter.loadMoreEnd(isRefresh);
        } else {

            listAdapter.loadMoreComplete();
        }
    }

    /********************youzan********************/

    private void bindyouzan() {

        // Bottom sheet with two fields; both must be non-empty before postYouzanbind runs and the
        // sheet closes.
        new ZZDialog.Builder(NewPlatformActivity.this)
                .setDialogView(R.layout.dialog_bind_youzan)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, index) -> {
                    View no_lin = view.findViewById(R.id.no_lin);
                    View ok_lin = view.findViewById(R.id.ok_lin);
                    EditText accountId_edit = view.findViewById(R.id.accountId_edit);
                    EditText poiId_edit = view.findViewById(R.id.poiId_edit);

                    no_lin.setOnClickListener(view1 -> {
                        dialog.dismiss();
                    });
                    ok_lin.setOnClickListener(view1 -> {
                        if (StringUtils.isEmpty(accountId_edit.getText().toString())) {
                            showtoas("请输入client_id");
                            return;
                        }
                        if (StringUtils.isEmpty(poiId_edit.getText().toString())) {
                            showtoas("请输入店铺ID");
                            return;
                        }
                        postYouzanbind(accountId_edit.getText().toString(), poiId_edit.getText().toString());
                        dialog.dismiss();
                    });

                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void postYouzanbind(String accountId, String poiId) {
        // The first field is sent as clientId and the second as grantId; on success page one
        // reloads for code 17, whatever platformIndex holds.
        mYouzanDialog = DialogUtil.createLoadingDialog(this, "绑定中...");
        Map<String, Object> objectMap = new HashMap();
        objectMap.put("clientId", accountId);
        objectMap.put("grantId", poiId);
        objectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(objectMap, API.youzanbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                DialogUtil.closeDialog(mYouzanDialog);
                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                showtoas("绑定成功");
                mNextRequestPage = 1;
                getOpenstore(true, mNextRequestPage, PAGE_SIZE, 17);

            }

            @Override
            public void error(String e) {
                showtoas(e);
                DialogUtil.closeDialog(mYouzanDialog);
            }
        });
    }

    /***************meituan*************/
    private void getMeituanOpenstore() {
        // Requests the type-8 store list with the page counter, which is still 1 when init reaches
        // this call. The result replaces meiTuanList and then GetData fills the grid; on error
        // only a toast appears and the grid is not filled.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("type", 8);
        stringObjectMap.put("pageNum", mNextRequestPage);
        stringObjectMap.put("pageSize", PAGE_SIZE);
        stringObjectMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringObjectMap, API.openstore, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String json = data.toString();
                OpenStoreBean openStoreBean = gson.fromJson(json, OpenStoreBean.class);
                meiTuanList = openStoreBean.getList();
                GetData();
            }

            @Override
            public void error(String e) {
                showtoas(e);
            }
        });
    }
}
