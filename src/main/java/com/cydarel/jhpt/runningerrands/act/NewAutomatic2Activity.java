/*
 * Lets the user pick how delivery orders are sent to carriers: in order with a call time, all at
 * once, or as a custom multi-phase plan with price ranges per industry. The strategy is held in
 * autoCallType (1, 2 or 3, the strategy card position plus one), and setViewVisibility switches
 * sections to match. Loading is chained: industryType fetches the industry tabs, which calls
 * getPriceRangeList, which calls deliverygetCore in custom mode. deliverygetCore then fills
 * deliveryGetBeans, the phase list shared by PhaseAdapter, the nested YunliAdapter grids,
 * onActivityResult and setSavecustomcallData. In custom mode each phase list ends with a blank
 * carrier entry that shows as an add button and is dropped again before saving.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseNewActivity;
import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.CustomListBean;
import cn.cyvoto.networkrequest.model.DeliveryGetBean;
import cn.cyvoto.networkrequest.model.GoodTypeModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.SortModel;
import cn.cyvoto.networkrequest.model.SupplierBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.twiceyuan.dropdownmenu.Utils;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.PriceRangeListBean;
import com.cydarel.jhpt.common.ykutils.ChineseNumber;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Description :自定义发单策略
 */
public class NewAutomatic2Activity extends BaseNewActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.sort_recy)
    RecyclerView sort_recy;
    /**
     * Adapter for the three strategy cards; its click handler asks for confirmation before
     * switching strategy.
     */
    private SortlistAdapter adapter;
    private List<SortModel> sortlist = new ArrayList<>();
    private int postion = 0;
    /**
     * Current strategy: 1 shows the single list with a call-time row, 2 the single list with the
     * peisong_lin row, 3 the phase editor. It always equals the tapped card's position plus one.
     */
    private Integer autoCallType = 0;
    @BindView(R.id.platform_recy)
    RecyclerView platform_recy;
    @BindView(R.id.phase_list_recy)
    RecyclerView phase_list_recy;
    /**
     * Shared request helper for every GET/POST/PUT/DELETE in this screen; each callback runs the
     * matching UI update.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private BaseView baseView;
    private PlatformlistAdapter listAdapter;
    /**
     * Phases returned by deliveryget or settingget. It is mutated in place by the phase and
     * carrier adapters, so their rows and the save payload always read the same objects.
     */
    private List<DeliveryGetBean> deliveryGetBeans = new ArrayList<>();
    private List<DeliveryGetBean.DataBean> deliveryGetList = new ArrayList<>();
    @BindView(R.id.time_lin)
    LinearLayout time_lin;
    @BindView(R.id.peisong_lin)
    LinearLayout peisong_lin;
    @BindView(R.id.callTime_tv)
    TextView callTime_tv;
    private Integer levelType = 1;
    /**
     * Index of the phase whose time the time dialog edits; set by the phase row's time label.
     */
    private Integer level_positiin;
    /**
     * Request code passed when opening SelectYunliActivity to choose carriers for one phase.
     */
    private final int REQUEST_LIST = 1099;
    /**
     * Delivery codes already in the phase being edited, sent as JSON so the selection screen knows
     * what is already present.
     */
    private List<String> codeList = new ArrayList<>();//已添加的
    /**
     * Holds the index into deliveryGetBeans of the phase whose add cell was tapped, as returned by
     * findIndexByCallLevel. onActivityResult writes the chosen carriers into that phase.
     */
    private Integer callLevel = null;
    /**
     * Carriers returned by the selection screen, parsed from the codedContent JSON extra.
     */
    private List<SupplierBean> yseList = new ArrayList<>();
    /**
     * Reassigned on every phase row bind, so it refers to the grid adapter most recently created.
     */
    private YunliAdapter yunliAdapter;
    /**
     * Save payload rebuilt by setSavecustomcallData on each save: one entry per phase that has at
     * least one real carrier.
     */
    private List<CustomListBean> customList = new ArrayList<>();
    /**
     * Strings "1" to "n", where n is the template count from the server; each becomes one template
     * chip.
     */
    private List<String> platformList = new ArrayList<>();  //渠道模板数量
    @BindView(R.id.horizontal_view)
    HorizontalScrollView horizontal_view;
    @BindView(R.id.recover_lin)
    LinearLayout recover_lin;
    @BindView(R.id.bott_lin)
    LinearLayout bott_lin;
    @BindView(R.id.top_view)
    RelativeLayout top_view;
    /**
     * Delivery setting this screen edits, read from the intent (0 when absent). It is sent with
     * almost every request.
     */
    private Integer deliverySettingId;
    @BindView(R.id.reset_lin)
    TextView reset_lin;
    /**
     * Loading dialog shared by deliveryget and deliverygetCore and closed by their callbacks or by
     * a server error event.
     */
    private Dialog mListDialog;
    /**
     * Text form of autoCallType, sent as the callType parameter of the carrier query.
     */
    private String autoCallTypeStr;
    private List<String> phaseList = new ArrayList<>();
    private PhaseAdapter phaseAdapter;
    private TemplateAdapter templateAdapter;
    @BindView(R.id.template_recy)
    RecyclerView template_recy;
    private List<String> yunList = new ArrayList<>();
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    int spanCount = 4;
    int spacing = 20;
    boolean includeEdge = false;
    /**
     * Preset time values for the time dialog, reloaded from resources each time the dialog opens.
     */
    private List<String> timeList = new ArrayList<>();
    /**
     * Position of the highlighted template chip; -1 means none is highlighted.
     */
    private int temPostion = -1;

    private TimeList2Adapter timeList2Adapter;
    /**
     * Input field of the time dialog currently open. Preset chips write into it, so it must be
     * assigned before any chip is tapped.
     */
    private EditText time_edit;

    @BindView(R.id.top_price_view)
    RelativeLayout top_price_view;
    @BindView(R.id.magic_indicator3)
    MagicIndicator magicIndicator;
    /**
     * Industries shown as tabs in the custom strategy, filled by industryType. goodType also uses
     * it to preselect categories.
     */
    private List<GoodTypeModel> mDataList = new ArrayList<>();
    private Categorydapter categorydapter;
    /**
     * Every goods category from the server, each flagged as selected when it already appears among
     * the tabs; the category dialog edits these flags.
     */
    private List<GoodTypeModel> goodTypeModelList = new ArrayList<>();
    /**
     * Category ids ticked in the category dialog, posted by industrycall.
     */
    private List<Integer> industryList = new ArrayList<>();
    /**
     * Industry whose price ranges and phases are loaded. It starts as the first tab after
     * industryType and changes on tab taps; a strategy switch resets it to 0.
     */
    private Integer industryType = 0;
    private String industryTypeId = "";
    @BindView(R.id.recover_price_lin)
    LinearLayout recover_price_lin;
    /**
     * True while a carrier query is in flight. A server error event arriving then closes the
     * screen in custom mode; requests that must not do that clear it first.
     */
    private boolean isDeliverygetError = false;
    @BindView(R.id.recover_price_tv)
    TextView recover_price_tv;
    private PriceAdapter priceAdapter;
    /**
     * Price ranges of the current industry, replaced by each getPriceRangeList response.
     */
    List<PriceRangeListBean> priceRangeList = new ArrayList<>();
    @BindView(R.id.price_recy)
    RecyclerView price_recy;
    @BindView(R.id.recover_price_rel)
    RelativeLayout recover_price_rel;
    /**
     * Id of the selected price range, or "" when the industry has none. Sent with the carrier
     * query and with the custom save.
     */
    private String priceId = "";
    /**
     * Set just before the save triggered by leaving the screen, so savecustomcall finishes the
     * activity only after that save succeeds.
     */
    private boolean isBack = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("TAG", "back");
            // In custom mode leaving first saves the phases with type 3; finishing waits for the
            // save to succeed. Returning true consumes the key so the default back handling cannot
            // close the screen early.
            if (autoCallType == 3) {
                isBack = true;
                setSavecustomcallData(3, industryType);
            } else {
                finish();
            }
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_automatic2;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Coloring the status bar needs the system-bar-background flag and the setter that exists
        // from API 21 on.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue3a));
        }
        tvTitle.setText("自定义呼叫发单策略");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(baseView);
        // A missing or empty extra falls back to "1", the in-order strategy. Integer.parseInt then
        // turns the text into the mode.
        autoCallTypeStr = StringUtils.isEmpty(getIntent().getStringExtra("autoCallType")) ? "1" : getIntent().getStringExtra("autoCallType");
        autoCallType = Integer.parseInt(autoCallTypeStr);
        deliverySettingId = getIntent().getIntExtra("deliverySettingId", 0);
        // Every adapter is created before the first request is sent, because the response
        // callbacks write straight into these adapters.
        initAdapter();
        initPlatformAdapter();
        initTemplateAdapter();
        initPhaseAdapter();
        initPriceAdapter();
        // Passing the mode as typeInteger makes modes 1 and 2 load carriers as soon as the
        // industries arrive. Mode 3 instead loads them through the price range response.
        industryType(deliverySettingId, autoCallType);
        // Fetches how many templates exist so the template chips can be built.
        templatecount();
        setViewVisibility();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.recover_lin, R.id.settime_rel,
            R.id.reset_lin, R.id.button_lin, R.id.add_data_tv,
            R.id.recover_price_lin, R.id.recover_price_tv})
    public void onAllClick(View view) {
        // Lets the base activity see the click before the screen-specific cases run.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.recover_price_lin:
            case R.id.recover_price_tv:
                // The text link and the row both open the same dialog to add a price range for the
                // current industry.
                setPriceRangeDialog();
                break;
            case R.id.iv_back:
                // Same path as the hardware back key: custom mode saves first and closes only
                // after success.
                if (autoCallType == 3) {
                    isBack = true;
                    setSavecustomcallData(3, industryType);
                } else {
                    finish();
                }

                break;
            case R.id.recover_lin:
                // Loads goods categories; the category dialog opens only once they have arrived.
                goodType();
                break;
            case R.id.settime_rel:
                getTime2Dialog();
                break;
            case R.id.reset_lin:
                // Status 1 makes the confirm button reload the server defaults into the phase
                // list.
                settip("确认恢复默认设置？", 2, "取消", "确定", 1, null);
                break;
            case R.id.button_lin:
                // A new phase starts with only the blank add entry, so it shows just an add button
                // until carriers are chosen.
                List<DeliveryGetBean.DataBean> deliveryBeans = new ArrayList<>();
                // A new phase starts with only the add entry. Its call level is one above the
                // highest level in use, so no other phase shares it.
                deliveryBeans.add(new DeliveryGetBean.DataBean("", nextCallLevel()));
                // The title is built from the current phase count, but PhaseAdapter shows its own
                // label derived from the row position.
                deliveryGetBeans.add(new DeliveryGetBean("第" + (ChineseNumber.getChineseNumber(deliveryGetBeans.size())) + "阶段",
                        1, "呼叫运力", 0, "1", deliveryBeans));
                phaseAdapter.notifyDataSetChanged();
                // Posting the scroll defers it until after the list has laid out the new phase, so
                // the bottom includes the added row.
                scroll_view.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll_view.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部
                    }
                });
                break;
            case R.id.add_data_tv:
                // Type 2 saves without closing the screen, even when the back flag is set.
                setSavecustomcallData(2, industryType);
                break;
        }
    }

    /**
     * Builds the horizontal strategy cards. Card order matters: a card's position plus one becomes
     * autoCallType.
     */
    private void initAdapter() {
        adapter = new SortlistAdapter(R.layout.item_sort_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) sort_recy.getParent());
        sort_recy.setLayoutManager(new LinearLayoutManager(NewAutomatic2Activity.this, LinearLayoutManager.HORIZONTAL, false));
        sort_recy.setAdapter(adapter);
        sortlist.clear();
        sortlist.add(new SortModel("依次呼叫", "按价格从低到高自动呼叫"));
        sortlist.add(new SortModel("同时呼叫", "多运力同时呼叫"));
        sortlist.add(new SortModel("自定义配送顺序", "多阶段\n发单策略"));
        adapter.setNewData(sortlist);
        // Applies the section visibility for the mode read from the intent, which init sets before
        // calling this method.
        setViewVisibility();
    }

    /**
     * Vertical list of carriers for strategies 1 and 2, fed with the first phase's data by the
     * carrier queries.
     */
    private void initPlatformAdapter() {
        listAdapter = new PlatformlistAdapter(R.layout.new_item_platform_layout, this);
        listAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) platform_recy.getParent());
        platform_recy.setLayoutManager(new LinearLayoutManager(NewAutomatic2Activity.this));
        platform_recy.setAdapter(listAdapter);
    }


    /**
     * Queries carriers for the given strategy, setting, industry and price range. In custom mode
     * it rebuilds the phases; otherwise it lists the first phase's carriers. It creates a new
     * loading dialog on every call; deliverygetCore reuses an existing one.
     */
    private void deliveryget(String callType, Integer deliverySettingId, Integer industryType, String priceId) {
        // Set before sending, so a server error event during this request can close the screen in
        // custom mode.
        isDeliverygetError = true;
        mListDialog = DialogUtil.createLoadingDialog(this, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("callType", callType);
        map.put("deliverySettingId", deliverySettingId);
        map.put("industryType", industryType);
        map.put("priceId", priceId);
        // The saved login token travels as an Authorization entry in the parameter map, as in
        // every request here.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.deliveryget, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                isDeliverygetError = false;
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();
                // Old phases are dropped before parsing. If the response is empty, the phase list
                // stays empty and the flat list keeps its previous rows.
                if (!deliveryGetBeans.isEmpty()) {
                    deliveryGetBeans.clear();
                    phaseAdapter.notifyDataSetChanged();
                }
                // Data arrives as a JSON array of phases; each element is parsed with fastjson
                // into a DeliveryGetBean.
                JSONArray total = JSONArray.parseArray(data);
                if (total.size() > 0) {
                    for (int i = 0; i < total.size(); i++) {
                        JSONObject obj = (JSONObject) total.get(i);
                        DeliveryGetBean bean = JSON.parseObject(obj.toJSONString(), DeliveryGetBean.class);
                        deliveryGetBeans.add(bean);
                    }
                    if (autoCallType == 3) {
                        for (int i = 0; i < deliveryGetBeans.size(); i++) {
                            // Appends the blank add entry to each phase, giving it the call level
                            // of the phase's first entry so findIndexByCallLevel maps a tap on it
                            // back to this phase. A phase with no entries would make get(0) fail.
                            deliveryGetBeans.get(i).getData().add(new DeliveryGetBean.DataBean("",
                                    deliveryGetBeans.get(i).getData().get(0).getCallLevel()));
                        }
                        phaseAdapter.setNewData(deliveryGetBeans);
                    } else {
                        // Outside the custom strategy only the first phase's carriers are listed.
                        // When that phase has a carrier, the shown call time is the first
                        // carrier's callTime; sequential mode also preloads it into the time dialog.
                        listAdapter.setNewData(deliveryGetBeans.get(0).getData());
                        if (!deliveryGetBeans.get(0).getData().isEmpty()) {
                            if (autoCallType == 1) {
                                // Only the in-order strategy preloads this value into the time
                                // dialog; the other strategies still show the call time in the
                                // label.
                                autoBillTime = deliveryGetBeans.get(0).getData().get(0).getCallTime() + "";
                            }
                            callTime_tv.setText(deliveryGetBeans.get(0).getData().get(0).getCallTime() + "秒");
                        }
                    }
                }
                DialogUtil.closeDialog(mListDialog);
            }

            @Override
            public void error(String error) {
                showtoas(error);
                DialogUtil.closeDialog(mListDialog);
            }
        });
    }

    private void initTemplateAdapter() {
        templateAdapter = new TemplateAdapter(R.layout.layout_template_item, this);
        template_recy.setLayoutManager(new LinearLayoutManager(NewAutomatic2Activity.this, LinearLayoutManager.HORIZONTAL, false));
        template_recy.setAdapter(templateAdapter);
    }

    private void initPhaseAdapter() {
        phaseAdapter = new PhaseAdapter(R.layout.item_phase_layout, this);
        phase_list_recy.setLayoutManager(new LinearLayoutManager(NewAutomatic2Activity.this));
        phase_list_recy.setAdapter(phaseAdapter);
    }

    /**
     * Binds one phase card: numbering, wait time, the choice between calling carriers and adding a
     * tip, the tip input, and a grid of its carriers. It edits the DeliveryGetBean in place, which
     * is what setSavecustomcallData later reads.
     */
    class PhaseAdapter extends BaseQuickAdapter<DeliveryGetBean, BaseViewHolder> {
        private Context mContext;

        public PhaseAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, DeliveryGetBean bean) {
            TextView call_tv = holder.getView(R.id.call_tv);
            TextView addsum_tv = holder.getView(R.id.addsum_tv);
            EditText tip_edit = holder.getView(R.id.tip_edit);
            // A recycled row still carries the watcher of the phase it showed before. Removing
            // that watcher first prevents the setText calls below from writing into the wrong
            // phase's tip; the current watcher is stored in the view's own tag.
            Object oldTipWatcher = tip_edit.getTag(R.id.tip_edit);
            if (oldTipWatcher instanceof TextWatcher) {
                tip_edit.removeTextChangedListener((TextWatcher) oldTipWatcher);
            }
            RecyclerView yunli_recy = holder.getView(R.id.yunli_recy);
            // Each bind builds a fresh grid adapter on the phase's own data list, so adding or
            // removing carriers changes the phase directly.
            initYunLiAdapter(yunli_recy, bean.getData());
            // Numbering comes from the row position, so deleting a phase renumbers the ones after
            // it.
            holder.setText(R.id.level_tv, "第" + ChineseNumber.getChineseNumber(holder.getAdapterPosition() + 1) + "阶段");
            // The first phase's time is the strategy start time; later phases wait this many
            // seconds after the previous phase ends.
            holder.setText(R.id.settime_tv, (holder.getAdapterPosition() == 0 ? "本策略执行时间：" : "上一阶段结束后，再过：") + bean.getCallTime() + "秒>");
            // Only the first phase with levelType 1 and callTime 0 is shown locked: no delete, no
            // action switch, just the action text. For example, the first phase with callTime 30
            // or levelType 2 stays editable.
            if (bean.getLevelType() == 1 && bean.getCallTime() == 0 && holder.getLayoutPosition() == 0) {
                holder.getView(R.id.stagesetting_lin).setVisibility(View.VISIBLE);
                holder.getView(R.id.new_view_lin).setVisibility(View.GONE);
                holder.getView(R.id.set_tv).setVisibility(View.GONE);
                holder.getView(R.id.delete_rel).setVisibility(View.GONE);
                holder.setText(R.id.levelTypedesc_tv, "执行操作：" + bean.getLevelTypeDesc());
            } else {
                holder.getView(R.id.stagesetting_lin).setVisibility(View.GONE);
                holder.getView(R.id.new_view_lin).setVisibility(View.VISIBLE);
                // Tip phases (levelType 2) also show the tip amount in yuan in the action text.
                holder.setText(R.id.levelTypedesc_tv, (bean.getLevelType() == 2 ? ("执行操作：" + bean.getLevelTypeDesc() + ":" + bean.getTip() + "元") : ("执行操作：" + bean.getLevelTypeDesc())));
                if (bean.getLevelType() == 1) {
                    holder.getView(R.id.sum_rel).setVisibility(View.GONE);
                    holder.getView(R.id.callyuli_rel).setBackgroundResource(R.drawable.shape_5_3a44);
                    holder.getView(R.id.addsum_rel).setBackgroundResource(R.drawable.shape_5_glay);
                    holder.getView(R.id.choose_img).setVisibility(View.VISIBLE);
                    holder.getView(R.id.choose2_img).setVisibility(View.GONE);
                    call_tv.setTextColor(getResources().getColor(R.color.blue3a));
                    addsum_tv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    holder.getView(R.id.sum_rel).setVisibility(View.VISIBLE);
                    holder.getView(R.id.callyuli_rel).setBackgroundResource(R.drawable.shape_5_glay);
                    holder.getView(R.id.addsum_rel).setBackgroundResource(R.drawable.shape_5_3a44);
                    holder.getView(R.id.choose_img).setVisibility(View.GONE);
                    holder.getView(R.id.choose2_img).setVisibility(View.VISIBLE);
                    call_tv.setTextColor(getResources().getColor(R.color.black));
                    addsum_tv.setTextColor(getResources().getColor(R.color.blue3a));
                    // The new watcher is attached only later in convert, so this text does not
                    // flow back into the bean; an empty tip is only displayed as "1".
                    tip_edit.setText(StringUtils.isEmpty(bean.getTip()) ? "1" : bean.getTip());
                }
            }

            //删除阶段
            holder.getView(R.id.delete_rel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A phase holding only the blank add entry has no carriers and is removed
                    // without asking. Otherwise status 2 asks first and passes the row position
                    // for removal.
                    if (bean.getData().size() == 1) {
                        // Removal matches by identity, so only this exact phase object is removed
                        // even if another phase holds equal data.
                        deliveryGetBeans.removeIf(model -> model == bean);
                        phaseAdapter.setNewData(deliveryGetBeans);
                        phaseAdapter.notifyDataSetChanged();
                    } else {
                        settip("是否删除该阶段数据？", 2, "取消", "确定", 2, holder.getAdapterPosition());
                    }
                }
            });
            //设置发单时间
            holder.getView(R.id.settime_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the locked first phase are ignored, so its start time cannot be
                    // edited.
                    if (bean.getLevelType() == 1 && bean.getCallTime() == 0 && holder.getLayoutPosition() == 0) {
                    } else {
                        // Records which phase the time dialog edits and preloads its current
                        // seconds before opening the dialog.
                        level_positiin = holder.getAdapterPosition();
                        autoBillTime = bean.getCallTime() + "";
                        getTime2Dialog();
                    }
                }
            });
            //呼叫运力
            holder.getView(R.id.callyuli_rel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.getView(R.id.sum_rel).setVisibility(View.GONE);
                    holder.getView(R.id.callyuli_rel).setBackgroundResource(R.drawable.shape_5_3a44);
                    holder.getView(R.id.addsum_rel).setBackgroundResource(R.drawable.shape_5_glay);
                    holder.getView(R.id.choose_img).setVisibility(View.VISIBLE);
                    holder.getView(R.id.choose2_img).setVisibility(View.GONE);
                    call_tv.setTextColor(getResources().getColor(R.color.blue3a));
                    addsum_tv.setTextColor(getResources().getColor(R.color.black));
                    // The tip watcher is attached by the time this runs, so setting the text also
                    // writes the shown value back into the bean's tip.
                    tip_edit.setText(StringUtils.isEmpty(bean.getTip()) ? "1" : bean.getTip());
                    // Switching to calling carriers keeps the tip text in the bean; only levelType
                    // and its description change.
                    bean.setLevelType(1);
                    bean.setLevelTypeDesc("呼叫运力");
                }
            });
            //tip
            TextWatcher tipWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Writes the raw text on every edit, so clearing the field leaves an empty tip
                    // in the bean, which is what gets saved.
                    bean.setTip(editable.toString());
                }
            };
            tip_edit.addTextChangedListener(tipWatcher);
            tip_edit.setTag(R.id.tip_edit, tipWatcher);
            //加小费
            holder.getView(R.id.addsum_rel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.getView(R.id.sum_rel).setVisibility(View.VISIBLE);
                    holder.getView(R.id.callyuli_rel).setBackgroundResource(R.drawable.shape_5_glay);
                    holder.getView(R.id.addsum_rel).setBackgroundResource(R.drawable.shape_5_3a44);
                    holder.getView(R.id.choose_img).setVisibility(View.GONE);
                    holder.getView(R.id.choose2_img).setVisibility(View.VISIBLE);
                    call_tv.setTextColor(getResources().getColor(R.color.black));
                    addsum_tv.setTextColor(getResources().getColor(R.color.blue3a));
                    // Choosing the tip action gives an empty tip a starting value of "1" in the
                    // bean itself, while the field keeps its current text.
                    bean.setTip(StringUtils.isEmpty(bean.getTip()) ? "1" : bean.getTip());
                    bean.setLevelType(2);
                    bean.setLevelTypeDesc("加小费");
                }
            });
        }
    }

    //查找呼叫等级
    public int findIndexByCallLevel(List<DeliveryGetBean> deliveryGetBeans, int callLevel) {
        for (int i = 0; i < deliveryGetBeans.size(); i++) {
            for (int j = 0; j < deliveryGetBeans.get(i).getData().size(); j++) {
                if (deliveryGetBeans.get(i).getData().get(j).getCallLevel() == callLevel) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns one more than the highest call level of all entries, placeholders included, or 1
     * when there are no phases. For example, levels 1, 1 and 2 give 3, so a new phase never shares
     * a level with an old one.
     */
    private int nextCallLevel() {
        int max = 0;
        for (DeliveryGetBean phase : deliveryGetBeans) {
            for (DeliveryGetBean.DataBean item : phase.getData()) {
                max = Math.max(max, item.getCallLevel());
            }
        }
        return max + 1;
    }

    /**
     * Binds one cell of a phase's carrier grid. A cell with a name is a real carrier and deletes
     * itself on tap; the blank add entry opens the carrier selection screen.
     */
    class YunliAdapter extends BaseQuickAdapter<DeliveryGetBean.DataBean, BaseViewHolder> {
        private Context mContext;

        public YunliAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, DeliveryGetBean.DataBean bean) {
            LinearLayout yunli_lin = holder.getView(R.id.yunli_lin);
            ImageView add_img = holder.getView(R.id.add_img);
            ImageView delete_img = holder.getView(R.id.delete_img);
            ImageView yunli_logo_img = holder.getView(R.id.yunli_logo_img);
            holder.setText(R.id.deliveryChannelName_tv, bean.getDeliveryChannelName());
            GlideUtil.GlideUtils(mContext, bean.getDeliveryIcon(), yunli_logo_img);
            // An empty channel name marks the add entry: it hides the carrier block and delete
            // icon and shows only the add icon.
            yunli_lin.setVisibility(StringUtils.isEmpty(bean.getDeliveryChannelName()) ? View.GONE : View.VISIBLE);
            delete_img.setVisibility(StringUtils.isEmpty(bean.getDeliveryChannelName()) ? View.GONE : View.VISIBLE);
            add_img.setVisibility(StringUtils.isEmpty(bean.getDeliveryChannelName()) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the phase that owns this cell through its call level and stores that
                    // index for onActivityResult.
                    callLevel = findIndexByCallLevel(deliveryGetBeans, bean.getCallLevel());
                    Gson gson = new Gson();
                    if (StringUtils.isEmpty(bean.getDeliveryChannelName())) {
                        // Collects the codes of every entry in the phase, then removes the last
                        // one, the blank add entry, so only real carriers are sent to the
                        // selection screen.
                        codeList.clear();
                        for (int i = 0; i < deliveryGetBeans.get(callLevel).getData().size(); i++) {
                            codeList.add(deliveryGetBeans.get(callLevel).getData().get(i).getDeliveryCode() + "");
                        }
                        codeList.remove(deliveryGetBeans.get(callLevel).getData().size() - 1);

                        Intent intent = new Intent(mContext, SelectYunliActivity.class);
                        intent.putExtra("codeList", gson.toJson(codeList));
                        startActivityForResult(intent, REQUEST_LIST);
                    } else {
                        Log.i("d--------", "删除");
                        // Removes the tapped carrier by identity at the cell's position within its
                        // phase, then rebinds every phase so numbering and grids refresh.
                        deliveryGetBeans.get(callLevel).getData().removeIf(model -> model == deliveryGetBeans.get(callLevel).getData().get(holder.getLayoutPosition()));
                        phaseAdapter.setNewData(deliveryGetBeans);
                        phaseAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Shows a phase's entries four per row. The adapter receives the phase's own list, so its
     * changes land in deliveryGetBeans.
     */
    private void initYunLiAdapter(RecyclerView yunli_recy, List<DeliveryGetBean.DataBean> data) {
        yunliAdapter = new YunliAdapter(R.layout.item_addfoot_layout, NewAutomatic2Activity.this);
        yunli_recy.setLayoutManager(new GridLayoutManager(NewAutomatic2Activity.this, 4));
        yunli_recy.setAdapter(yunliAdapter);
        yunliAdapter.setNewData(data);
    }

    /**
     * Bottom-sheet dialog for a wait time in seconds, prefilled from autoBillTime. Custom mode
     * writes the value into the phase chosen by level_positiin; in-order mode sends it to the
     * server; other modes only close the dialog.
     */
    private void getTime2Dialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_time)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, bindAdapter) -> {
                    init2Adapter(view.findViewById(R.id.time_recy));
                    time_edit = view.findViewById(R.id.time_edit);
                    time_edit.setText(autoBillTime);
                    view.findViewById(R.id.ok_tv).setOnClickListener(view1 -> {
                        autoBillTime = time_edit.getText().toString();
                        // An empty entry keeps the dialog open and shows a prompt instead of
                        // saving.
                        if (StringUtils.isEmpty(autoBillTime)) {
                            showtoas("请输入时间");
                            return;
                        }
                        if (autoCallType == 3) {
                            // Sets the callTime of the phase stored in level_positiin; the phase
                            // list is then rebound to show the new seconds.
                            for (int i = 0; i < deliveryGetBeans.get(level_positiin).getData().size(); i++) {
                                deliveryGetBeans.get(level_positiin).setCallTime(Integer.parseInt(autoBillTime));
                            }
                            phaseAdapter.notifyDataSetChanged();
                        } else if (autoCallType == 1) {
                            // Sends the new time for the whole setting; callTime reloads the
                            // carriers when the server accepts it.
                            callTime(autoBillTime, deliverySettingId);
                        }
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.title).setOnClickListener(view1 -> dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Rebuilds the preset grid each time the time dialog opens, four per row, from the time_3
     * string array.
     */
    private void init2Adapter(RecyclerView time_recy) {
        timeList2Adapter = new TimeList2Adapter(R.layout.item_time_layout, this);
        timeList2Adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) time_recy.getParent());
        time_recy.setLayoutManager(new GridLayoutManager(this, 4));
        time_recy.setAdapter(timeList2Adapter);
        timeList.clear();
        timeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.time_3)));
        timeList2Adapter.setNewData(timeList);
    }


    /**
     * Preset time chips: a tap copies the value into the dialog's input, and the user still
     * confirms with OK.
     */
    class TimeList2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TimeList2Adapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, String str) {
            holder.setText(R.id.timeNum_tv, str);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    time_edit.setText(str);
                }
            });
        }
    }


    /**
     * Fetches the template count and turns it into numbered chips. For example, data 3 gives "1",
     * "2" and "3"; 0 gives none.
     */
    private void templatecount() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.templatecount, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();
                platformList.clear();
                for (int i = 1; i <= Integer.parseInt(data); i++) {
                    platformList.add(String.valueOf(i));
                }

                templateAdapter.setNewData(platformList);

            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }


    /**
     * Template chips labelled with their number. The chip at temPostion is shown dark on the
     * selected background.
     */
    class TemplateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TemplateAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, String str) {
            TextView tem_name_tv = holder.getView(R.id.tem_name_tv);
            tem_name_tv.setText("创建模版（" + str + "）");
            tem_name_tv.setTextColor(Color.parseColor(temPostion == holder.getLayoutPosition() ? "#333333" : "#999999"));
            tem_name_tv.setBackgroundResource(temPostion == holder.getLayoutPosition() ? R.drawable.shape_16_w : R.drawable.shape_18_fa);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is recorded here; the new highlight appears at the next
                    // full rebind, such as the one the reset confirmation triggers.
                    temPostion = holder.getLayoutPosition();
                }
            });
        }
    }

    /**
     * Shared confirm dialog. type other than 2 hides the cancel half. On confirm, status chooses
     * the action: 0 save, 1 reload defaults, 2 delete the phase at pos, 3 switch to strategy pos
     * plus one. Cancel closes the screen only for status 0.
     */
    private void settip(String s, int type, String cancelname, String okname, Integer status, Integer pos) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, bindAdapter) -> {
                    TextView tips_tv = view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    ok_tv.setTextColor(getResources().getColor(R.color.red));
                    LinearLayout no_lin = view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
                    View xian_view = view.findViewById(R.id.xian_view);
                    tips_tv.setText(s);
                    cancelname_tv.setText(cancelname);
                    ok_tv.setText(okname);
                    if (type != 2) {
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    no_lin.setOnClickListener(view1 -> {
                        if (status == 0) {
                            finish();
                        }
                        dialog.dismiss();
                    });
                    yes_lin.setOnClickListener(view12 -> {
                        if (status == 0) {
                            setSavecustomcallData(2, industryType);
                        } else if (status == 1) {
                            templateAdapter.notifyDataSetChanged();
                            // Reloads the default phases for the current industry and appends the
                            // blank add entry to each one.
                            settingget(industryType);
                        } else if (status == 2) {
                            // pos is the phase row position taken when the delete icon was tapped;
                            // the phase at that index is removed by identity.
                            deliveryGetBeans.removeIf(model -> model == deliveryGetBeans.get(pos));
                            phaseAdapter.setNewData(deliveryGetBeans);
                            phaseAdapter.notifyDataSetChanged();
                        } else if (status == 3) {
                            // Leaving custom mode first saves the phases with type 1, which does
                            // not close the screen. setSavecustomcallData builds customList before
                            // deliveryget runs and clears the phases.
                            industryType = 0;
                            if (autoCallType == 3) {
                                setSavecustomcallData(1, industryType);
                            }
                            // The card position maps straight to the mode, so card 0 becomes
                            // strategy 1 and card 2 becomes strategy 3.
                            autoCallType = pos + 1;
                            autoCallTypeStr = String.valueOf(autoCallType);
                            setViewVisibility();
                            // Reloads carriers for the new mode with the industry reset to 0 and
                            // the current price range.
                            deliveryget(autoCallTypeStr, deliverySettingId, industryType, priceId);
                            adapter.notifyDataSetChanged();
                        }
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Converts each phase into a CustomListBean with its call time, levelType, tip and carrier
     * codes, then posts the result. type decides in savecustomcall whether success may close the
     * screen.
     */
    public void setSavecustomcallData(Integer type, Integer industryType) {
        customList.clear();
        for (int i = 0; i < deliveryGetBeans.size(); i++) {
            List<Integer> data = new ArrayList<>();
            for (int j = 0; j < deliveryGetBeans.get(i).getData().size(); j++) {
                data.add(deliveryGetBeans.get(i).getData().get(j).getDeliveryCode());
            }
            // Drops the last code, the blank add entry's. The int argument selects remove(int
            // index), not remove(Object), even though the list holds Integers. For example, codes
            // [A, B, blank] become [A, B].
            data.remove(data.size() - 1);
            CustomListBean customListBean = new CustomListBean();
            customListBean.setCallTime(deliveryGetBeans.get(i).getCallTime());
            customListBean.setLevelType(deliveryGetBeans.get(i).getLevelType());
            customListBean.setTip(deliveryGetBeans.get(i).getTip());
            customListBean.setDeliveryCodeList(data);
            customList.add(customListBean);
        }
        // A phase that held only the add entry has an empty code list at this point and is left
        // out of the save.
        Iterator<CustomListBean> it = customList.iterator();
        while (it.hasNext()) {
            CustomListBean x = it.next();
            if (x.getDeliveryCodeList().size() == 0) {
                it.remove();
            }
        }

        savecustomcall(customList, deliverySettingId, type, industryType);
    }

    /**
     * Posts the custom plan with the selected price range and industry. Only a successful save
     * under type 3 after a back action closes the screen; an error leaves the user on the page.
     */
    private void savecustomcall(List<CustomListBean> customList, Integer deliverySettingId, Integer type, Integer industryType) {
        Map<String, Object> map = new HashMap<>();
        map.put("customList", customList);
        map.put("priceId", priceId);
        map.put("deliverySettingId", deliverySettingId);
        map.put("industryType", industryType);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.savecustomcall, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();
                showtoas("保存完成");
                if (type == 3) {
                    if (isBack) {
                        finish();
                    }
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Loads the default phases for an industry from a path ending in /1/ and the industry. It
     * replaces the current phases and appends the blank add entry to each, whatever the mode.
     */
    private void settingget(Integer industryType) {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.settingget + "/" + 1 + "/" + industryType, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();
                if (!deliveryGetBeans.isEmpty()) {
                    deliveryGetBeans.clear();
                    phaseAdapter.notifyDataSetChanged();
                }
                JSONArray total = JSONArray.parseArray(data);
                if (total.size() > 0) {
                    for (int i = 0; i < total.size(); i++) {
                        JSONObject obj = (JSONObject) total.get(i);
                        DeliveryGetBean bean = JSON.parseObject(obj.toJSONString(), DeliveryGetBean.class);
                        deliveryGetBeans.add(bean);
                    }
                }
                // The add entry copies the phase's first call level so taps on it resolve to this
                // phase; this relies on each default phase having at least one entry.
                for (int i = 0; i < deliveryGetBeans.size(); i++) {
                    deliveryGetBeans.get(i).getData().add(new DeliveryGetBean.DataBean("",
                            deliveryGetBeans.get(i).getData().get(0).getCallLevel()));
                }
                phaseAdapter.setNewData(deliveryGetBeans);
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }


    /**
     * Turns one carrier's calling on or off on the server, then reloads the list so the switches
     * show the server state.
     */
    private void updateSwitch(Integer callStatus, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("callStatus", callStatus);
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putHttp(map, API.updateSwitch, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();
                deliveryget(autoCallTypeStr, deliverySettingId, industryType, priceId);
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Listens for events with code 1006 whose data is the text "isServerError". Such an event
     * closes the loading dialog, and if a carrier query was in flight in custom mode it closes the
     * screen, because there are no phases to edit.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (1006 == event.getCode()) {
            String serverMsg = (String) event.getData();
            switch (serverMsg) {
                case "isServerError":   //网络请求失败
                    DialogUtil.closeDialog(mListDialog);
                    if (isDeliverygetError) {
                        if (autoCallType == 3) {
                            finish();
                        }
                    }
                    // Cleared whatever the mode, so a later error from another request does not
                    // close the screen.
                    isDeliverygetError = false;
                    break;
            }
        }
    }


    /**
     * Carrier rows for strategies 1 and 2: name, optional explanation, and a switch that enables
     * or disables calling for that carrier.
     */
    class PlatformlistAdapter extends BaseQuickAdapter<DeliveryGetBean.DataBean, BaseViewHolder> {
        private Context mContext;

        public PlatformlistAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, DeliveryGetBean.DataBean item) {
            TextView calltime_tv = holder.getView(R.id.calltime_tv);
            TextView deliveryExplain_tv = holder.getView(R.id.deliveryExplain_tv);
            deliveryExplain_tv.setText(item.getDeliveryExplain());
            deliveryExplain_tv.setVisibility(StringUtils.isEmpty(item.getDeliveryExplain()) ? View.GONE : View.VISIBLE);
            holder.setText(R.id.deliveryName_tv, item.getDeliveryChannelName());
            Switch sw_callStatus = holder.getView(R.id.sw_callStatus);
            sw_callStatus.setChecked(item.getCallStatus() == 1);
            sw_callStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setChecked during a rebind can reach a listener left on a recycled switch.
                    // Only a change made by the user's touch (isPressed) sends the update.
                    if (!sw_callStatus.isPressed()) {
                        return;
                    }
                    updateSwitch(isChecked ? 1 : 0, item.getId());
                }
            });
        }
    }


    /**
     * Strategy cards. Edge cards get a 20 dp outer margin and 10 dp inner margins, so the gap
     * between cards is 20 dp. A mark shows on the card whose position plus one equals
     * autoCallType.
     */
    class SortlistAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {
        private Context mContext;

        public SortlistAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, SortModel item) {
            LinearLayout item_lin = helper.getView(R.id.item_lin);
            ImageView imgbg = helper.getView(R.id.imgbg);
            ImageView mark_img = helper.getView(R.id.mark_img);
            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.introduce_tv, item.getIntroduce());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) item_lin.getLayoutParams();
            if (helper.getAdapterPosition() == 0) {
                params.setMargins(Utils.dp2px(20), 0, Utils.dp2px(10), 0);
                item_lin.setLayoutParams(params);
            } else if (helper.getAdapterPosition() == 1) {
                params.setMargins(Utils.dp2px(10), 0, Utils.dp2px(10), 0);
                item_lin.setLayoutParams(params);
            } else if (helper.getAdapterPosition() == 2) {
                params.setMargins(Utils.dp2px(10), 0, Utils.dp2px(20), 0);
                item_lin.setLayoutParams(params);
            }
            mark_img.setVisibility(autoCallType == helper.getLayoutPosition() + 1 ? View.VISIBLE : View.GONE);

            helper.itemView.setOnClickListener(v -> {
                // Resets the industry before asking, so the switch and the save it may trigger
                // both use industry 0.
                industryType = 0;
                settip("确定要切换发单策略吗？", 2, "取消", "确认", 3, helper.getAdapterPosition());
            });
        }
    }

    /**
     * Handles carriers chosen in the selection screen. The chosen phase's entries are replaced by
     * the selected suppliers plus a new add entry, all with call level equal to the phase index
     * plus one, so phase 0 gets level 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // An empty result leaves the phase unchanged; any other value is parsed with Gson as a
            // list of SupplierBean.
            if (!"".equals(data.getStringExtra("codedContent"))) {
                Gson gs = new Gson();
                yseList = gs.fromJson(data.getStringExtra("codedContent"), new TypeToken<List<SupplierBean>>() {
                }.getType());
                deliveryGetBeans.get(callLevel).getData().clear();

                for (SupplierBean bean : yseList) {
                    deliveryGetBeans.get(callLevel).getData().add(new DeliveryGetBean.DataBean(bean.getDeliveryCode(),
                            bean.getDeliveryChannelName(), bean.getDeliveryIcon(), callLevel + 1));
                }
                // The new add entry keeps the grid's add button last, which setSavecustomcallData
                // and the carrier cell handler expect.
                deliveryGetBeans.get(callLevel).getData().add(new DeliveryGetBean.DataBean("", callLevel + 1));
                phaseAdapter.setNewData(deliveryGetBeans);
            }
        }
    }

    /**
     * Seconds as text, shared between the time dialog and the loads that preset it from the first
     * carrier's call time.
     */
    private String autoBillTime;

    /**
     * Saves the in-order call time for the setting with a PUT, then reloads carriers so the label
     * shows the stored value.
     */
    private void callTime(String callTime, Integer id) {
        Map<String, Object> map = new HashMap<>();
        map.put("callTime", callTime);
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putIdHttp(map, API.callTime, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();

                deliveryget(autoCallTypeStr, id, industryType, priceId);
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Shows the flat carrier list for modes other than 3, with the time row in mode 1 and
     * peisong_lin in mode 2. Mode 3 shows the price header, the phase editor and its top and
     * bottom bars.
     */
    private void setViewVisibility() {
        if (autoCallType != 3) {
            top_price_view.setVisibility(View.GONE);
            platform_recy.setVisibility(View.VISIBLE);
            phase_list_recy.setVisibility(View.GONE);
            top_view.setVisibility(View.GONE);
            bott_lin.setVisibility(View.GONE);
            if (autoCallType == 1) {
                time_lin.setVisibility(View.VISIBLE);
                peisong_lin.setVisibility(View.GONE);
                // Scrolling the strategy strip to the left keeps the first card in view; custom
                // mode scrolls right to show the third card.
                horizontal_view.fullScroll(HorizontalScrollView.FOCUS_LEFT);
            } else if (autoCallType == 2) {
                time_lin.setVisibility(View.GONE);
                peisong_lin.setVisibility(View.VISIBLE);
            } else if (autoCallType == 0) {
                horizontal_view.fullScroll(HorizontalScrollView.FOCUS_LEFT);
            }
        } else {
            top_price_view.setVisibility(View.VISIBLE);
            time_lin.setVisibility(View.GONE);
            peisong_lin.setVisibility(View.GONE);
            top_view.setVisibility(View.VISIBLE);
            bott_lin.setVisibility(View.VISIBLE);
            platform_recy.setVisibility(View.GONE);
            phase_list_recy.setVisibility(View.VISIBLE);
            horizontal_view.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            // Custom mode reloads the industries with typeInteger 0, so phases arrive through the
            // price range response rather than directly.
            industryType(deliverySettingId, 0);
        }
    }

    /**
     * Builds one tab per industry in mDataList. A tab tap selects that industry and reloads its
     * price ranges, which in custom mode also reloads the phases.
     */
    private void initMagicIndicator3() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.blue3a)); // 选中的字体颜色
                simplePagerTitleView.setText(mDataList.get(index).getIndustryTypeName());
                // 点击事件
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No pager drives the indicator, so selecting and scrolling it by hand
                        // moves the underline to the tapped tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0.0f, 0);
                        industryTypeId = mDataList.get(index).getIndustryTypeId();
                        industryType = mDataList.get(index).getIndustryType();
                        getPriceRangeList();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT); // 设置模式为 MODE_WRAP_CONTENT
                indicator.setLineHeight(10); // 设置线条高度
                indicator.setColors(ContextCompat.getColor(context, R.color.blue3a)); // 设置线条颜色
                indicator.setRoundRadius(10); // 设置线条圆角半径
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Loads price ranges for the setting and current industry. A non-empty list shows the ranges,
     * selects the first and, in custom mode, loads its phases; an empty list shows only the add
     * link and sets priceId to "".
     */
    private void getPriceRangeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.getPriceRangeList + deliverySettingId + "/" + industryType, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();
                if (!priceRangeList.isEmpty()) {
                    priceRangeList.clear();
                }
                Type listType = new TypeToken<List<PriceRangeListBean>>() {
                }.getType();
                // Gson builds a new list object, which replaces the field; the adapter gets it in
                // the branch below.
                priceRangeList = gson.fromJson(data, listType);
                if (priceRangeList != null && !priceRangeList.isEmpty()) {
                    recover_price_tv.setVisibility(View.GONE);
                    recover_price_lin.setVisibility(View.VISIBLE);
                    recover_price_rel.setVisibility(View.VISIBLE);
                    priceAdapter.setNewData(priceRangeList);
                    // The first range becomes the selection and its id is used for the carrier
                    // query, so a new industry always starts on its first range.
                    priceAdapter.setSelectedItem(priceRangeList.get(0));
                    priceId = priceRangeList.get(0).getPriceId();
                    if (autoCallType == 3) {
                        deliverygetCore(autoCallTypeStr, deliverySettingId, industryType, priceId);
                    }
                } else {
                    recover_price_tv.setVisibility(View.VISIBLE);
                    recover_price_lin.setVisibility(View.GONE);
                    recover_price_rel.setVisibility(View.GONE);
                    priceAdapter.setNewData(null);
                    priceAdapter.resetSelection();
                    priceId = "";
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Horizontal strip of price range chips for the custom strategy.
     */
    private void initPriceAdapter() {
        priceAdapter = new PriceAdapter(R.layout.item_price_range, NewAutomatic2Activity.this);
        price_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        price_recy.setAdapter(priceAdapter);
    }

    /**
     * Bottom-sheet grid of goods categories. OK collects the ticked ids and posts them; closing
     * only dismisses the dialog, and the flags are rebuilt the next time goodType runs.
     */
    private void setAddcAtegory() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_category)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, bindAdapter) -> {
                    initCategorydapter(view.findViewById(R.id.category_recy), goodTypeModelList);
                    view.findViewById(R.id.ok_tv).setOnClickListener(view1 -> {
                        industryList.clear();
                        for (int i = 0; i < goodTypeModelList.size(); i++) {
                            if (goodTypeModelList.get(i).isSelected()) {
                                industryList.add(goodTypeModelList.get(i).getIndustryType());
                            }
                        }
                        industrycall(deliverySettingId, industryList);
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.close_tv).setOnClickListener(view12 -> dialog.dismiss());
                    view.findViewById(R.id.guanbi_img).setOnClickListener(view13 -> dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Dialog that adds one price range for the current industry. Both prices are required and the
     * end must be greater than the start: 10 and 10 is rejected, 10 and 20 is accepted. The text
     * is stored as typed.
     */
    private void setPriceRangeDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_set_price_range)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, bindAdapter) -> {
                    EditText startPriceInput = view.findViewById(R.id.startPriceInput);
                    EditText endPriceInput = view.findViewById(R.id.endPriceInput);
                    view.findViewById(R.id.ok_tv).setOnClickListener(view1 -> {
                        String startPrice = startPriceInput.getText().toString();
                        String endPrice = endPriceInput.getText().toString();
                        if (startPrice.isEmpty()) {
                            showtoas("请输入起始价格");
                            return;
                        }
                        if (endPrice.isEmpty()) {
                            showtoas("请输入终止价格");
                            return;
                        }
                        double s = Double.parseDouble(startPrice);
                        double e = Double.parseDouble(endPrice);
                        if (e <= s) {
                            showtoas("终止价格必须大于起始价格");
                            endPriceInput.requestFocus();
                            return;
                        }
                        List<PriceRangeListBean> priceRangeListBeanList = new ArrayList<>();
                        priceRangeListBeanList.add(new PriceRangeListBean(startPrice, endPrice));
                        // The range is sent as a one-element list together with the current
                        // industry and its id.
                        savePrice(deliverySettingId, industryType, industryTypeId, priceRangeListBeanList);
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.guanbi_img).setOnClickListener(view13 -> dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Saves the price ranges and then reloads them. The error flag is cleared so a server error
     * during this request does not close the screen.
     */
    private void savePrice(Integer deliverySettingId, int industryType, String industryTypeId, List<PriceRangeListBean> priceRangeList) {
        isDeliverygetError = false;
        Map<String, Object> map = new HashMap<>();
        map.put("deliverySettingId", deliverySettingId);
        map.put("industryType", industryType);
        map.put("industryTypeId", industryTypeId);
        map.put("priceRangeList", priceRangeList);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.savePrice, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();
                // After the reload the first range becomes selected again, not necessarily the one
                // just added.
                getPriceRangeList();
            }
        });
    }

    /**
     * Four-column grid bound to the shared category list, so taps change the flags that the
     * dialog's OK button reads.
     */
    private void initCategorydapter(RecyclerView category_recy, List<GoodTypeModel> list) {
        categorydapter = new Categorydapter(R.layout.item_category_layout, this);
        category_recy.setLayoutManager(new GridLayoutManager(this, 4));
        category_recy.setAdapter(categorydapter);
        categorydapter.setNewData(list);
    }

    /**
     * Fetches goods categories as id/value pairs and opens the category dialog only after a
     * successful response.
     */
    private void goodType() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.goodType, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();
                goodTypeModelList.clear();
                JSONArray total = JSONArray.parseArray(data);
                if (total.size() > 0) {
                    for (int i = 0; i < total.size(); i++) {
                        JSONObject obj = (JSONObject) total.get(i);
                        GoodTypeModel goodTypeModel = new GoodTypeModel();
                        goodTypeModel.setIndustryType(obj.getInteger("id"));
                        goodTypeModel.setIndustryTypeName(obj.getString("value"));
                        // A category is preselected when its name matches one of the industry tabs
                        // already shown.
                        goodTypeModel.setSelected(mDataList.stream().anyMatch(model -> model.getIndustryTypeName().equals(goodTypeModel.getIndustryTypeName())));
                        goodTypeModelList.add(goodTypeModel);
                    }
                }
                setAddcAtegory();
            }
        });
    }


    /**
     * Loads the industries configured for the setting. A non-empty list makes the first one
     * current, shows the tabs in custom mode and loads its price ranges; typeInteger 1 or 2 also
     * loads carriers directly.
     */
    private void industryType(Integer deliverySettingId, Integer typeInteger) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", deliverySettingId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.industryType, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                String data = Model.getData().toString();
                if (!StringUtils.isEmpty(data)) {
                    Gson gs = new Gson();
                    Type typelist = new TypeToken<List<GoodTypeModel>>() {
                    }.getType();
                    // A response that parses to null leaves the tabs as they were; an empty list
                    // clears them without touching the current industry.
                    List<GoodTypeModel> dataList = gs.fromJson(data, typelist);
                    if (dataList != null) {
                        mDataList.clear();
                        mDataList.addAll(dataList);
                        if (!mDataList.isEmpty()) {
                            industryType = mDataList.get(0).getIndustryType();
                            industryTypeId = mDataList.get(0).getIndustryTypeId();
                            if (mDataList.isEmpty()) {
                                magicIndicator.setVisibility(View.GONE);
                                top_price_view.setVisibility(View.GONE);
                            } else {
                                magicIndicator.setVisibility(View.VISIBLE);
                                top_price_view.setVisibility(View.VISIBLE);
                                if (autoCallType == 3) {
                                    initMagicIndicator3();
                                }
                            }

                            // Outside custom mode the price header stays hidden even when
                            // industries exist.
                            if (autoCallType != 3) {
                                top_price_view.setVisibility(View.GONE);
                            }
                            getPriceRangeList();
                            if (typeInteger == 1 || typeInteger == 2) {
                                // priceId is sent as the field holds it now; the range request
                                // sent just above has not replied yet.
                                deliverygetCore(autoCallTypeStr, deliverySettingId, NewAutomatic2Activity.this.industryType, priceId);
                            }
                        }
                    }
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Variant of deliveryget used by the chained loads. It creates the loading dialog only if none
     * exists, skips adapters that are still null, and sets the call time label only in mode 1.
     */
    private void deliverygetCore(String callType, Integer deliverySettingId, Integer industryType, String priceId) {
        isDeliverygetError = true;
        if (mListDialog == null)
            mListDialog = DialogUtil.createLoadingDialog(this, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("callType", callType);
        map.put("deliverySettingId", deliverySettingId);
        map.put("industryType", industryType);
        map.put("priceId", priceId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.deliveryget, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                isDeliverygetError = false;
                String data = objectstr.toString();
                if (!deliveryGetBeans.isEmpty()) {
                    deliveryGetBeans.clear();
                    if (phaseAdapter != null)
                        phaseAdapter.notifyDataSetChanged();
                }
                JSONArray total = JSONArray.parseArray(data);
                if (total.size() > 0) {
                    for (int i = 0; i < total.size(); i++) {
                        JSONObject obj = (JSONObject) total.get(i);
                        DeliveryGetBean bean = JSON.parseObject(obj.toJSONString(), DeliveryGetBean.class);
                        deliveryGetBeans.add(bean);
                    }
                    // As in deliveryget, every loaded phase gets a trailing add entry with its
                    // first entry's call level.
                    if (autoCallType == 3) {
                        for (int i = 0; i < deliveryGetBeans.size(); i++) {
                            deliveryGetBeans.get(i).getData().add(new DeliveryGetBean.DataBean("",
                                    deliveryGetBeans.get(i).getData().get(0).getCallLevel()));
                        }
                        if (phaseAdapter != null)
                            phaseAdapter.setNewData(deliveryGetBeans);
                    } else {
                        // Modes 1 and 2 show only the first phase's carriers in the flat list.
                        if (listAdapter != null && !deliveryGetBeans.isEmpty())
                            listAdapter.setNewData(deliveryGetBeans.get(0).getData());
                        if (autoCallType == 1 && !deliveryGetBeans.isEmpty() && !deliveryGetBeans.get(0).getData().isEmpty()) {
                            autoBillTime = deliveryGetBeans.get(0).getData().get(0).getCallTime() + "";
                            callTime_tv.setText(deliveryGetBeans.get(0).getData().get(0).getCallTime() + "秒");
                        }
                    }
                }
                DialogUtil.closeDialog(mListDialog);
            }

            @Override
            public void error(String error) {
                showtoas(error);
                DialogUtil.closeDialog(mListDialog);
            }
        });
    }

    /**
     * Posts the chosen categories for the setting. On success it clears the ranges, the selected
     * range and the phases, then reloads the industries with typeInteger 1 so carriers load right
     * away.
     */
    private void industrycall(Integer deliverySettingId, List<Integer> industryList) {
        Map<String, Object> map = new HashMap<>();
        map.put("deliverySettingId", deliverySettingId);
        map.put("industryList", industryList);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.industrycall, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();
                if (!priceRangeList.isEmpty()) {
                    priceRangeList.clear();
                    priceAdapter.notifyDataSetChanged();
                    priceId = "";
                }
                if (!deliveryGetBeans.isEmpty()) {
                    deliveryGetBeans.clear();
                    if (phaseAdapter != null)
                        phaseAdapter.notifyDataSetChanged();
                }
                industryType(deliverySettingId, 1);
            }
        });
    }


    /**
     * Category cells: a tap flips the item's flag and rebinds the grid so its border and check
     * mark follow.
     */
    class Categorydapter extends BaseQuickAdapter<GoodTypeModel, BaseViewHolder> {
        private Context mContext;

        public Categorydapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, GoodTypeModel item) {
            RelativeLayout callyuli_rel = holder.getView(R.id.callyuli_rel);
            TextView categoryName_tv = holder.getView(R.id.categoryName_tv);
            ImageView choose_img = holder.getView(R.id.choose_img);
            holder.setText(R.id.categoryName_tv, item.getIndustryTypeName());
            callyuli_rel.setBackgroundResource(item.isSelected() ? R.drawable.shape_5_3a44 : R.drawable.shape_5_glay);
            choose_img.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            callyuli_rel.setOnClickListener(v -> {
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Single-choice price chips. The chosen bean keeps its own sel flag and selectedItem points at
     * it, so the old chip can be reset on the next choice.
     */
    class PriceAdapter extends BaseQuickAdapter<PriceRangeListBean, BaseViewHolder> {
        private Context mContext;
        private PriceRangeListBean selectedItem;
        public PriceAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, PriceRangeListBean item) {
            LinearLayout item_lin = holder.getView(R.id.item_lin);
            String startPrice = item.getStartPrice();
            String endPrice = item.getEndPrice();
            TextView price_range_tv = holder.getView(R.id.price_range_tv);
            price_range_tv.setText(item.getRangeStr());
            if (item.isSel()) {
                item_lin.setBackground(mContext.getResources().getDrawable(R.drawable.shape_14_3c));
                price_range_tv.setTextColor(mContext.getResources().getColor(R.color.color_3a));
            } else {
                item_lin.setBackground(mContext.getResources().getDrawable(R.drawable.shape_14_f9f9f9));
                price_range_tv.setTextColor(mContext.getResources().getColor(R.color.color_828aa1));
            }
            item_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    // A tap that lands while the row has no adapter position is ignored.
                    if (position == RecyclerView.NO_POSITION) return;

                    // 取消前一个选中项的状态
                    if (selectedItem != null && selectedItem != item) {
                        selectedItem.setSel(false);
                        int previousPosition = getData().indexOf(selectedItem);
                        if (previousPosition != -1) {
                            notifyItemChanged(previousPosition); // 刷新前一个选中项
                        }
                    }

                    // 设置当前项为选中状态
                    item.setSel(true);
                    selectedItem = item;
                    notifyItemChanged(position); // 刷新当前项
                    // Selecting a range updates the price id used by queries and saves, and in
                    // custom mode reloads that range's phases.
                    priceId = item.getPriceId();
                    if (autoCallType == 3) {
                        deliverygetCore(autoCallTypeStr, deliverySettingId, NewAutomatic2Activity.this.industryType, priceId);
                    }
                }
            });
            holder.getView(R.id.delPrice).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation before deleting this range on the server.
                    deletePriceConfimDIalog(item.getPriceId());
                }
            });
        }

        // 设置选中项
        public void setSelectedItem(PriceRangeListBean item) {
            // 取消之前的选择
            if (selectedItem != null && selectedItem != item) {
                selectedItem.setSel(false);
                int previousPosition = getData().indexOf(selectedItem);
                if (previousPosition != -1) {
                    notifyItemChanged(previousPosition); // 取消旧项的高亮状态
                }
            }

            // Passing null clears the pointer after the old chip has been unflagged above.
            if (item != null) {
                item.setSel(true); // 设置新选中项
                selectedItem = item;

                // 获取对应位置并刷新
                int position = getData().indexOf(item);
                if (position != -1) {
                    notifyItemChanged(position);
                }
            } else {
                selectedItem = null;
            }
        }

        // 重置选中状态
        public void resetSelection() {
            // The old bean is unflagged only while it is still in the adapter's data; the pointer
            // is dropped in both cases.
            if (selectedItem != null) {
                int position = getData().indexOf(selectedItem);
                if (position != -1) {
                    selectedItem.setSel(false);
                    notifyItemChanged(position);
                }
                selectedItem = null;
            }
        }
    }

    /**
     * Confirm dialog for deleting a price range; only the confirm half sends the delete.
     */
    private void deletePriceConfimDIalog(String priceId) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, bindAdapter) -> {
                    TextView tips_tv = view.findViewById(R.id.tips_tv);
                    LinearLayout no_lin = view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
                    TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    tips_tv.setText("确认删除当前价格区间吗");
                    cancelname_tv.setText("取消");
                    ok_tv.setText("确认");
                    no_lin.setOnClickListener(view1 -> {
                        dialog.dismiss();
                    });
                    yes_lin.setOnClickListener(view12 -> {
                        deletePrice(priceId);
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Deletes the range by id and reloads the list, which selects the first remaining range or
     * shows the empty state. The error flag is cleared so an error here does not close the screen.
     */
    private void deletePrice(String priceId) {
        isDeliverygetError = false;
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deleteHttp(map, API.deletePrice + priceId, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel Model) {
                Object objectstr = Model.getData();
                Gson gson = new Gson();
                String data = objectstr.toString();
                getPriceRangeList();
            }
        });
    }
}
