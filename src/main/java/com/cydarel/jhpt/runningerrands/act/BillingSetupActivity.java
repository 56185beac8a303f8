/*
 * Shows the account's dispatch settings as switches, value pickers and dialogs, and writes each
 * change straight back to the server. onResume calls getDeliverysetting, which GETs
 * API.deliverysetting and copies every value into a field and onto its widget on the UI thread.
 * Switch listeners, click handlers and dialog confirm buttons send the keys they change through
 * postDeliverysetting, postSetting, postNearbyDeliverysetting, postinsuredActualAmountSetting or
 * the PUT in settingdistanceupdate, and each success reloads the whole setting so the screen
 * matches what the server stored. The fields are the shared state: loaded values seed the dialog
 * inputs, and the inner adapters read and write them (tacticsPosition, position, autoSendLeadTime,
 * time_edit).
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.InsuranceConfigBean;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.TacticsBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.DeliveryCodeBean;
import com.cydarel.jhpt.common.mymodel.SuggestionTimeBean;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flag settings are held as 0/1 integers that mirror the server fields; a switch or tick shows as
 * on only when its value is exactly 1, and user changes are written back as 1 or 0.
 */
public class BillingSetupActivity extends BaseActivity {

    /**
     * The bound views fall into three kinds: switches whose listeners post one flag, text views
     * that show a loaded value inside a formatted string resource, and rows whose clicks are
     * routed by onAllClick.
     */
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.automatic_sw)
    Switch automatic_sw;
    @BindView(R.id.nearby_sw)
    Switch nearby_sw;
    @BindView(R.id.tactics_recy)
    RecyclerView tactics_recy;
    @BindView(R.id.orderPlatformNumber_sw)
    Switch orderPlatformNumber_sw;
    @BindView(R.id.privacy_sw)
    Switch privacy_sw;
    @BindView(R.id.overreach_sw)
    Switch overreach_sw;
    @BindView(R.id.kdyyd_sw)
    Switch kdyyd_sw;
    @BindView(R.id.autoTip_tv)
    TextView autoTip_tv;
    @BindView(R.id.zl_tv)
    TextView zl_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;

    /**
     * Tick images for the insured-amount, whole-city and stock-check options. Each shows dui_tip
     * when its field is 1 and dui_tip_wu otherwise, both after a load and right after a tap.
     */
    @BindView(R.id.baojia_img)
    ImageView baojia_img;
    @BindView(R.id.citywide_img)
    ImageView citywide_img;
    @BindView(R.id.verifygoods_img)
    ImageView verifygoods_img;
    @BindView(R.id.autoResend_sw)
    Switch autoResend_sw;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.zidongtime_tv)
    TextView zidongtime_tv;
    @BindView(R.id.tip_lin)
    LinearLayout tip_lin;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.autoSendLeadTime_tv)
    TextView autoSendLeadTime_tv;
    @BindView(R.id.see_btn)
    ImageView see_btn;
    @BindView(R.id.insuredStatus_tv)
    TextView insuredStatus_tv;
    @BindView(R.id.noTakeResend_sw)
    Switch noTakeResend_sw;
    @BindView(R.id.selfDeliveryAutoComplete_sw)
    Switch selfDeliveryAutoComplete_sw;
    @BindView(R.id.exceptionAutoComplete_sw)
    Switch exceptionAutoComplete_sw;
    @BindView(R.id.mergeOrderReminder_sw)
    Switch mergeOrderReminder_sw;
    @BindView(R.id.expressDeliveryPrompt_sw)
    Switch expressDeliveryPrompt_sw;
    @BindView(R.id.insuredStatus_sw)
    Switch insuredStatus_sw;
    @BindView(R.id.oneClickOrder_sw)
    Switch oneClickOrder_sw;
    @BindView(R.id.showPreOrder_switch)
    Switch showPreOrder_switch;
    @BindView(R.id.wmzl_sw)
    Switch wmzl_sw;
    @BindView(R.id.didifourpickupfrompatron_sw)
    Switch didifourpickupfrompatron_sw;
    @BindView(R.id.autoSelfDelivery_sw)
    Switch autoSelfDelivery_sw;
    @BindView(R.id.autoSelfDeliveryTime_tv)
    TextView autoSelfDeliveryTime_tv;
    @BindView(R.id.expressDeliveryDistance_tv)
    TextView expressDeliveryDistance_tv;
    @BindView(R.id.expressDeliveryDistance_rel)
    RelativeLayout expressDeliveryDistance_rel;

    @BindView(R.id.noTakeTime_tv)
    TextView noTakeTime_tv;

    @BindView(R.id.selfDeliveryAutoComplete_tv)
    TextView selfDeliveryAutoComplete_tv;

    @BindView(R.id.exceptionAutoComplete_time)
    TextView exceptionAutoComplete_time;
    @BindView(R.id.isautomatic_switch)
    Switch isautomatic_switch;
    @BindView(R.id.subscribe_switch)
    Switch subscribe_switch;
    @BindView(R.id.pay_rel)
    RelativeLayout pay_rel;
    @BindView(R.id.subscribe_lin)
    LinearLayout subscribe_lin;
    @BindView(R.id.isSetDefaultRemark_tv)
    TextView isSetDefaultRemark_tv;
    @BindView(R.id.setDefaultRemark_rel)
    RelativeLayout setDefaultRemark_rel;
    @BindView(R.id.weight_rel)
    RelativeLayout weight_rel;
    @BindView(R.id.textsub_rel)
    RelativeLayout textsub_rel;

    @BindView(R.id.baojia_lin)
    LinearLayout baojia_lin;
    @BindView(R.id.citywide_lin)
    LinearLayout citywide_lin;
    @BindView(R.id.verifygoods_lin)
    LinearLayout verifygoods_lin;

    /**
     * Created and attached to this activity in init. Every GET, POST and PUT goes through it, so
     * init has to run before onResume starts the first load.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * These boxed flags start as null and hold a value only once the first load has returned, so
     * code that compares them with 0 or 1 depends on getDeliverysetting having run.
     */
    private Integer autoCall = null;
    private Integer dueAutoCall = null;
    private Integer autoResend = null;
    private String autoCallTypeDesc;
    /**
     * Minutes before the suggested time. It is filled by each load, overwritten by a tap in the
     * suggestion-time list, and posted when that dialog's OK is pressed.
     */
    private Integer autoSendLeadTime = null;
    private Integer callIntervalSecond = null;
    private Integer exceptionAutoComplete = null;
    private List<DeliveryCodeBean> deliveryCodeBeanList = new ArrayList<>();
    private List<SuggestionTimeBean> timeBeanList = new ArrayList<>();
    private TimeListAdapter timeListAdapter;
    /**
     * Row index highlighted in the suggestion-time list; -1 means no row. It lives on the
     * activity, so the highlight is kept when that dialog is closed and opened again.
     */
    private int position = -1;
    /**
     * Kept as the server's string. The type-1 value dialog shows it, and the edited text is posted
     * back as an Integer.
     */
    private String autoBillTime;
    /**
     * Input box of the value dialog most recently built by getTime2Dialog. It is a field, not a
     * local, because TimeList2Adapter's item clicks write the picked value into it.
     */
    private EditText time_edit;
    /**
     * Option values behind the chip grid of the value dialog, replaced from a string array each
     * time init2Adapter runs.
     */
    private List<String> timeList = new ArrayList<>();
    private int guaranteeAutoCall = 0;
    private int industryOn = 0;
    private String deliveryGuaranteesList;
    private int autoReceive = 0;
    /**
     * Starts empty and is replaced on each load. The remark dialog prefills it, and the row label
     * reads it to show whether a non-empty remark is stored.
     */
    private String orderRemarks = "";
    private int autoTip = 0;
    private int dispatchNearby = 0;
    private String dispatchNearbyMethod;
    /**
     * The three nearby-dispatch values always travel together, so every tap on one of them also
     * sends the current state of the other two.
     */
    private Integer dispatchNearbyCheckStock = 0;
    private Integer dispatchNearbyOnlyCity = 0;
    private String orderDefaultWeight;
    private Integer privacyDelivery = 0;

    private List<TacticsBean> tacticsBeanList = new ArrayList<>();
    private TacticsAdapter tacticsAdapter;
    /**
     * Index of the highlighted strategy card, derived from autoCallType minus 1; it becomes -1
     * when autoCallType is empty, so no card matches.
     */
    private Integer tacticsPosition = 0;
    private Integer orderPlatformNumber = 0;
    private Integer distanceReissue = 0;
    /**
     * Overreach distance as text; shown inside tips_tv and used to prefill the type-3 value
     * dialog.
     */
    private String distance;
    private Integer autoAppointmentDelivery = 0;
    private String noTakeTime;
    /**
     * Server id of this setting record, read from the "id" key. settingdistanceupdate sends it
     * with the distance, and the strategy flow passes it to NewAutomatic2Activity.
     */
    private Integer deliverySettingId;

    /**
     * Cleared and refilled on each load. RuleAdapter receives this same list instance when the
     * insurance-rules dialog opens.
     */
    private List<InsuranceConfigBean> insuranceConfigBeanList = new ArrayList<>();
    private RuleAdapter ruleAdapter;
    private Integer insuredActualAmount = 0;
    private Integer noTakeResend = 0;
    private String exceptionAutoCompleteTime;
    private String selfDeliveryAutoCompleteTime;
    private Integer selfDeliveryAutoComplete = 0;
    private String autoSelfDeliveryTime;
    private Integer expressDeliveryPrompt;
    private Integer oneClickOrder;
    private Integer showPreOrder;
    private Integer useWmzl;
    private String expressDeliveryDistance;
    private String goodsReplaceList;
    private String autoCallType;
    private Integer didiFourPickUpFromPatron;
    private Integer autoSelfDelivery = 0;
    /**
     * Kept as the server's string. insuredStatusSw parses it to decide whether a price has to be
     * set before the insured status may change, and the price dialog uses it as its starting text.
     */
    private String insuredPrice;
    private Integer insuredStatus = 0;
    private Integer mergeOrderReminder;

    @Override
    public int getContentViewResId() {
        return R.layout.billing_setup_layout;
    }

    /**
     * Sets up the title bar, the presenter, the switch listeners and the strategy grid. No data is
     * fetched here, because onResume loads the settings every time the screen comes to the front.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("发单设置");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Listeners are attached in code rather than by binding. Each one ignores changes that did
        // not come from a touch, which lets getDeliverysetting call setChecked on all of them
        // without posting anything back.
        isautomatic_switch.setOnCheckedChangeListener(isAutomatic);//自动呼叫
        subscribe_switch.setOnCheckedChangeListener(subscribe);//到期呼叫
        automatic_sw.setOnCheckedChangeListener(automaticListener);//是否自动接单
        nearby_sw.setOnCheckedChangeListener(nearbyListener);//就近派单
        orderPlatformNumber_sw.setOnCheckedChangeListener(orderPlatformNumberListener);//平台单号作为订单编号
        autoResend_sw.setOnCheckedChangeListener(autoResendListener);//订单配送失败，重新进入平台
        privacy_sw.setOnCheckedChangeListener(privacy);//隐私拨号
        overreach_sw.setOnCheckedChangeListener(overreach);//超出配送距离也发单
        kdyyd_sw.setOnCheckedChangeListener(kdyyd);//默认开启跑腿点预约推单
        noTakeResend_sw.setOnCheckedChangeListener(noTakeResendSw);
        selfDeliveryAutoComplete_sw.setOnCheckedChangeListener(selfDeliveryAutoCompleteSw);
        exceptionAutoComplete_sw.setOnCheckedChangeListener(exceptionAutoCompleteSw);
        mergeOrderReminder_sw.setOnCheckedChangeListener(mergeOrderReminderSw);
        expressDeliveryPrompt_sw.setOnCheckedChangeListener(expressDeliveryPromptSw);
        oneClickOrder_sw.setOnCheckedChangeListener(oneClickOrderSw);
        showPreOrder_switch.setOnCheckedChangeListener(showPreOrderSw);
        wmzl_sw.setOnCheckedChangeListener(useWmzlSw);
        didifourpickupfrompatron_sw.setOnCheckedChangeListener(didiFourpPickUpFromPatronSw);
        autoSelfDelivery_sw.setOnCheckedChangeListener(autoSelfDeliverySw);
        insuredStatus_sw.setOnCheckedChangeListener(insuredStatusSw);
        // This must come before the first load, because getDeliverysetting calls
        // notifyDataSetChanged on tacticsAdapter.
        initTacticsAdapter();
    }


    /**
     * Routes every bound click. The value rows open the shared numeric dialog with one type code
     * each (1 to 8). The option rows flip a 0/1 field, repaint its tick and post straight away.
     * The remaining rows open dialogs or other activities.
     */
    @Override
    @OnClick({
            R.id.autoSelfDeliveryTime_tv,
            R.id.tips_tv,
            R.id.weight_rel,
            R.id.noTakeTime_tv,
            R.id.zidongtime_tv,
            R.id.setDefaultRemark_rel,
            R.id.subscribe_lin,
            R.id.exceptionAutoComplete_time,
            R.id.tip_lin,
            R.id.see_btn,
            R.id.pay_rel,
            R.id.selfDeliveryAutoComplete_tv,
            R.id.expressDeliveryDistance_rel,
            R.id.insuredStatus_tv,
            R.id.textsub_rel,
            R.id.iv_back,
            R.id.baojia_lin,
            R.id.citywide_lin,
            R.id.verifygoods_lin
    })
    public void onAllClick(View view) {
        // The base class gets the click first; the switch below then handles the ids bound on this
        // activity.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.expressDeliveryDistance_rel:
                getTime2Dialog(7);
                break;
            case R.id.autoSelfDeliveryTime_tv:
                getTime2Dialog(8);
                break;
            case R.id.tips_tv:
                getTime2Dialog(3);
                break;
            case R.id.zidongtime_tv:
                getTime2Dialog(1);
                break;
            case R.id.weight_rel:
                getTime2Dialog(2);
                break;
            case R.id.noTakeTime_tv:
                getTime2Dialog(4);

                break;
            case R.id.selfDeliveryAutoComplete_tv:
                getTime2Dialog(5);
                break;
            case R.id.exceptionAutoComplete_time:
                getTime2Dialog(6);
                break;
            case R.id.setDefaultRemark_rel:
                setDefaultRemarkDialog();
                break;
            case R.id.subscribe_lin:
                getTimeDialog();
                break;
            case R.id.tip_lin:
                startActivity(new Intent(this, ExtraTipActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            // The tick flips before the server answers, and the reload after a successful post
            // repaints it from the stored value. Example: 0 becomes 1, dui_tip is shown, and
            // insuredActualAmount=1 is posted.
            case R.id.baojia_lin:
                insuredActualAmount = insuredActualAmount == 0 ? 1 : 0;
                baojia_img.setBackgroundResource(insuredActualAmount == 1 ? R.mipmap.dui_tip : R.mipmap.dui_tip_wu);
                postinsuredActualAmountSetting(insuredActualAmount);
                break;
            // Only the whole-city flag changes, but all three nearby values are sent. For example,
            // with dispatchNearby 1 and stock check 0, a tap here sends 1, 0, 1.
            case R.id.citywide_lin:
                dispatchNearbyOnlyCity = dispatchNearbyOnlyCity == 0 ? 1 : 0;
                citywide_img.setBackgroundResource(dispatchNearbyOnlyCity == 1 ? R.mipmap.dui_tip : R.mipmap.dui_tip_wu);
                postNearbyDeliverysetting(dispatchNearby, dispatchNearbyCheckStock, dispatchNearbyOnlyCity);
                break;
            // Same pattern for the stock-check flag: flip it, repaint its tick, and post it
            // together with the other two nearby values.
            case R.id.verifygoods_lin:
                dispatchNearbyCheckStock = dispatchNearbyCheckStock == 0 ? 1 : 0;
                verifygoods_img.setBackgroundResource(dispatchNearbyCheckStock == 1 ? R.mipmap.dui_tip : R.mipmap.dui_tip_wu);
                postNearbyDeliverysetting(dispatchNearby, dispatchNearbyCheckStock, dispatchNearbyOnlyCity);

                break;
            case R.id.see_btn:
                seeInsuranceRules();
                break;
            // Passes the raw goodsReplaceList string from the last load to TextSubActivity; it is
            // still null if no load has finished.
            case R.id.textsub_rel:
                Intent intent = new Intent(this, TextSubActivity.class);
                intent.putExtra("goodsReplaceList", goodsReplaceList);
                startActivity(intent);
                break;
            case R.id.insuredStatus_tv:
                setInsuredPriceDialog();
                break;
            case R.id.pay_rel:
                startActivity(new Intent(this, PaymentSequencingActivity.class));
                break;
        }
    }

    /**
     * Bottom sheet prefilled with the current remark, with the cursor placed at the end. Confirm
     * refuses empty text and anything over 50 characters (50 passes, 51 is refused). Otherwise it
     * posts only orderRemarks and closes, and the reload updates the row label.
     */
    public void setDefaultRemarkDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_set_default_remark)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    EditText edit = view.findViewById(R.id.inputRemark);
                    edit.setText(orderRemarks);
                    edit.setSelection(edit.getText().length());
                    view.findViewById(R.id.guanbi_img).setOnClickListener(v -> dialog.dismiss());
                    view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
                    view.findViewById(R.id.confirm_tv).setOnClickListener(v -> {
                        String remark = edit.getText().toString();
                        // Each refusal returns before the post, so the sheet stays open with the
                        // typed text intact.
                        if (StringUtils.isEmpty(remark)) {
                            showtoas("请输入备注信息");
                            return;
                        } else if (remark.length() > 50) {
                            showtoas("备注信息内容过长");
                            return;
                        }
                        // The twelfth argument of postDeliverysetting is orderRemarks; every other
                        // argument is null.
                        postDeliverysetting(null, null,
                                null, null, null,
                                null, null, null,
                                null, null,
                                null, remark, null);
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    /**
     * Same sheet pattern for the insured price. The input goes through Integer.parseInt, so it
     * must be a whole number; empty input and 0 are refused with a toast. The value is posted as
     * text in the last argument of postDeliverysetting. insuredStatusSw also opens this sheet when
     * the stored price is 0.
     */
    public void setInsuredPriceDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_insured_price)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    EditText edit = view.findViewById(R.id.inputInsuredPrice);
                    edit.setText(insuredPrice);
                    edit.setSelection(edit.getText().length());
                    view.findViewById(R.id.guanbi_img).setOnClickListener(v -> dialog.dismiss());
                    view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
                    view.findViewById(R.id.confirm_tv).setOnClickListener(v -> {
                        String price = edit.getText().toString();
                        // The || short-circuits, so parseInt runs only on non-empty text.
                        if (StringUtils.isEmpty(price) || Integer.parseInt(price) == 0) {
                            showtoas("请输入有效保价金额");
                            return;
                        }
                        postDeliverysetting(null, null,
                                null, null, null,
                                null, null, null,
                                null, null,
                                null, null, price);
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Adapter of the common-remark flow layout; it is kept so the delete handler's remove call
     * acts on this same instance.
     */
    private FlowLayoutAdapter<String> flowLayoutAdapter;

    /**
     * Fills a flow layout with a fixed list of sample remarks, repeats included, using
     * item_common_remark cells. Tapping a cell copies its text into the given EditText. A cell's
     * delete icon removes the entry at the position that was bound when the cell was drawn.
     */
    private void initCommonRemarkAdapter(FlowLayoutScrollView flowlayout, EditText edit) {
        List<String> list = new ArrayList<>();
        list.add("环如果皇太后境");
        list.add("环境");
        list.add("如果皇太后");
        list.add("环境");
        list.add("复合肥");
        list.add("环境");
        list.add("发然后");
        list.add("环的风格让他很认同和境");

        flowlayout.setAdapter(flowLayoutAdapter = new FlowLayoutAdapter<String>(list) {
            @Override
            public void bindDataToView(ViewHolder viewHolder, int position, String data) {
                TextView title_tv = (TextView) viewHolder.getView(R.id.title_tv);
                ImageView del_img = (ImageView) viewHolder.getView(R.id.del_img);
                title_tv.setText(data);

                del_img.setOnClickListener(v -> {
                    remove(position);
                });
            }

            @Override
            public void onItemClick(int position, String data) {
                edit.setText(data);
            }

            @Override
            public int getItemLayoutID(int position, String data) {
                return R.layout.item_common_remark;
            }
        });


    }

    /**
     * Reloads on every return to the screen, including after the activities opened from here, so
     * the widgets show the server's latest copy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDeliverysetting();
    }

    /**
     * 保价
     */
    private void postinsuredActualAmountSetting(Integer insuredActualAmount) {
        Map<String, Object> params = new HashMap<>();
        params.put("insuredActualAmount", insuredActualAmount);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();

                Gson gson = new Gson();
                data.toString();

                showtoas("设置成功");
                getDeliverysetting();
            }

            @Override
            public void error(String response) {
                showtoas(response);
            }
        });
    }

    /**
     * 获取设置
     */
    private void getDeliverysetting() {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                try {
                    Object data = response.getData();

                    Gson gson = new Gson();
                    JSONObject jsonObject = JSONObject.parseObject(data.toString());

                    // Every setChecked in this block is programmatic, so the listeners' isPressed
                    // check stops them from posting the loaded values back.
                    runOnUiThread(() -> {
                        deliverySettingId = jsonObject.getIntValue("id");
                        autoCall = jsonObject.getIntValue("autoCall");
                        isautomatic_switch.setChecked(autoCall == 1 ? true : false);
                        dueAutoCall = jsonObject.getIntValue("dueAutoCall");
                        subscribe_switch.setChecked(dueAutoCall == 1 ? true : false);
                        autoResend = jsonObject.getIntValue("autoResend");
                        autoResend_sw.setChecked(autoResend == 1 ? true : false);
                        autoCallType = jsonObject.getString("autoCallType");
                        autoCallTypeDesc = jsonObject.getString("autoCallTypeDesc");
                        // The server's autoCallType counts from 1 and the grid counts from 0. For
                        // example, "3" gives tacticsPosition 2, which highlights the third card;
                        // an empty value gives -1, which matches no card.
                        tacticsPosition = StringUtils.isEmpty(autoCallType) ? -1 : Integer.parseInt(autoCallType) - 1;
                        // Redraws the cards so that convert compares each row against the new
                        // tacticsPosition.
                        tacticsAdapter.notifyDataSetChanged();
                        autoSendLeadTime = jsonObject.getIntValue("autoSendLeadTime");
                        callIntervalSecond = jsonObject.getIntValue("callIntervalSecond");
                        autoSendLeadTime_tv.setText("系统建议时间前" + String.valueOf(autoSendLeadTime) + "分钟");//发单时间设置
                        autoBillTime = jsonObject.getString("autoBillTime");
                        // Each value text is built from an R.string template: String.format
                        // inserts the value and Html.fromHtml parses the result as HTML before it
                        // is displayed.
                        zidongtime_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.zidongtime), autoBillTime)));//定时发单设置
                        guaranteeAutoCall = jsonObject.getIntValue("guaranteeAutoCall");
                        industryOn = jsonObject.getIntValue("industryOn");//行业策略开关
                        autoReceive = jsonObject.getIntValue("autoReceive");
                        automatic_sw.setChecked(autoReceive == 1);//是否自动接单
                        orderRemarks = jsonObject.getString("orderRemarks");//设置默认备注
                        // The label depends only on whether the stored remark is empty, not on
                        // what it says.
                        isSetDefaultRemark_tv.setText(StringUtils.isEmpty(orderRemarks) ? "去设置" : "已设置");
                        deliveryGuaranteesList = jsonObject.getString("deliveryGuarantees");//配送保障策略
                        autoTip = jsonObject.getIntValue("autoTip");
                        autoTip_tv.setText(autoTip == 0 ? "未开启" : "已开启");//额外小费
                        dispatchNearby = jsonObject.getIntValue("dispatchNearby");
                        nearby_sw.setChecked(dispatchNearby == 1);//是否开启就近推单
                        dispatchNearbyMethod = jsonObject.getString("dispatchNearbyMethod");
                        dispatchNearbyCheckStock = jsonObject.getIntValue("dispatchNearbyCheckStock");//库存校验
                        dispatchNearbyOnlyCity = jsonObject.getIntValue("dispatchNearbyOnlyCity");//全城推单
                        // Both nearby ticks are repainted from the server values, which replaces
                        // any local flip made before the reload.
                        verifygoods_img.setBackgroundResource(dispatchNearbyCheckStock == 1 ? R.mipmap.dui_tip : R.mipmap.dui_tip_wu);
                        citywide_img.setBackgroundResource(dispatchNearbyOnlyCity == 1 ? R.mipmap.dui_tip : R.mipmap.dui_tip_wu);
                        orderDefaultWeight = jsonObject.getString("orderDefaultWeight");//默认货物重量
                        zl_tv.setText(orderDefaultWeight + "KG");//设置默认重量
                        orderPlatformNumber = jsonObject.getIntValue("orderPlatformNumber");
                        orderPlatformNumber_sw.setChecked(orderPlatformNumber == 1 ? true : false);//平台单号作为订单编号
                        privacyDelivery = jsonObject.getIntValue("privacyDelivery");
                        privacy_sw.setChecked(privacyDelivery == 1 ? true : false);//隐私拨号
                        distanceReissue = jsonObject.getIntValue("distanceReissue");
                        overreach_sw.setChecked(distanceReissue == 1 ? true : false);//超出配送距离也发单
                        distance = jsonObject.getString("distance");
                        tips_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.overreach_tv), distance)));//超出配送距离也发单
                        autoAppointmentDelivery = jsonObject.getIntValue("autoAppointmentDelivery");
                        kdyyd_sw.setChecked(autoAppointmentDelivery == 1 ? true : false);//默认开启跑腿点预约推单
                        insuredActualAmount = jsonObject.getIntValue("insuredActualAmount");//保价服务
                        baojia_img.setBackgroundResource(insuredActualAmount == 1 ? R.mipmap.dui_tip : R.mipmap.dui_tip_wu);
                        insuredPrice = jsonObject.getString("insuredPrice");
                        insuredStatus = jsonObject.getIntValue("insuredstatus");
                        insuredStatus_sw.setChecked(insuredStatus == 1);//保价开关

                        noTakeResend = jsonObject.getIntValue("noTakeResend");//订单取消后是否重新发布
                        noTakeResend_sw.setChecked(noTakeResend == 1);
                        noTakeTime = jsonObject.getString("noTakeTime");//未被接单订单取消后重新发布时间设置
                        noTakeTime_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.noTakeTime_tv), noTakeTime)));//未被接单订单取消后重新发布时间设置

                        selfDeliveryAutoComplete = jsonObject.getIntValue("selfDeliveryAutoComplete");//自配送订单自动完成
                        selfDeliveryAutoComplete_sw.setChecked(selfDeliveryAutoComplete == 1);
                        selfDeliveryAutoCompleteTime = jsonObject.getString("selfDeliveryAutoCompleteTime");//自配送订单配送完成后
                        selfDeliveryAutoComplete_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.selfDeliveryAutoCompleteTime_tv), selfDeliveryAutoCompleteTime)));
                        exceptionAutoComplete = jsonObject.getIntValue("exceptionAutoComplete");//订单异常后自动完成
                        exceptionAutoComplete_sw.setChecked((exceptionAutoComplete == 1));
                        exceptionAutoCompleteTime = jsonObject.getString("exceptionAutoCompleteTime");//订单异常后自动完成
                        exceptionAutoComplete_time.setText(Html.fromHtml(String.format(getResources().getString(R.string.exceptionAutoCompleteTime), exceptionAutoCompleteTime)));
                        mergeOrderReminder = jsonObject.getIntValue("mergeOrderReminder");
                        mergeOrderReminder_sw.setChecked((mergeOrderReminder == 1));
                        expressDeliveryPrompt = jsonObject.getIntValue("expressDeliveryPrompt");
                        expressDeliveryPrompt_sw.setChecked((expressDeliveryPrompt == 1));
                        oneClickOrder = jsonObject.getIntValue("oneClickOrder");
                        oneClickOrder_sw.setChecked((oneClickOrder == 1));
                        showPreOrder = jsonObject.getIntValue("showPreOrder");
                        showPreOrder_switch.setChecked((showPreOrder == 1));
                        // The field name differs from the key: the value is read from
                        // useTakeawayProductWeight, the same key that useWmzlSw posts.
                        useWmzl = jsonObject.getIntValue("useTakeawayProductWeight");
                        wmzl_sw.setChecked((useWmzl == 1));
                        didiFourPickUpFromPatron = jsonObject.getIntValue("didiPickUp");
                        didifourpickupfrompatron_sw.setChecked((didiFourPickUpFromPatron == 1));
                        autoSelfDelivery = jsonObject.getIntValue("autoSelfDelivery");
                        autoSelfDelivery_sw.setChecked((autoSelfDelivery == 1));
                        autoSelfDeliveryTime = jsonObject.getString("autoSelfDeliveryTime");
                        autoSelfDeliveryTime_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.autoSelfDeliveryTime_tv), autoSelfDeliveryTime)));
                        expressDeliveryDistance = jsonObject.getString("expressDeliveryDistance");
                        expressDeliveryDistance_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.peisongjkulu), expressDeliveryDistance)));
                        goodsReplaceList = jsonObject.getString("goodsReplaceList");
                        // The list is cleared before it is refilled, so repeated loads do not pile
                        // up entries.
                        JSONArray jsonArray = jsonObject.getJSONArray("insuranceConfig");
                        insuranceConfigBeanList.clear();
                        if (jsonArray.size() > 0) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                // Each element is serialized back to JSON text and bound to
                                // InsuranceConfigBean by fastjson.
                                JSONObject obj = (JSONObject) jsonArray.get(i);
                                InsuranceConfigBean bean = JSON.parseObject(obj.toJSONString(), InsuranceConfigBean.class);
                                insuranceConfigBeanList.add(bean);
                            }
                        }
                    });
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String response) {
                showtoas(response);
            }
        });
    }

    /**
     * Shared writer for the settings that have no single-key helper. Its thirteen positional
     * arguments map one-to-one onto request keys; callers pass null in every slot they are not
     * changing and a value only in the slot they are. The guranteeAutoCall argument is sent under
     * the key guaranteeAutoCall. Success toasts and reloads; failure shows the server message.
     */
    private void postDeliverysetting(Integer autoCall, String autoCallType, Integer autoResend,
                                     Integer autoSendLeadTime, Integer callIntervalSecond, List<DeliveryCodeBean> deliverySuppliers,
                                     Integer dueAutoCall, Integer autoBillTime, Integer guranteeAutoCall, Integer industryOn,
                                     Integer autoReceive, String orderRemarks, String insuredPrice) {
        Map<String, Object> params = new HashMap<>();
        params.put("autoCall", autoCall);
        params.put("autoCallType", autoCallType);
        params.put("autoResend", autoResend);
        params.put("autoSendLeadTime", autoSendLeadTime);
        params.put("callIntervalSecond", callIntervalSecond);
        params.put("deliverySuppliers", deliverySuppliers);
        params.put("dueAutoCall", dueAutoCall);
        params.put("autoBillTime", autoBillTime);
        params.put("guaranteeAutoCall", guranteeAutoCall);
        params.put("industryOn", industryOn);
        params.put("autoReceive", autoReceive);
        params.put("orderRemarks", orderRemarks);
        params.put("insuredPrice", insuredPrice);
        // Like every request in this class, this one carries the stored tokenId in the params map
        // under Authorization.
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();

                Gson gson = new Gson();
                data.toString();

                showtoas("设置成功");
                getDeliverysetting();
            }

            @Override
            public void error(String response) {
                showtoas(response);
            }
        });
    }

    /**
     * Builds 60 rows for minutes 1 through 60 (i runs from 1 while it is below 61), each labelled
     * with its own minute count. The list is cleared first because the dialog can be opened many
     * times.
     */
    private void initAdapter(RecyclerView time_recy) {
        timeBeanList.clear();
        for (int i = 1; i < 61; i++) {
            SuggestionTimeBean bean = new SuggestionTimeBean(i, "系统建议时间前" + String.valueOf(i) + "分钟");
            timeBeanList.add(bean);
        }
        // A new adapter is made for each dialog, but the highlighted row lives in the activity's
        // position field.
        timeListAdapter = new TimeListAdapter(R.layout.item_sutime_layout, this);
        // The empty view is attached to the RecyclerView's parent inside the dialog layout.
        timeListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) time_recy.getParent());
        time_recy.setLayoutManager(new LinearLayoutManager(this));
        time_recy.setAdapter(timeListAdapter);
        timeListAdapter.setNewData(timeBeanList);
    }

    /**
     * 获取发单建议时间
     */
    private void getTimeDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_suggestiontime)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    RecyclerView time_recy = view.findViewById(R.id.time_recy);
                    initAdapter(time_recy);
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        postDeliverysetting(null, null, null,
                                autoSendLeadTime, null,
                                null, null, null,
                                null, null,
                                null, null, null);
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.title).setOnClickListener(v -> dialog.dismiss());
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Centered confirm dialog with caller-supplied texts. Any isNpOk other than 2 hides the cancel
     * button and its divider. type picks the confirm action: 1 for the auto-resend switch, 2 for a
     * strategy card; any other type only closes the dialog.
     */
    private void settip(String title, int isNpOk, String nobtn, String ok, Integer type) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView tips_tv = view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    ok_tv.setTextColor(getResources().getColor(R.color.red));
                    LinearLayout no_lin = view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
                    View xian_view = view.findViewById(R.id.xian_view);
                    tips_tv.setText(title);
                    cancelname_tv.setText(nobtn);
                    ok_tv.setText(ok);
                    // All callers in this class pass 2, so both buttons are shown.
                    if (isNpOk != 2) {
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    // Cancelling type 1 sets the switch back from the stored autoResend. That
                    // setChecked is not a press, so autoResendListener ignores it.
                    no_lin.setOnClickListener(v -> {
                        if (type == 1) {
                            autoResend_sw.setChecked(autoResend == 1 ? true : false);
                        }
                        dialog.dismiss();
                    });
                    yes_lin.setOnClickListener(v -> {
                        if (type == 1) {
                            // Posts autoResend = 1 in the third slot; the reload then sets both
                            // the field and the switch from the server.
                            postDeliverysetting(null, null,
                                    1, null, null,
                                    null, null, null,
                                    null, null,
                                    null, null, null);
                        } else if (type == 2) {
                            // Nothing is posted here. NewAutomatic2Activity receives the
                            // autoCallType picked on the card and the setting id.
                            Intent intent = new Intent(this, NewAutomatic2Activity.class);
                            intent.putExtra("autoCallType", autoCallType);
                            intent.putExtra("deliverySettingId", deliverySettingId);
                            startActivity(intent);
                        }
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * One bottom-sheet dialog serves eight numeric settings, chosen by type: 1 auto bill time, 2
     * default weight, 3 overreach distance, 4 no-take time, 5 self-delivery completion time, 6
     * exception completion time, 7 express distance, 8 auto self-delivery time. Any other type
     * gets an empty title and text.
     */
    private void getTime2Dialog(Integer type) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_time)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView title_name_tv = view.findViewById(R.id.title_name_tv);
                    // time_edit is assigned before init2Adapter runs, so the chip clicks already
                    // have a target when the grid appears.
                    time_edit = view.findViewById(R.id.time_edit);
                    RecyclerView time_recy = view.findViewById(R.id.time_recy);
                    if (type == 1) {
                        title_name_tv.setText("设置时间");
                        time_edit.setText(autoBillTime + "");
                    } else if (type == 2) {
                        title_name_tv.setText("设置重量");
                        time_edit.setText(orderDefaultWeight);
                    } else if (type == 3) {
                        title_name_tv.setText("设置距离");
                        time_edit.setText(distance);
                    } else if (type == 4) {
                        title_name_tv.setText("设置时间");
                        time_edit.setText(noTakeTime);
                    } else if (type == 5) {
                        title_name_tv.setText("设置时间");
                        time_edit.setText(selfDeliveryAutoCompleteTime);
                    } else if (type == 6) {
                        title_name_tv.setText("设置时间");
                        time_edit.setText(exceptionAutoCompleteTime);
                    } else if (type == 7) {
                        title_name_tv.setText("设置距离");
                        time_edit.setText(expressDeliveryDistance);
                    } else if (type == 8) {
                        title_name_tv.setText("设置时间");
                        time_edit.setText(autoSelfDeliveryTime);
                    } else {
                        title_name_tv.setText("");
                        time_edit.setText("");
                    }
                    // The grid is built after the input is prefilled, and tapping a chip replaces
                    // the prefilled text.
                    init2Adapter(time_recy, type);
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        if (type == 1) {
                            // Every branch refuses empty input and keeps the sheet open. For all
                            // types except 3, non-empty text must parse as an int; type 3 sends
                            // the text unparsed.
                            if (StringUtils.isEmpty(time_edit.getText().toString())) {
                                showtoas("请输入呼叫时间间隔");
                                return;
                            }
                            // Type 1 uses the eighth argument of postDeliverysetting,
                            // autoBillTime. For example, entering 30 posts autoBillTime=30.
                            postDeliverysetting(null, null,
                                    null, null,
                                    null, null,
                                    null, Integer.parseInt(time_edit.getText().toString()),
                                    null, null,
                                    null, null, null);
                        } else if (type == 2) {
                            if (StringUtils.isEmpty(time_edit.getText().toString())) {
                                showtoas("请输入默认货物重量");
                                return;
                            }

                            // Types 2 and 4 to 8 each post a single key through postSetting, named
                            // after the field that the type-specific dialog prefilled.
                            postSetting("orderDefaultWeight", Integer.parseInt(time_edit.getText().toString()));

                        } else if (type == 3) {
                            if (StringUtils.isEmpty(time_edit.getText().toString())) {
                                showtoas("请输入超出距离");
                                return;
                            }

                            // The distance has its own PUT endpoint keyed by deliverySettingId,
                            // and the text is sent as entered.
                            settingdistanceupdate(deliverySettingId, time_edit.getText().toString());

                        } else if (type == 4) {
                            if (StringUtils.isEmpty(time_edit.getText().toString())) {
                                showtoas("请输入超出时间");
                                return;
                            }
                            postSetting("noTakeTime", Integer.parseInt(time_edit.getText().toString()));
                        } else if (type == 5) {
                            if (StringUtils.isEmpty(time_edit.getText().toString())) {
                                showtoas("请输入超出时间");
                                return;
                            }
                            postSetting("selfDeliveryAutoCompleteTime", Integer.parseInt(time_edit.getText().toString()));
                        } else if (type == 6) {
                            if (StringUtils.isEmpty(time_edit.getText().toString())) {
                                showtoas("请输入超出失效");
                                return;
                            }
                            postSetting("exceptionAutoCompleteTime", Integer.parseInt(time_edit.getText().toString()));
                        } else if (type == 7) {
                            if (StringUtils.isEmpty(time_edit.getText().toString())) {
                                showtoas("请输入超出距离");
                                return;
                            }
                            postSetting("expressDeliveryDistance", Integer.parseInt(time_edit.getText().toString()));
                        } else if (type == 8) {
                            if (StringUtils.isEmpty(time_edit.getText().toString())) {
                                showtoas("请输入超出时间");
                                return;
                            }
                            postSetting("autoSelfDeliveryTime", Integer.parseInt(time_edit.getText().toString()));
                        }
                        // Reached after a request has been started, or directly for a type outside
                        // 1 to 8, where nothing is posted.
                        dialog.dismiss();
                    });
                    // Tapping the title closes the sheet without saving.
                    view.findViewById(R.id.title).setOnClickListener(v -> dialog.dismiss());
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    /**
     * Four-column chip grid. Types 3 and 7 take their options from time_overreach, type 6 from
     * time_exceptionAuto, and every other type, weight included, from the general time array; the
     * adapter adds the unit.
     */
    private void init2Adapter(RecyclerView time_recy, Integer type) {
        timeList2Adapter = new TimeList2Adapter(R.layout.item_time_layout, this, type);
        timeList2Adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) time_recy.getParent());
        time_recy.setLayoutManager(new GridLayoutManager(this, 4));
        time_recy.setAdapter(timeList2Adapter);
        timeList.clear();
        if (type == 6) {
            timeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.time_exceptionAuto)));
        } else if (type == 3) {
            timeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.time_overreach)));
        } else if (type == 7) {
            timeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.time_overreach)));
        } else {
            timeList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.time)));
        }

        // Each value dialog gets a new adapter holding its own type, so the unit suffix matches
        // the setting being edited.
        timeList2Adapter.setNewData(timeList);

    }

    /**
     * 就近派单
     */
    private void postNearbyDeliverysetting(Integer dispatchNearby, Integer dispatchNearbyCheckStock, Integer dispatchNearbyOnlyCity) {
        Map<String, Object> params = new HashMap<>();
        params.put("dispatchNearby", dispatchNearby);
        params.put("dispatchNearbyCheckStock", dispatchNearbyCheckStock);
        params.put("dispatchNearbyOnlyCity", dispatchNearbyOnlyCity);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();

                Gson gson = new Gson();
                data.toString();

                showtoas("设置成功");
                getDeliverysetting();
            }

            @Override
            public void error(String response) {
                showtoas(response);
            }
        });
    }

    /**
     * Three fixed strategy cards in a three-column grid. Card i (counted from 0) stands for
     * autoCallType i+1, and both getDeliverysetting and TacticsAdapter rely on that mapping.
     */
    private void initTacticsAdapter() {
        tacticsBeanList.clear();
        tacticsBeanList.add(new TacticsBean("依次呼叫", "按价格从低到高自动呼叫"));
        tacticsBeanList.add(new TacticsBean("同时呼叫", "多运力同时呼叫"));
        tacticsBeanList.add(new TacticsBean("自定义呼叫", "按所选平台自动呼叫"));

        tacticsAdapter = new TacticsAdapter(R.layout.item_tactic_layout, this);
        tactics_recy.setLayoutManager(new GridLayoutManager(this, 3));
        tactics_recy.setAdapter(tacticsAdapter);
        tacticsAdapter.setNewData(tacticsBeanList);
    }


    /**
     * Posts one key with an Integer value. For example, postSetting("noTakeResend", 1) sends
     * noTakeResend=1 plus Authorization. It serves most single switches and value-dialog types 2
     * and 4 to 8.
     */
    private void postSetting(String tag, Integer type) {
        Map<String, Object> params = new HashMap<>();
        params.put(tag, type);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();

                Gson gson = new Gson();
                data.toString();

                showtoas("设置成功");
                getDeliverysetting();
            }

            @Override
            public void error(String response) {
                showtoas(response);
            }
        });
    }


    /**
     * PUTs the setting id and the distance text to API.settingdistanceupdate. deliverySettingId is
     * null until a load has finished.
     */
    private void settingdistanceupdate(Integer id, String distance) {
        Map<String, Object> params = new HashMap<>();
        params.put("deliverySettingId", id);
        params.put("distance", distance);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putHttp(params, API.settingdistanceupdate, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();

                Gson gson = new Gson();
                data.toString();

                showtoas("设置成功");
                getDeliverysetting();
            }

            @Override
            public void error(String response) {
                showtoas(response);
            }
        });
    }

    /**
     * 查看保价规则
     */
    private void seeInsuranceRules() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_see_insurancerules)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    RecyclerView rules_recy = view.findViewById(R.id.rules_recy);
                    initRuleAdapter(rules_recy);
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> dialog.dismiss());
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * The adapter receives the activity's own list, so the rules shown are the ones from the most
     * recent load.
     */
    private void initRuleAdapter(RecyclerView rules_recy) {
        ruleAdapter = new RuleAdapter(R.layout.item_warn_layout, this);
        rules_recy.setLayoutManager(new LinearLayoutManager(this));
        rules_recy.setAdapter(ruleAdapter);
        ruleAdapter.setNewData(insuranceConfigBeanList);
    }


    /**
     * Every switch listener from here on begins with the isPressed check, so only a user's touch
     * posts; setChecked calls made by loads and dialogs return early. This one sends autoReceive
     * in the eleventh slot of postDeliverysetting.
     */
    private CompoundButton.OnCheckedChangeListener automaticListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            autoReceive = isChecked ? 1 : 0;
            postDeliverysetting(null, null,
                    null, null, null,
                    null, null, null,
                    null, null,
                    autoReceive, null, null);
        }
    };

    /**
     * Auto call is sent in the first slot of postDeliverysetting as 1 or 0.
     */
    private CompoundButton.OnCheckedChangeListener isAutomatic = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            autoCall = isChecked ? 1 : 0;
            postDeliverysetting(autoCall, null, null,
                    null, null,
                    null, null, null,
                    null, null,
                    null, null, null);
        }
    };
    /**
     * Due-time auto call is sent in the seventh slot of postDeliverysetting.
     */
    private CompoundButton.OnCheckedChangeListener subscribe = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            dueAutoCall = isChecked ? 1 : 0;
            postDeliverysetting(null, null,
                    null, null, null,
                    null, dueAutoCall, null,
                    null, null,
                    null, null, null);
        }
    };

    /**
     * Turning the switch on takes two steps. While the stored autoResend is 0, the touch only
     * opens settip type 1, and the switch shows as on although nothing is posted until Confirm.
     * Turning it off when the stored value is not 0 posts 0 directly in the third slot.
     */
    private CompoundButton.OnCheckedChangeListener autoResendListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            if (autoResend == 0) {
                settip("开启后，取消配送请在此APP内取消，平台外取消可能导致重复发单！"
                        , 2, "取消", "确认", 1);
            } else {
                autoResend = isChecked ? 1 : 0;
                postDeliverysetting(null, null,
                        autoResend, null, null,
                        null, null, null,
                        null, null,
                        null, null, null);
            }
        }
    };


    /**
     * Sends guaranteeAutoCall in the ninth slot of postDeliverysetting.
     */
    private CompoundButton.OnCheckedChangeListener douDiListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            guaranteeAutoCall = isChecked ? 1 : 0;
            postDeliverysetting(null, null,
                    null, null, null,
                    null, null, null,
                    guaranteeAutoCall, null,
                    null, null, null);
        }
    };

    /**
     * Sends industryOn in the tenth slot of postDeliverysetting.
     */
    private CompoundButton.OnCheckedChangeListener industrystrategyListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            industryOn = isChecked ? 1 : 0;
            postDeliverysetting(null, null,
                    null, null, null,
                    null, null, null,
                    null, industryOn,
                    null, null, null);
        }
    };

    /**
     * Sends the flag together with the current stock-check and whole-city values. For example,
     * turning it on while both ticks are off posts 1, 0, 0.
     */
    private CompoundButton.OnCheckedChangeListener nearbyListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            dispatchNearby = isChecked ? 1 : 0;
            postNearbyDeliverysetting(dispatchNearby, dispatchNearbyCheckStock, dispatchNearbyOnlyCity);
        }
    };

    /**
     * The switches from here on map one-to-one onto a server key through postSetting: the field is
     * set to 1 or 0 and posted, and the reload confirms it.
     */
    private CompoundButton.OnCheckedChangeListener orderPlatformNumberListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            orderPlatformNumber = isChecked ? 1 : 0;
            postSetting("orderPlatformNumber", orderPlatformNumber);
        }
    };

    private CompoundButton.OnCheckedChangeListener privacy = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            privacyDelivery = isChecked ? 1 : 0;
            postSetting("privacyDelivery", privacyDelivery);
        }
    };

    private CompoundButton.OnCheckedChangeListener overreach = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            distanceReissue = isChecked ? 1 : 0;
            postSetting("distanceReissue", distanceReissue);
        }
    };

    private CompoundButton.OnCheckedChangeListener kdyyd = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            autoAppointmentDelivery = isChecked ? 1 : 0;
            postSetting("autoAppointmentDelivery", autoAppointmentDelivery);
        }
    };

    private CompoundButton.OnCheckedChangeListener noTakeResendSw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            noTakeResend = isChecked ? 1 : 0;
            postSetting("noTakeResend", noTakeResend);
        }
    };

    private CompoundButton.OnCheckedChangeListener selfDeliveryAutoCompleteSw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            selfDeliveryAutoComplete = isChecked ? 1 : 0;
            postSetting("selfDeliveryAutoComplete", selfDeliveryAutoComplete);
        }
    };
    private CompoundButton.OnCheckedChangeListener exceptionAutoCompleteSw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            exceptionAutoComplete = isChecked ? 1 : 0;
            postSetting("exceptionAutoComplete", exceptionAutoComplete);
        }
    };
    private CompoundButton.OnCheckedChangeListener mergeOrderReminderSw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            mergeOrderReminder = isChecked ? 1 : 0;
            postSetting("mergeOrderReminder", mergeOrderReminder);
        }
    };

    private CompoundButton.OnCheckedChangeListener expressDeliveryPromptSw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            expressDeliveryPrompt = isChecked ? 1 : 0;
            postSetting("expressDeliveryPrompt", expressDeliveryPrompt);
        }
    };

    private CompoundButton.OnCheckedChangeListener oneClickOrderSw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            oneClickOrder = isChecked ? 1 : 0;
            postSetting("oneClickOrder", oneClickOrder);
        }
    };
    private CompoundButton.OnCheckedChangeListener showPreOrderSw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            showPreOrder = isChecked ? 1 : 0;
            postSetting("showPreOrder", showPreOrder);
        }
    };

    /**
     * The posted key differs from the field name; getDeliverysetting reads the same key back into
     * useWmzl.
     */
    private CompoundButton.OnCheckedChangeListener useWmzlSw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            useWmzl = isChecked ? 1 : 0;
            postSetting("useTakeawayProductWeight", useWmzl);
        }
    };


    /**
     * The posted key differs from the field name; getDeliverysetting reads the same key back into
     * this field.
     */
    private CompoundButton.OnCheckedChangeListener didiFourpPickUpFromPatronSw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            didiFourPickUpFromPatron = isChecked ? 1 : 0;
            postSetting("didiPickUp", didiFourPickUpFromPatron);
        }
    };

    private CompoundButton.OnCheckedChangeListener autoSelfDeliverySw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            autoSelfDelivery = isChecked ? 1 : 0;
            postSetting("autoSelfDelivery", autoSelfDelivery);
        }
    };


    /**
     * A stored insuredPrice of 0 blocks the change: the switch is flipped back and the price sheet
     * opens, so a price has to be saved before the status can be posted. Otherwise insuredStatus
     * is posted as 1 or 0.
     */
    private CompoundButton.OnCheckedChangeListener insuredStatusSw = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            // insuredPrice is the string from the last load, so this check depends on a load
            // having filled it.
            if (Integer.parseInt(insuredPrice) == 0) {
                buttonView.setChecked(!isChecked);
                setInsuredPriceDialog();
            } else {
                insuredStatus = isChecked ? 1 : 0;
                postSetting("insuredStatus", insuredStatus);
            }
        }
    };

    /**
     * Cancels OkGo requests registered under this activity as their tag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Draws one card per strategy and highlights the card whose row equals tacticsPosition. A tap
     * sets autoCallType to the row plus 1 (the third card gives "3") and asks for confirmation
     * through settip type 2. The highlight moves only after a later reload.
     */
    class TacticsAdapter extends BaseQuickAdapter<TacticsBean, BaseViewHolder> {

        private Context mContext;

        public TacticsAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, TacticsBean item) {
            LinearLayout item_lin = (LinearLayout) helper.getView(R.id.item_lin);
            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.instructions_tv, item.getInstructions());
            if (tacticsPosition == helper.getLayoutPosition()) {
                item_lin.setBackgroundResource(R.drawable.shape_10dp_money_3a);
            } else {
                item_lin.setBackgroundResource(R.drawable.shape_10_gray_w);
            }
            helper.itemView.setOnClickListener(v -> {
                // autoCallType changes before the user confirms. If they cancel, the field keeps
                // the tapped value until the next load overwrites it.
                autoCallType = String.valueOf(helper.getAdapterPosition() + 1);
                settip("确定要切换发单策略吗？", 2, "取消", "确认",
                        2);
            });
        }
    }

    /**
     * 保价规则
     */
    class RuleAdapter extends BaseQuickAdapter<InsuranceConfigBean, BaseViewHolder> {
        private Context mContext;

        public RuleAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        /**
         * One row per insurance rule, showing its title and content.
         */
        @Override
        protected void convert(BaseViewHolder helper, InsuranceConfigBean item) {
            helper.setText(R.id.title_tv, item.getTitle());
            helper.setText(R.id.content_tv, item.getContent());
        }
    }

    /**
     * Paints the row that matches the activity's position field in the highlight color and every
     * other row in the default color. A tap stores the row index and its minutes into the
     * activity's fields. Example: tapping the fifth row sets position 4 and autoSendLeadTime 5.
     */
    class TimeListAdapter extends BaseQuickAdapter<SuggestionTimeBean, BaseViewHolder> {

        private Context mContext;

        public TimeListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, SuggestionTimeBean item) {
            TextView time_tv = (TextView) helper.getView(R.id.time_tv);
            helper.setText(R.id.time_tv, item.getTimeDesc());
            if (position == helper.getLayoutPosition()) {
                time_tv.setTextColor(Color.parseColor("#295EF6"));
            } else {
                time_tv.setTextColor(Color.parseColor("#333333"));
            }
            helper.itemView.setOnClickListener(v -> {
                position = helper.getLayoutPosition();
                autoSendLeadTime = item.getTime();
                // A full redraw is needed so the previously highlighted row returns to the default
                // color.
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Rebuilt by init2Adapter each time a value dialog opens.
     */
    private TimeList2Adapter timeList2Adapter;

    /**
     * Shows each option with a unit chosen by type: km for 3 and 7, kg for 2, h for 6, and 分 for
     * all others. A tap copies the bare value, without the unit, into the activity's time_edit, so
     * the confirm handler parses only the value.
     */
    class TimeList2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;
        /**
         * Fixed at construction to the dialog type, so the unit stays the same for the adapter's
         * lifetime.
         */
        private Integer type;

        public TimeList2Adapter(int layoutResId, Context context, Integer type) {
            super(layoutResId);
            mContext = context;
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (type == 3) {
                helper.setText(R.id.timeNum_tv, item + "km");
            } else if (type == 2) {
                helper.setText(R.id.timeNum_tv, item + "kg");
            } else if (type == 6) {
                helper.setText(R.id.timeNum_tv, item + "h");
            } else if (type == 7) {
                helper.setText(R.id.timeNum_tv, item + "km");
            } else {
                helper.setText(R.id.timeNum_tv, item + "分");
            }

            helper.itemView.setOnClickListener(v -> {
                time_edit.setText(item);
            });
        }
    }
}
