/*
 * Lets the user pick how delivery requests are dispatched and edit the chosen setting. Three
 * strategy cards map to autoCallType 1 to 3: modes 1 and 2 show one flat list of delivery channels
 * with on/off switches (one_lin), and mode 3 shows an editable list of stages (two_lin). Startup
 * reads the mode and deliverySettingId from the intent, builds the adapters, then loads the
 * setting with deliveryget and the template count with templatecount. deliveryGetBeans is the
 * shared state: network callbacks refill it, the adapters render and change it in place, and
 * setSavecustomcallData turns it into CustomListBean entries for savecustomcall. In stage mode
 * each stage's data list ends with an empty placeholder entry that draws as an add button, and the
 * code that reads or saves a stage drops that last entry.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.CustomListBean;
import cn.cyvoto.networkrequest.model.DeliveryGetBean;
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
import com.gyf.barlibrary.ImmersionBar;
import com.twiceyuan.dropdownmenu.Utils;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.ChineseNumber;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewAutomaticCallSortingActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.sort_recy)
    RecyclerView sort_recy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.platform_recy)
    RecyclerView platform_recy;
    @BindView(R.id.template_recy)
    RecyclerView template_recy;
    @BindView(R.id.phase_list_recy)
    RecyclerView phase_list_recy;

    @BindView(R.id.button_lin)
    TextView button_lin;
    @BindView(R.id.recover_view)
    TextView recover_view;
    @BindView(R.id.title_lin)
    LinearLayout title_lin;
    @BindView(R.id.horizontal_view)
    HorizontalScrollView horizontal_view;
    @BindView(R.id.callTime_tv)
    TextView callTime_tv;
    @BindView(R.id.calltime_tv)
    TextView calltime_tv;
    @BindView(R.id.settime_rel)
    RelativeLayout settime_rel;
    @BindView(R.id.time_lin)
    LinearLayout time_lin;
    @BindView(R.id.one_lin)
    LinearLayout one_lin;
    @BindView(R.id.two_lin)
    LinearLayout two_lin;
    @BindView(R.id.add_data_tv)
    TextView add_data_tv;

    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;


    private SortlistAdapter adapter;
    private List<SortModel> sortlist = new ArrayList<>();
    private int postion = 0;
    /**
     * Strategy code. Card p of sort_recy is marked when this equals p + 1, and 3 selects stage
     * mode. init overwrites the 0 default from the intent.
     */
    private Integer autoCallType = 0;


    private PlatformlistAdapter listAdapter;
    /**
     * Template labels "1" to "n" built by templatecount and shown by templateAdapter.
     */
    private List<String> platformList = new ArrayList<>();


    private TemplateAdapter templateAdapter;
    /**
     * Row of the selected template, or -1 when none is selected. A tap only stores the row. The
     * highlight changes when the rows are bound again, for example by the notifyDataSetChanged in
     * the restore-default path of settip.
     */
    private int temPostion = -1;

    private PhaseAdapter phaseAdapter;
    private List<String> phaseList = new ArrayList<>();


    private YunliAdapter yunliAdapter;
    private List<String> yunList = new ArrayList<>();
    int spanCount = 4;
    int spacing = 20;
    boolean includeEdge = false;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Loading dialog created on each deliveryget call. It is closed by that call's callbacks or by
     * the 1006 "isServerError" event in onReceiveEvent.
     */
    private Dialog mListDialog;
    /**
     * Edit field of the time dialog opened most recently. TimeList2Adapter writes preset values
     * into it, so it must be set before the preset grid can be tapped.
     */
    private EditText time_edit;
    private TimeList2Adapter timeList2Adapter;
    private List<String> timeList = new ArrayList<>();
    /**
     * autoCallTypeStr is the text form of autoCallType, sent as the callType query value, and the
     * two are kept in step. autoBillTime is the seconds text shared with the time dialog, which
     * shows it on opening and writes it back on confirm.
     */
    private String autoCallTypeStr, autoBillTime;
    /**
     * Setting id from the intent, 0 when the extra is absent. It is sent with the load, time, and
     * save requests.
     */
    private Integer deliverySettingId;
    /**
     * In stage mode this holds one entry per stage, in display order. In the flat modes only
     * element 0 is used. PhaseAdapter holds this same list object, so changes made here show up
     * after a notify.
     */
    private List<DeliveryGetBean> deliveryGetBeans = new ArrayList<>();
    private List<DeliveryGetBean.DataBean> deliveryGetList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_automatic_call_sorting;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true).init();

        tvTitle.setText("自定义呼叫发单策略");

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);


        // A missing or empty extra falls back to strategy "1". A non-numeric extra makes parseInt
        // throw NumberFormatException.
        autoCallTypeStr = StringUtils.isEmpty(getIntent().getStringExtra("autoCallType")) ? "1" : getIntent().getStringExtra("autoCallType");
        autoCallType = Integer.parseInt(autoCallTypeStr);
        deliverySettingId = getIntent().getIntExtra("deliverySettingId", 0);


        // The adapters must exist before deliveryget, because its success callback calls
        // setNewData on listAdapter or phaseAdapter.
        initAdapter();
        initPlatformAdapter();
        initTemplateAdapter();
        initPhaseAdapter();

        deliveryget(autoCallTypeStr, deliverySettingId);
        templatecount();
    }

    /**
     * Fills the strategy strip with three fixed cards and shows the panel that matches the
     * starting autoCallType.
     */
    private void initAdapter() {
        adapter = new SortlistAdapter(R.layout.item_sort_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) sort_recy.getParent());
        sort_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sort_recy.setAdapter(adapter);

        sortlist.clear();
        sortlist.add(new SortModel("依次呼叫", "按价格从低到高自动呼叫"));
        sortlist.add(new SortModel("同时呼叫", "多运力同时呼叫"));
        sortlist.add(new SortModel("自定义配送顺序", "多阶段\n发单策略"));

        adapter.setNewData(sortlist);

        // Mode 1 shows one_lin with the time row, mode 2 shows one_lin without it, and mode 3
        // scrolls the card strip to its right end and shows the stage panel instead.
        if (autoCallType != 3) {
            one_lin.setVisibility(View.VISIBLE);
            two_lin.setVisibility(View.GONE);
            if (autoCallType == 0) {
                horizontal_view.fullScroll(View.FOCUS_LEFT);
            }
            time_lin.setVisibility(autoCallType == 1 ? View.VISIBLE : View.GONE);
        } else {
            horizontal_view.fullScroll(View.FOCUS_RIGHT);
            one_lin.setVisibility(View.GONE);
            two_lin.setVisibility(View.VISIBLE);
        }
    }

    private void initPlatformAdapter() {
        listAdapter = new PlatformlistAdapter(R.layout.new_item_platform_layout, this);
        listAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) platform_recy.getParent());
        platform_recy.setLayoutManager(new LinearLayoutManager(this));
        platform_recy.setAdapter(listAdapter);
    }

    private void initTemplateAdapter() {
        templateAdapter = new TemplateAdapter(R.layout.layout_template_item, this);
        template_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        template_recy.setAdapter(templateAdapter);
    }

    private void initPhaseAdapter() {
        phaseAdapter = new PhaseAdapter(R.layout.item_phase_layout, this);
        phase_list_recy.setLayoutManager(new LinearLayoutManager(this));
        phase_list_recy.setAdapter(phaseAdapter);
    }


    /**
     * Called from PhaseAdapter.convert on every stage bind, so each stage row gets a fresh
     * 4-column YunliAdapter. The yunliAdapter field is overwritten each time and refers only to
     * the stage bound last.
     */
    private void initYunLiAdapter(RecyclerView item_recy, List<DeliveryGetBean.DataBean> list) {
        yunliAdapter = new YunliAdapter(R.layout.item_addfoot_layout, this);
        item_recy.setLayoutManager(new GridLayoutManager(this, 4));
        item_recy.setAdapter(yunliAdapter);
        yunliAdapter.setNewData(list);
    }

    /**
     * Shared confirm dialog. type 2 shows both buttons, and any other type hides the cancel side
     * and its divider. actionType picks the confirm action: 0 saves and leaves, 1 reloads setting
     * 1 into the stages, 2 deletes the stage at position, and 3 switches to the strategy card at
     * position.
     */
    private void settip(String title, int type, String cancelText, String okText, Integer actionType, Integer position) {
        new ZZDialog.Builder(this).setDialogView(R.layout.dialog_fugou).setWindowBackgroundP(0.5f).setCancelableOutSide(true).setAnimStyle(R.style.AnimUp).setBuildChildListener((dialog, view, index) -> {
            TextView tips_tv = view.findViewById(R.id.tips_tv);
            TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
            TextView ok_tv = view.findViewById(R.id.ok_tv);
            ok_tv.setTextColor(getResources().getColor(R.color.red));

            LinearLayout no_lin = view.findViewById(R.id.no_lin);
            LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
            View xian_view = view.findViewById(R.id.xian_view);

            tips_tv.setText(title);
            cancelname_tv.setText(cancelText);
            ok_tv.setText(okText);

            if (type != 2) {
                no_lin.setVisibility(View.GONE);
                xian_view.setVisibility(View.GONE);
            }

            no_lin.setOnClickListener(v -> {
                // Only with actionType 0 does cancel leave the screen, and it does so without
                // saving. For the other actions cancel just closes the dialog.
                if (actionType == 0) {
                    finish();
                }
                dialog.dismiss();
            });
            yes_lin.setOnClickListener(v -> {

                if (actionType == 0) {
                    //自定义
                    setSavecustomcallData(2);
                } else if (actionType == 1) {
                    //默认
                    templateAdapter.notifyDataSetChanged();
                    settingget(1);
                } else if (actionType == 2) {
                    //删除
                    deliveryGetBeans.removeIf(s -> s == deliveryGetBeans.get(position));
                    phaseAdapter.setNewData(deliveryGetBeans);
                    phaseAdapter.notifyDataSetChanged();
                } else if (actionType == 3) {
                    // Leaving stage mode first saves the current stages with type 1. That save
                    // shows its toast but does not finish the screen.
                    if (autoCallType == 3) {
                        setSavecustomcallData(1);
                    }

                    // Card position 0, 1, 2 maps to autoCallType 1, 2, 3, and both fields are
                    // updated in one expression. Tapping the third card gives position 2, so
                    // autoCallType is 3 and autoCallTypeStr is "3", and the reload then fills the
                    // stage list.
                    autoCallTypeStr = String.valueOf(autoCallType = position + 1);

                    deliveryget(autoCallTypeStr, deliverySettingId);

                    // Matches the panel logic in initAdapter but is keyed by card position.
                    // Position 0 is mode 1, so only the first card brings up the time row.
                    if (autoCallType != 3) {
                        one_lin.setVisibility(View.VISIBLE);
                        two_lin.setVisibility(View.GONE);
                        if (position == 0) {
                            horizontal_view.fullScroll(View.FOCUS_LEFT);
                        }
                        time_lin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        horizontal_view.fullScroll(View.FOCUS_RIGHT);
                        one_lin.setVisibility(View.GONE);
                        two_lin.setVisibility(View.VISIBLE);
                    }
                    // Rebinding the cards moves the selection mark to the new autoCallType.
                    adapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            });


        }).setScreenWidthP(1.0f).setGravity(Gravity.CENTER).show();
    }


    /**
     * Index in deliveryGetBeans of the stage whose time is being edited. The settime_tv tap sets
     * it before opening the time dialog, which reads it in stage mode.
     */
    private Integer level_positiin;
    private Integer levelType = 1;

    private void getStageSetting() {
        new ZZDialog.Builder(this).setDialogView(R.layout.dialog_setstage).setWindowBackgroundP(0.5f).setCancelableOutSide(true).setAnimStyle(R.style.AnimUp).setBuildChildListener((dialog, view, index) -> {
            RelativeLayout callyuli_rel = view.findViewById(R.id.callyuli_rel);
            RelativeLayout addsum_rel = view.findViewById(R.id.addsum_rel);
            RelativeLayout sum_rel = view.findViewById(R.id.sum_rel);
            ImageView choose_img = view.findViewById(R.id.choose_img);
            ImageView choose2_img = view.findViewById(R.id.choose2_img);
            TextView call_tv = view.findViewById(R.id.call_tv);
            TextView addsum_tv = view.findViewById(R.id.addsum_tv);
            EditText tip_edit = view.findViewById(R.id.tip_edit);
            if (deliveryGetBeans.get(level_positiin).getLevelType() == 1) {
                callyuli_rel.setBackgroundResource(R.drawable.shape_5_3a44);
                addsum_rel.setBackgroundResource(R.drawable.shape_5_glay);
                choose_img.setVisibility(View.VISIBLE);
                choose2_img.setVisibility(View.GONE);
                call_tv.setTextColor(getResources().getColor(R.color.blue3a));
                addsum_tv.setTextColor(getResources().getColor(R.color.black));
                sum_rel.setVisibility(View.GONE);
                levelType = 1;
            } else {
                callyuli_rel.setBackgroundResource(R.drawable.shape_5_glay);
                addsum_rel.setBackgroundResource(R.drawable.shape_5_3a44);
                choose_img.setVisibility(View.GONE);
                choose2_img.setVisibility(View.VISIBLE);
                call_tv.setTextColor(getResources().getColor(R.color.black));
                addsum_tv.setTextColor(getResources().getColor(R.color.blue3a));
                sum_rel.setVisibility(View.VISIBLE);
                tip_edit.setText(deliveryGetBeans.get(level_positiin).getTip());
                levelType = 2;
            }
            callyuli_rel.setOnClickListener(v -> {
                setCallRelSelected(callyuli_rel, addsum_rel, choose_img, choose2_img, call_tv, addsum_tv, sum_rel, v);
            });
            addsum_rel.setOnClickListener(v -> {

                callyuli_rel.setBackgroundResource(R.drawable.shape_5_glay);
                addsum_rel.setBackgroundResource(R.drawable.shape_5_3a44);
                choose_img.setVisibility(View.GONE);
                choose2_img.setVisibility(View.VISIBLE);
                call_tv.setTextColor(getResources().getColor(R.color.black));
                addsum_tv.setTextColor(getResources().getColor(R.color.blue3a));
                sum_rel.setVisibility(View.VISIBLE);
                levelType = 2;
            });

            view.findViewById(R.id.no_tv).setOnClickListener(v -> {
                dialog.dismiss();
            });
            view.findViewById(R.id.ok_tv).setOnClickListener(v -> {

                if (levelType == 2) {
                    String tip = tip_edit.getText().toString().trim();
                    if (StringUtils.isEmpty(tip)) {
                        showtoas("请输入小费金额");
                        return;
                    }
                    deliveryGetBeans.get(level_positiin).setTip(tip);
                }

                deliveryGetBeans.get(level_positiin).setLevelType(levelType);
                deliveryGetBeans.get(level_positiin).setLevelTypeDesc(levelType == 1 ? "呼叫运力" : "加小费");
                phaseAdapter.notifyDataSetChanged();

                dialog.dismiss();
            });
        }).setScreenWidthP(1.0f).setGravity(Gravity.CENTER).show();
    }

    public void setCallRelSelected(RelativeLayout callyuli_rel, RelativeLayout addsum_rel, ImageView choose_img, ImageView choose2_img, TextView call_tv, TextView addsum_tv, RelativeLayout sum_rel, View v) {
        callyuli_rel.setBackgroundResource(R.drawable.shape_5_3a44);
        addsum_rel.setBackgroundResource(R.drawable.shape_5_glay);
        choose_img.setVisibility(View.VISIBLE);
        choose2_img.setVisibility(View.GONE);
        call_tv.setTextColor(getResources().getColor(R.color.blue3a));
        addsum_tv.setTextColor(getResources().getColor(R.color.black));
        sum_rel.setVisibility(View.GONE);
        levelType = 1;

    }


    /**
     * Bottom dialog with a preset grid and a seconds field, prefilled from autoBillTime. Tapping
     * the title closes the dialog without changing anything.
     */
    private void getTime2Dialog() {
        new ZZDialog.Builder(this).setDialogView(R.layout.dialog_time).setWindowBackgroundP(0.5f).setCancelableOutSide(true).setAnimStyle(R.style.AnimUp).setBuildChildListener((dialog, view, index) -> {
            init2Adapter(view.findViewById(R.id.time_recy));
            time_edit = view.findViewById(R.id.time_edit);
            time_edit.setText(autoBillTime);

            view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                // autoBillTime is updated before the empty check, so an empty entry also replaces
                // the stored text even though the dialog stays open.
                autoBillTime = time_edit.getText().toString();
                if (StringUtils.isEmpty(autoBillTime)) {
                    showtoas("请输入时间");
                    return;
                }

                // In stage mode the seconds only go into the edited stage in memory and reach the
                // server later through setSavecustomcallData. In mode 1 they are sent at once
                // through callTime. In mode 2 confirm only closes the dialog. Non-numeric text
                // makes parseInt throw.
                if (autoCallType == 3) {
                    for (int i = 0; i < deliveryGetBeans.get(level_positiin).getData().size(); i++) {
                        deliveryGetBeans.get(level_positiin).setCallTime(Integer.parseInt(autoBillTime));
                    }
                    phaseAdapter.notifyDataSetChanged();
                } else if (autoCallType == 1) {
                    callTime(autoBillTime, deliverySettingId);
                }

                dialog.dismiss();

            });

            view.findViewById(R.id.title).setOnClickListener(v -> {
                dialog.dismiss();
            });
        }).setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).show();
    }


    /**
     * Rebuilds the preset grid each time the dialog opens. Presets come from the time_3 string
     * array, and a new list replaces timeList.
     */
    private void init2Adapter(RecyclerView view) {
        timeList2Adapter = new TimeList2Adapter(R.layout.item_time_layout, this);
        timeList2Adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) view.getParent());
        view.setLayoutManager(new GridLayoutManager(this, 4));
        view.setAdapter(timeList2Adapter);

        timeList.clear();
        timeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.time_3)));
        timeList2Adapter.setNewData(timeList);
    }


    /**
     * Loads the configuration for the given callType and setting id. A blocking loading dialog
     * stays up until either callback closes it.
     */
    private void deliveryget(String callType, Integer deliverySettingId) {
        mListDialog = DialogUtil.createLoadingDialog(this, "加载中...");

        Map<String, Object> map = new HashMap<>();
        map.put("callType", callType);
        map.put("deliverySettingId", deliverySettingId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.deliveryget, new BaseViewCallback<LoginModel>() {
            @Override
            public void error(String a) {
                showtoas(a);
                DialogUtil.closeDialog(mListDialog);
            }

            @Override
            public void Success(LoginModel result) {
                // The response data is turned back into text and parsed by fastjson as an array.
                // Each element is re-serialised and bound to DeliveryGetBean.
                Object object = result.getData();
                Gson gson = new Gson();
                String dataStr = object.toString();

                deliveryGetBeans.clear();

                JSONArray jsonArray = JSONArray.parseArray(dataStr);
                // With an empty array, deliveryGetBeans is left cleared and no adapter is given
                // new data.
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObj = (JSONObject) jsonArray.get(i);
                        DeliveryGetBean unifiedOrderListBean = JSON.parseObject(jsonObj.toJSONString(), DeliveryGetBean.class);
                        deliveryGetBeans.add(unifiedOrderListBean);
                    }

                    if (autoCallType == 3) {
                        for (int i = 0; i < deliveryGetBeans.size(); i++) {
                            // Appends the add-button placeholder to each stage, copying callLevel
                            // from the stage's first entry. Each stage therefore has to arrive
                            // with at least one entry, or get(0) throws IndexOutOfBoundsException.
                            deliveryGetBeans.get(i).getData().add(new DeliveryGetBean.DataBean("", deliveryGetBeans.get(i).getData().get(0).getCallLevel()));
                        }
                        phaseAdapter.setNewData(deliveryGetBeans);
                    } else {
                        // The flat modes show only the first element's channel list.
                        listAdapter.setNewData(deliveryGetBeans.get(0).getData());
                        if (!deliveryGetBeans.get(0).getData().isEmpty()) {
                            if (autoCallType == 1) {
                                // Only mode 1 seeds autoBillTime, so its time dialog opens with
                                // the server value. The label shows the first channel's callTime
                                // in both flat modes, for example "30秒" for 30.
                                autoBillTime = deliveryGetBeans.get(0).getData().get(0).getCallTime() + "";
                            }
                            callTime_tv.setText(deliveryGetBeans.get(0).getData().get(0).getCallTime() + "秒");
                        }
                    }

                }
                DialogUtil.closeDialog(mListDialog);
            }
        });
    }

    /**
     * Writes the mode-1 call time for this setting with a PUT. On success it reloads the setting
     * so the label and list show the stored value.
     */
    private void callTime(String callTime, Integer deliverySettingId) {
        Map<String, Object> map = new HashMap<>();
        map.put("callTime", callTime);
        map.put("id", deliverySettingId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.putIdHttp(map, API.callTime, new BaseViewCallback<LoginModel>() {
            @Override
            public void error(String a) {
                showtoas(a);
            }

            @Override
            public void Success(LoginModel result) {
                Object object = result.getData();
                Gson gson = new Gson();
                String dataStr = object.toString();
                deliveryget(autoCallTypeStr, deliverySettingId);
            }
        });
    }

    /**
     * Sends a channel's on/off state (1 or 0) for the row id. On success it reloads the whole
     * list, so every switch is rebound from server state.
     */
    private void updateSwitch(Integer callStatus, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("callStatus", callStatus);
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.putHttp(map, API.updateSwitch, new BaseViewCallback<LoginModel>() {
            @Override
            public void error(String a) {
                showtoas(a);
            }

            @Override
            public void Success(LoginModel result) {
                Object object = result.getData();
                Gson gson = new Gson();
                String dataStr = object.toString();
                deliveryget(autoCallTypeStr, deliverySettingId);
            }
        });
    }

    /**
     * The data is a template count, turned into the labels "1" to "n". A count of 3 gives "1",
     * "2", "3", and 0 gives an empty strip. Data that is not integer text makes parseInt throw.
     */
    private void templatecount() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.templatecount, new BaseViewCallback<LoginModel>() {
            @Override
            public void error(String a) {
                showtoas(a);
            }

            @Override
            public void Success(LoginModel result) {
                Object object = result.getData();
                Gson gson = new Gson();
                String dataStr = object.toString();

                platformList.clear();
                for (int i = 1; i <= Integer.parseInt(dataStr); i++) {
                    platformList.add(String.valueOf(i));
                }

                templateAdapter.setNewData(platformList);
            }
        });
    }

    /**
     * Loads the setting with the given id into the stage list and rebinds the stage adapter. It
     * appends placeholders the same way as deliveryget, so the same at-least-one-entry rule holds
     * for each stage.
     */
    private void settingget(Integer id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getIdHttp(map, API.settingget, new BaseViewCallback<LoginModel>() {
            @Override
            public void error(String a) {
                showtoas(a);
            }

            @Override
            public void Success(LoginModel result) {
                Object object = result.getData();
                Gson gson = new Gson();
                String dataStr = object.toString();

                deliveryGetBeans.clear();

                JSONArray jsonArray = JSONArray.parseArray(dataStr);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObj = (JSONObject) jsonArray.get(i);
                        DeliveryGetBean unifiedOrderListBean = JSON.parseObject(jsonObj.toJSONString(), DeliveryGetBean.class);
                        deliveryGetBeans.add(unifiedOrderListBean);
                    }
                }

                for (int i = 0; i < deliveryGetBeans.size(); i++) {
                    deliveryGetBeans.get(i).getData().add(new DeliveryGetBean.DataBean("", deliveryGetBeans.get(i).getData().get(0).getCallLevel()));
                }

                phaseAdapter.setNewData(deliveryGetBeans);

            }
        });
    }

    /**
     * Posts the stage list for this setting. type 2 finishes the screen after a successful save,
     * and type 1 stays. On error only a toast is shown, so a back press in stage mode does not
     * leave while saving fails.
     */
    private void savecustomcall(List<CustomListBean> customList, Integer deliverySettingId, Integer type) {
        Map<String, Object> map = new HashMap<>();
        map.put("customList", customList);
        map.put("deliverySettingId", deliverySettingId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.postHttp(map, API.savecustomcall, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {

                Object object = result.getData();
                Gson gson = new Gson();
                String dataStr = object.toString();

                showtoas("保存完成");

                if (type == 2) {
                    finish();
                }
            }

            @Override
            public void error(String a) {
                showtoas(a);

            }
        });
    }

    /**
     * Back and add_data_tv in stage mode both go through a save, and the screen closes only after
     * the server accepts it.
     */
    @Override
    @OnClick({R.id.settime_rel, R.id.recover_view, R.id.button_lin, R.id.iv_back, R.id.add_data_tv})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                if (autoCallType == 3) {
                    setSavecustomcallData(2);
                } else {
                    finish();
                }
                break;
            case R.id.settime_rel:
                getTime2Dialog();
                break;
            case R.id.recover_view:
                settip("确认恢复默认设置？", 2, "取消", "确定", 1, null);
                break;
            case R.id.add_data_tv:
                setSavecustomcallData(2);
                break;
            case R.id.button_lin:
                List<DeliveryGetBean.DataBean> list = new ArrayList<>();
                // The placeholder's callLevel is the new stage's 1-based number: with 2 stages it
                // becomes 3.
                list.add(new DeliveryGetBean.DataBean("", (deliveryGetBeans.size() + 1)));
                // The new stage starts with only the placeholder in its data list. Displayed
                // titles come from the row position in PhaseAdapter, not from the title passed
                // here.
                deliveryGetBeans.add(new DeliveryGetBean("第" + ChineseNumber.getChineseNumber(deliveryGetBeans.size()) + "阶段", 1, "呼叫运力", 0, "0", list));
                phaseAdapter.notifyDataSetChanged();

                // Posting delays the scroll until the new row has been laid out. Otherwise
                // fullScroll would use the old content height and stop short of the new stage.
                scroll_view.post(new Runnable() {
                    public void run() {
                        scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });

                break;
        }
    }

    /**
     * Draws the three strategy cards and marks the one that matches autoCallType.
     */
    class SortlistAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {
        private Context mContext;

        public SortlistAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, SortModel item) {
            LinearLayout item_lin = holder.getView(R.id.item_lin);
            ImageView imgbg = holder.getView(R.id.imgbg);
            ImageView mark_img = holder.getView(R.id.mark_img);
            holder.setText(R.id.name_tv, item.getName());
            holder.setText(R.id.introduce_tv, item.getIntroduce());

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) item_lin.getLayoutParams();

            // Outer cards get 20dp on their outside edge and 10dp toward their neighbours. Each
            // inner gap is therefore 10 + 10 = 20dp, the same as the edges.
            if (holder.getAdapterPosition() == 0) {
                marginParams.setMargins(Utils.dp2px(20), 0, Utils.dp2px(10), 0);
                item_lin.setLayoutParams(marginParams);
            } else if (holder.getAdapterPosition() == 1) {
                marginParams.setMargins(Utils.dp2px(10), 0, Utils.dp2px(10), 0);
                item_lin.setLayoutParams(marginParams);
            } else if (holder.getAdapterPosition() == 2) {
                marginParams.setMargins(Utils.dp2px(10), 0, Utils.dp2px(20), 0);
                item_lin.setLayoutParams(marginParams);
            }

            mark_img.setVisibility(autoCallType == holder.getLayoutPosition() + 1 ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(v -> {
                // Every tap asks for confirmation, including a tap on the current card. Confirming
                // runs settip action 3 with this card's position.
                settip("确定要切换发单策略吗？", 2, "取消", "确认", 3, holder.getAdapterPosition());
            });
        }
    }


    /**
     * Channel rows for the flat modes. Each row's switch sends that channel's on/off state to the
     * server.
     */
    class PlatformlistAdapter extends BaseQuickAdapter<DeliveryGetBean.DataBean, BaseViewHolder> {
        private Context mContext;

        public PlatformlistAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, DeliveryGetBean.DataBean item) {
            TextView calltime_tv = holder.getView(R.id.calltime_tv);
            Switch sw_callStatus = holder.getView(R.id.sw_callStatus);

            holder.setText(R.id.deliveryName_tv, item.getDeliveryChannelName());

            sw_callStatus.setChecked(item.getCallStatus() == 1 ? true : false);

            sw_callStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setChecked during binding fires any listener still attached to a recycled
                    // switch. Only a change while the switch is pressed is sent, so binding never
                    // triggers updateSwitch.
                    if (!sw_callStatus.isPressed()) {
                        return;
                    }
                    updateSwitch(isChecked ? 1 : 0, item.getId());
                }
            });
        }
    }

    /**
     * Shows one "create template (n)" chip per label. The chip at temPostion gets the darker text
     * and the other background.
     */
    class TemplateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TemplateAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            TextView tem_name_tv = holder.getView(R.id.tem_name_tv);
            tem_name_tv.setText("创建模版（" + item + "）");

            tem_name_tv.setTextColor(Color.parseColor(temPostion == holder.getLayoutPosition() ? "#333333" : "#999999"));
            tem_name_tv.setBackgroundResource(temPostion == holder.getLayoutPosition() ? R.drawable.shape_16_w : R.drawable.shape_18_fa);


            holder.itemView.setOnClickListener(v -> {
                temPostion = holder.getLayoutPosition();
            });

        }
    }

    /**
     * Binds one stage: title, time, action mode, tip field, and a nested grid of its channels.
     * Edits write straight into the bound DeliveryGetBean, and setSavecustomcallData later reads
     * them from deliveryGetBeans.
     */
    class PhaseAdapter extends BaseQuickAdapter<DeliveryGetBean, BaseViewHolder> {
        private Context mContext;

        public PhaseAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, DeliveryGetBean item) {

            TextView call_tv = holder.getView(R.id.call_tv);
            TextView addsum_tv = holder.getView(R.id.addsum_tv);
            EditText tip_edit = holder.getView(R.id.tip_edit);
            // A recycled tip field still carries the watcher from the item it showed before. It is
            // removed before any setText below, so that text is not written into the wrong stage's
            // tip.
            Object oldWatcher = tip_edit.getTag(R.id.tip_edit);
            if (oldWatcher instanceof TextWatcher) {
                tip_edit.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            RecyclerView yunli_recy = holder.getView(R.id.yunli_recy);

            // The channel grid is rebuilt on every bind from this stage's data list, placeholder
            // included.
            initYunLiAdapter(yunli_recy, item.getData());


            holder.setText(R.id.level_tv, "第" + ChineseNumber.getChineseNumber(holder.getAdapterPosition() + 1) + "阶段");
            holder.setText(R.id.settime_tv, "本策略执行时间：" + item.getCallTime() + "秒>");

            // The first stage with levelType 1 and callTime 0 gets the compact summary without the
            // time, delete, or action controls. The settime_tv handler below ignores taps on it
            // under the same condition.
            if (item.getLevelType() == 1 && item.getCallTime() == 0 && holder.getLayoutPosition() == 0) {
                holder.getView(R.id.stagesetting_lin).setVisibility(View.VISIBLE);
                holder.getView(R.id.new_view_lin).setVisibility(View.GONE);
                holder.getView(R.id.set_tv).setVisibility(View.GONE);
                holder.getView(R.id.delete_rel).setVisibility(View.GONE);
                holder.setText(R.id.levelTypedesc_tv, "执行操作：" + item.getLevelTypeDesc());
            } else {
                holder.getView(R.id.stagesetting_lin).setVisibility(View.GONE);
                holder.getView(R.id.new_view_lin).setVisibility(View.VISIBLE);
                // For levelType 2 the summary adds the tip and a unit: tip "5" is shown after the
                // description as ":5元".
                holder.setText(R.id.levelTypedesc_tv, item.getLevelType() == 2 ? "执行操作：" + item.getLevelTypeDesc() + ":" + item.getTip() + "元" : "执行操作：" + item.getLevelTypeDesc());

                if (item.getLevelType() == 1) {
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
                    // An empty tip shows "1" here. No watcher is attached yet at this point, so
                    // the default is not written into the item unless the user edits the field or
                    // the tip button sets it.
                    tip_edit.setText(StringUtils.isEmpty(item.getTip()) ? "1" : item.getTip());
                }
            }


            holder.getView(R.id.delete_rel).setOnClickListener(v -> {
                // A phase holding only its placeholder is removed at once without a confirm
                // dialog. This branch removes the tapped phase.
                if (item.getData().size() == 1) {
                    deliveryGetBeans.removeIf(s -> s == item);
                    phaseAdapter.setNewData(deliveryGetBeans);
                    phaseAdapter.notifyDataSetChanged();
                } else {
                    settip("是否删除该阶段数据？", 2, "取消", "确定", 2, holder.getAdapterPosition());
                }
            });


            holder.getView(R.id.settime_tv).setOnClickListener(v -> {
                if (item.getLevelType() == 1 && item.getCallTime() == 0 && holder.getLayoutPosition() == 0) {
                    return;
                }
                // Records which stage the time dialog will update and prefills the dialog with
                // this stage's current seconds.
                level_positiin = holder.getAdapterPosition();
                autoBillTime = item.getCallTime() + "";
                getTime2Dialog();
            });

            holder.getView(R.id.callyuli_rel).setOnClickListener(v -> {
                holder.getView(R.id.sum_rel).setVisibility(View.GONE);
                holder.getView(R.id.callyuli_rel).setBackgroundResource(R.drawable.shape_5_3a44);
                holder.getView(R.id.addsum_rel).setBackgroundResource(R.drawable.shape_5_glay);
                holder.getView(R.id.choose_img).setVisibility(View.VISIBLE);
                holder.getView(R.id.choose2_img).setVisibility(View.GONE);
                call_tv.setTextColor(getResources().getColor(R.color.blue3a));
                addsum_tv.setTextColor(getResources().getColor(R.color.black));
                // The new watcher is attached by the time this click runs, so this setText also
                // stores the text back into item's tip.
                tip_edit.setText(StringUtils.isEmpty(item.getTip()) ? "1" : item.getTip());
                item.setLevelType(1);
                item.setLevelTypeDesc("呼叫运力");
            });


            TextWatcher tipWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every keystroke is stored in the stage as it is typed, including an empty
                    // string. No number check happens here.
                    item.setTip(editable.toString());
                }
            };
            tip_edit.addTextChangedListener(tipWatcher);
            tip_edit.setTag(R.id.tip_edit, tipWatcher);

            // Picking the tip mode gives an empty tip the value "1", so a stage saved in mode 2
            // always carries a tip value.
            holder.getView(R.id.addsum_rel).setOnClickListener(v -> {
                holder.getView(R.id.sum_rel).setVisibility(View.VISIBLE);
                holder.getView(R.id.callyuli_rel).setBackgroundResource(R.drawable.shape_5_glay);
                holder.getView(R.id.addsum_rel).setBackgroundResource(R.drawable.shape_5_3a44);
                holder.getView(R.id.choose_img).setVisibility(View.GONE);
                holder.getView(R.id.choose2_img).setVisibility(View.VISIBLE);
                call_tv.setTextColor(getResources().getColor(R.color.black));
                addsum_tv.setTextColor(getResources().getColor(R.color.blue3a));
                item.setTip(StringUtils.isEmpty(item.getTip()) ? "1" : item.getTip());
                item.setLevelType(2);
                item.setLevelTypeDesc("加小费");
            });

        }
    }

    /**
     * One grid cell per stage entry. An entry with a channel name shows the channel with a delete
     * mark, and the nameless placeholder shows only the add image.
     */
    class YunliAdapter extends BaseQuickAdapter<DeliveryGetBean.DataBean, BaseViewHolder> {
        private Context mContext;

        public YunliAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, DeliveryGetBean.DataBean item) {
            LinearLayout yunli_lin = holder.getView(R.id.yunli_lin);
            ImageView add_img = holder.getView(R.id.add_img);
            ImageView delete_img = holder.getView(R.id.delete_img);
            ImageView yunli_logo_img = holder.getView(R.id.yunli_logo_img);

            holder.setText(R.id.deliveryChannelName_tv, item.getDeliveryChannelName());
            GlideUtil.GlideUtils(mContext, item.getDeliveryIcon(), yunli_logo_img);

            yunli_lin.setVisibility(StringUtils.isEmpty(item.getDeliveryChannelName()) ? View.GONE : View.VISIBLE);
            delete_img.setVisibility(StringUtils.isEmpty(item.getDeliveryChannelName()) ? View.GONE : View.VISIBLE);
            add_img.setVisibility(StringUtils.isEmpty(item.getDeliveryChannelName()) ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(v -> {

                // Finds the stage that owns this cell by an identity search across all stages, and
                // uses item's callLevel - 1 only when no stage holds it. For example, an entry
                // held by stage index 1 gives callLevel 1 whatever its own callLevel says.
                callLevel = item.getCallLevel() - 1;
                for (int i = 0; i < deliveryGetBeans.size(); i++) {
                    for (DeliveryGetBean.DataBean d : deliveryGetBeans.get(i).getData()) {
                        if (d == item) {
                            callLevel = i;
                        }
                    }
                }
                Gson gson = new Gson();

                // A placeholder tap collects the stage's channel codes, drops the last one (the
                // placeholder's), and passes them to SelectYunliActivity as JSON. The result comes
                // back in onActivityResult for stage callLevel.
                if (StringUtils.isEmpty(item.getDeliveryChannelName())) {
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
                    // A channel tap removes the entry at this cell's position from the owning
                    // stage, compared by identity, then rebinds all stages.
                    deliveryGetBeans.get(callLevel).getData().removeIf(s -> s == deliveryGetBeans.get(callLevel).getData().get(holder.getLayoutPosition()));
                    phaseAdapter.setNewData(deliveryGetBeans);
                    phaseAdapter.notifyDataSetChanged();
                }
            });

        }
    }

    private final int REQUEST_LIST = 1099;
    private List<String> codeList = new ArrayList<>();
    /**
     * Index of the stage that a returning channel selection replaces. The cell click sets it
     * before launching the selection screen.
     */
    private Integer callLevel = null;

    private List<SupplierBean> yseList = new ArrayList<>();


    /**
     * A successful selection replaces the stage's channels with the returned list, numbered
     * callLevel + 1, and appends a fresh placeholder at the end. Stage index 0 yields entries with
     * callLevel 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && !"".equals(data.getStringExtra("codedContent"))) {
            yseList = new Gson().fromJson(data.getStringExtra("codedContent"), new TypeToken<List<SupplierBean>>() {
            }.getType());

            deliveryGetBeans.get(callLevel).getData().clear();
            for (SupplierBean bean : yseList) {
                deliveryGetBeans.get(callLevel).getData().add(new DeliveryGetBean.DataBean(bean.getDeliveryCode(), bean.getDeliveryChannelName(), bean.getDeliveryIcon(), callLevel + 1));
            }
            deliveryGetBeans.get(callLevel).getData().add(new DeliveryGetBean.DataBean("", callLevel + 1));
            phaseAdapter.setNewData(deliveryGetBeans);
        }
    }


    private List<CustomListBean> customList = new ArrayList<>();

    /**
     * Turns each stage into a CustomListBean with its time, action mode, tip, and channel codes,
     * then posts the list. type is passed through to savecustomcall to decide whether to leave
     * afterwards.
     */
    public void setSavecustomcallData(Integer type) {
        customList.clear();
        for (int i = 0; i < deliveryGetBeans.size(); i++) {
            List<Integer> codeList = new ArrayList<>();
            for (int j = 0; j < deliveryGetBeans.get(i).getData().size(); j++) {
                codeList.add(deliveryGetBeans.get(i).getData().get(j).getDeliveryCode());
            }
            codeList.remove(codeList.size() - 1);//去掉最后一个空的

            CustomListBean bean = new CustomListBean();
            bean.setCallTime(deliveryGetBeans.get(i).getCallTime());
            bean.setLevelType(deliveryGetBeans.get(i).getLevelType());
            bean.setTip(deliveryGetBeans.get(i).getTip());
            bean.setDeliveryCodeList(codeList);
            customList.add(bean);
        }

        // Stages with no channels are left out of the request. Three stages whose second one holds
        // only its placeholder send two entries.
        Iterator iterator = customList.iterator();
        while (iterator.hasNext()) {
            CustomListBean obj = (CustomListBean) iterator.next();
            if (obj.getDeliveryCodeList().size() == 0) {
                iterator.remove();
            }
        }

        savecustomcall(customList, deliverySettingId, type);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("TAG", "back");
            if (autoCallType == 3) {
                setSavecustomcallData(2);
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling does not close the
            // screen before the save above has finished.
            return true;
        }
        // Back closes the screen or saves, as in the back button. Other keys keep their default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only code 1006 with the data "isServerError" is handled, and it closes the loading dialog.
     * Other events are ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        switch (message.getCode()) {
            case 1006:
                switch ((String) message.getData()) {
                    case "isServerError":
                        DialogUtil.closeDialog(mListDialog);
                        break;
                }
                break;
        }
    }


    /**
     * Preset seconds in the time dialog. A tap only copies the value into time_edit, and the
     * dialog's confirm button still has to be pressed.
     */
    class TimeList2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TimeList2Adapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.timeNum_tv, item);

            holder.itemView.setOnClickListener(v -> {
                time_edit.setText(item);
            });
        }

    }

}
