/*
 * Screen for editing a store's delivery charges: a free distance, a charged distance unit and its
 * fee, and an optional list of time-window surcharges shown only while a switch is on. Each
 * onResume loads the saved settings with getWriteoffdetail, which fills the three edit fields, the
 * switch, the enable flag, the record id and writeDetailBeanList, and hands that list to the
 * adapter. The stepper images, the adapter rows and the time and delete dialogs then change the
 * fields and the surcharge beans in place. Saving runs setPostWriteoffsave, which checks the three
 * fields, posts everything together with the loaded id, and reloads on success.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.WriteDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.InputFilterMinMax;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配送设置
 */
public class DistributionSetupActivity extends BaseActivity {
    @BindView(R.id.add_tv)
    TextView add_tv;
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
    @BindView(R.id.freedistance_edit)
    EditText freedistance_edit;
    @BindView(R.id.before_img)
    ImageView before_img;
    @BindView(R.id.after_img)
    ImageView after_img;
    @BindView(R.id.chargedistanceUnit_edit)
    EditText chargedistanceUnit_edit;
    @BindView(R.id.before_km_img)
    ImageView before_km_img;
    @BindView(R.id.after_money_img)
    ImageView after_money_img;
    @BindView(R.id.before_money_img)
    ImageView before_money_img;
    @BindView(R.id.chargedistanceUnitFee_edit)
    EditText chargedistanceUnitFee_edit;
    @BindView(R.id.raiseprice_sw)
    Switch raiseprice_sw;
    @BindView(R.id.raiseprice_recy)
    RecyclerView raiseprice_recy;
    @BindView(R.id.list_lin)
    LinearLayout list_lin;


    private Dialog mDialog;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Scratch values for the stepper buttons. Each click re-reads them from the field text, so
     * they hold no state between clicks.
     */
    private Double freedistanceInt, chargedistanceUnitFeeDou, chargedistanceUnitDou;
    /**
     * Trimmed field texts captured by setPostWriteoffsave just before posting.
     */
    private String freeDistance;
    private String chargeDistanceUnit;
    private String chargeDistanceUnitFee;
    /**
     * Scratch amount for the row fee steppers. It is shared by every row and re-read from that
     * row's field on each click.
     */
    private double paymoney;//金额

    private RaisepriceAdapter listAdapter;
    private IDialog timeDialog;
    private String[] hourArr;
    private String[] minArr;

    /**
     * Replaced by the server's list on every load. The add button, fee edits, time picks and
     * deletes all change whichever list is current, and that list is what gets posted.
     */
    private List<WriteDetailBean.SpecialTimeAddFeeListBean> writeDetailBeanList = new ArrayList<>();
    /**
     * 0 means surcharges are off and any other value means on. It is set from the load and from
     * user taps on the switch, and is sent unchanged on save.
     */
    private Integer specialTimeAddFeeEnable = 0;
    /**
     * Record id from the last load. It stays null until the first load succeeds and is posted back
     * with every save.
     */
    private String id;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_distribution_setup;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)  //解决状态栏和布局重叠问题
                .statusBarDarkFont(true)   //状态栏字体是深色
                .init();
        tvTitle.setText("核销设置");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("保存");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        hourArr = getResources().getStringArray(R.array.hour_display);
        minArr = getResources().getStringArray(R.array.min_display);
        // All three fields get the same 0 to 200 bounds that their stepper buttons clamp to.
        freedistance_edit.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 200.0f, 2)});
        chargedistanceUnit_edit.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 200.0f, 2)});
        chargedistanceUnitFee_edit.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 200.0f, 2)});

        // The listener ignores changes made from code (see isRaiseprice), so only user taps change
        // the enable flag.
        raiseprice_sw.setOnCheckedChangeListener(isRaiseprice);

        initAdapter();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so unsaved field edits and list changes are overwritten by the
        // server's values.
        getWriteoffdetail();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.after_img, R.id.before_img, R.id.before_km_img, R.id.after_km_img, R.id.add_tv, R.id.before_money_img, R.id.after_money_img})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                // finish runs right after the save attempt, even when validation stopped it or the
                // request has not returned yet.
                setPostWriteoffsave();
                finish();
                break;
            case R.id.tv_rt_title:
                setPostWriteoffsave();
                break;
            case R.id.after_img:
                // An empty field counts as 0. Any other text
                // that the input filter let through parses.
                freedistanceInt = parseOrZero(freedistance_edit.getText().toString());
                // Steps up by 1 and caps at 200, for example 3.5 becomes "4.50" and 199.5 becomes
                // 200.5, which is capped to "200.00".
                freedistanceInt = freedistanceInt + 1;
                if (freedistanceInt > 200) {
                    freedistanceInt = 200.00;
                }
                freedistance_edit.setText(String.format("%.2f", freedistanceInt));
                break;
            case R.id.before_img:
                freedistanceInt = parseOrZero(freedistance_edit.getText().toString());
                // Steps down by 1 and floors at 0, so 0.4 gives -0.6 and the field shows "0.00".
                freedistanceInt = freedistanceInt - 1;
                if (freedistanceInt < 0) {
                    freedistanceInt = 0.00;
                }
                freedistance_edit.setText(String.format("%.2f", freedistanceInt));
                break;
            case R.id.before_km_img:
                chargedistanceUnitDou = parseOrZero(chargedistanceUnit_edit.getText().toString());
                chargedistanceUnitDou = chargedistanceUnitDou - 1;
                if (chargedistanceUnitDou < 0) {
                    chargedistanceUnitDou = 0.00;
                }
                chargedistanceUnit_edit.setText(String.format("%.2f", chargedistanceUnitDou));
                break;
            case R.id.before_money_img:
                chargedistanceUnitFeeDou = parseOrZero(chargedistanceUnitFee_edit.getText().toString());
                chargedistanceUnitFeeDou = chargedistanceUnitFeeDou - 1;
                if (chargedistanceUnitFeeDou < 0) {
                    chargedistanceUnitFeeDou = 0.00;
                }
                chargedistanceUnitFee_edit.setText(String.format("%.2f", chargedistanceUnitFeeDou));
                break;
            case R.id.after_km_img:
                chargedistanceUnitDou = parseOrZero(chargedistanceUnit_edit.getText().toString());
                chargedistanceUnitDou = chargedistanceUnitDou + 1;
                if (chargedistanceUnitDou > 200) {
                    chargedistanceUnitDou = 200.00;
                }
                chargedistanceUnit_edit.setText(String.format("%.2f", chargedistanceUnitDou));
                break;
            case R.id.after_money_img:
                chargedistanceUnitFeeDou = parseOrZero(chargedistanceUnitFee_edit.getText().toString());
                chargedistanceUnitFeeDou = chargedistanceUnitFeeDou + 1;
                if (chargedistanceUnitFeeDou > 200) {
                    chargedistanceUnitFeeDou = 200.00;
                }
                chargedistanceUnitFee_edit.setText(String.format("%.2f", chargedistanceUnitFeeDou));
                break;
            case R.id.add_tv:
                // New rows default to 21:00 to 23:00 with fee "2". They are appended to the
                // current list, and notifying the adapter redraws it.
                writeDetailBeanList.add(new WriteDetailBean.SpecialTimeAddFeeListBean("21:00", "23:00", "2"));
                listAdapter.notifyDataSetChanged();
                break;

        }
    }

    private void initAdapter() {
        listAdapter = new RaisepriceAdapter(R.layout.item_raiseprice_layout, this);
        raiseprice_recy.setLayoutManager(new LinearLayoutManager(this));
        raiseprice_recy.setAdapter(listAdapter);
    }


    /**
     * Binds one surcharge bean per row. Views are recycled, so convert must undo any listener left
     * behind by the bean the row showed before.
     */
    class RaisepriceAdapter extends BaseQuickAdapter<WriteDetailBean.SpecialTimeAddFeeListBean, BaseViewHolder> {

        private Context mContext;

        public RaisepriceAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }


        @Override
        protected void convert(BaseViewHolder helper, WriteDetailBean.SpecialTimeAddFeeListBean item) {

            TextView downgoodTv = helper.getView(R.id.downgood_tv);
            TextView startTv = helper.getView(R.id.start_tv);
            TextView endTv = helper.getView(R.id.end_tv);
            ImageView delete = helper.getView(R.id.delect_img);
            ImageView beforeMoney = helper.getView(R.id.before_money_img);
            ImageView afterMoney = helper.getView(R.id.after_money_img);
            EditText money_edit = helper.getView(R.id.money_edit);
            // The filter is reapplied on every bind with the same 0 to 200 bounds as the page
            // fields.
            money_edit.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 200.0f, 2)});
            downgoodTv.setText(Html.fromHtml(String.format(getResources().getString(R.string.down_good_tv), "≤ 下单时间 <")));
            startTv.setText(item.getStart());
            endTv.setText(item.getEnd());
            // The previous bean's watcher is kept in the view tag under R.id.money_edit. It is
            // removed before setText, because otherwise loading this bean's fee would fire the old
            // watcher and write the fee into the bean the row used to show.
            TextWatcher oldWatcher = (TextWatcher) money_edit.getTag(R.id.money_edit);
            if (oldWatcher != null) {
                money_edit.removeTextChangedListener(oldWatcher);
            }
            // The fee is set before the new watcher is attached, so showing the stored value does
            // not write it back.
            money_edit.setText(item.getFee());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // substring(0) is the whole string, so this only matches text that is exactly
                    // ".". It becomes "0." with the cursor after the dot. The nested setText
                    // re-enters this watcher with "0.", which passes both checks.
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        money_edit.setText(s);
                        money_edit.setSelection(2);
                    }
                    // Blocks leading zeros such as "05", which is cut back to "0" with the cursor
                    // at 1, while "0.5" is left alone.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            money_edit.setText(s.subSequence(0, 1));
                            money_edit.setSelection(1);
                            return;
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text and a lone "." are not written back.
                    if (s.toString().trim().length() > 0 && !s.toString().trim().equals(".")) {
                        item.setFee(s.toString().trim());
                    }
                }
            };
            money_edit.addTextChangedListener(watcher);
            money_edit.setTag(R.id.money_edit, watcher);
            // Type 0 edits the row's start time and type 1 edits its end time.
            startTv.setOnClickListener(v -> {
                getTimeDialog(item, 0);
            });
            endTv.setOnClickListener(v -> {
                getTimeDialog(item, 1);
            });

            delete.setOnClickListener(v -> {
                // The position is read when the icon is clicked rather than when the row is bound,
                // so it reflects rows added or removed since then.
                settip("是否确认删除当前加价策略？", 2, "否", "是", helper.getAdapterPosition());
            });

            beforeMoney.setOnClickListener(v -> {
                // Steps down by 0.5 and floors at 0. For example "1.00" gives "0.50", and "0.30"
                // gives -0.2, which becomes "0.00". An exact 0 also lands in the else branch with
                // the same result.
                paymoney = parseOrZero(money_edit.getText().toString());
                paymoney = paymoney - 0.5;
                if (paymoney > 0) {
                    paymoney = paymoney;
                } else {
                    paymoney = 0;
                }
                // The bean is updated directly. The following setText also fires this row's
                // watcher, which writes the same string again.
                item.setFee(String.format("%.2f", paymoney));
                money_edit.setText(String.format("%.2f", paymoney));
            });

            afterMoney.setOnClickListener(v -> {
                paymoney = parseOrZero(money_edit.getText().toString());
                paymoney = paymoney + 0.5;
                // Steps up by 0.5 and caps at 200, so "199.80" becomes 200.3, which is capped to
                // "200.00".
                if (paymoney > 200) {
                    paymoney = 200;
                }

                item.setFee(String.format("%.2f", paymoney));
                money_edit.setText(String.format("%.2f", paymoney));
            });
        }


    }

    /**
     * 时间选择的dialog
     */
    private void getTimeDialog(WriteDetailBean.SpecialTimeAddFeeListBean item, int type) {
        // Opens a bottom sheet with hour and minute wheels, both preset from the bean's current
        // "HH:MM" start or end, split at the colon.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_time_select)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, layoutRes) -> {
                    // Stored so getCurrentContent can close it. The field always refers to the
                    // dialog built most recently.
                    timeDialog = dialog;
                    NumberPickerView hours_picker = (NumberPickerView) v.findViewById(R.id.hours_picker);
                    hours_picker.refreshByNewDisplayedValues(hourArr);
                    hours_picker.setWrapSelectorWheel(true);
                    // getStringArrKey turns the hour text, for example "21" from "21:00", into its
                    // index in hourArr. If the text is not in the array it returns 0, which
                    // selects the first entry.
                    hours_picker.setValue(getStringArrKey(hourArr, (type == 0) ? item.getStart().split(":")[0] : item.getEnd().split(":")[0]));

                    NumberPickerView min_picker = (NumberPickerView) v.findViewById(R.id.min_picker);
                    min_picker.refreshByNewDisplayedValues(minArr);
                    min_picker.setWrapSelectorWheel(true);
                    min_picker.setValue(getStringArrKey(minArr, (type == 0) ? item.getStart().split(":")[1] : item.getEnd().split(":")[1]));

                    // Confirming writes the chosen time into the bean. Cancelling, or tapping the
                    // title, closes the dialog without changing the bean.
                    v.findViewById(R.id.ok_bind_tv).setOnClickListener((v2) -> {
                        getCurrentContent(hours_picker, min_picker, item, type);
                    });
                    v.findViewById(R.id.cancel_tv).setOnClickListener((v2) -> {
                        dialog.dismiss();
                    });
                    v.findViewById(R.id.title).setOnClickListener((v2) -> {
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    /**
     * 获取当前选择内容弹出框
     */
    private void getCurrentContent(NumberPickerView hours_picker, NumberPickerView min_picker,
                                   WriteDetailBean.SpecialTimeAddFeeListBean item, int type) {

        // The wheels' displayed strings are used instead of their raw values, so the stored time
        // keeps the exact resource text.
        String[] hours = hours_picker.getDisplayedValues();
        String[] mins = min_picker.getDisplayedValues();

        if (hours != null && mins != null) {

            if (type == 0) {
                // The picker value minus its minimum gives the array index, for example value 21
                // with minimum 0 selects hours[21]. The hour and minute strings are joined with
                // ":".
                item.setStart(hours[hours_picker.getValue() - hours_picker.getMinValue()] + ":" + mins[min_picker.getValue() - min_picker.getMinValue()]);
            } else if (type == 1) {
                item.setEnd(hours[hours_picker.getValue() - hours_picker.getMinValue()] + ":" + mins[min_picker.getValue() - min_picker.getMinValue()]);
            }

        }

        // The list is refreshed and the dialog dismissed even when the arrays were null and no
        // time was written.
        listAdapter.notifyDataSetChanged();
        timeDialog.dismiss();
    }

    /**
     * Builds an index to string map over arr and returns an index whose entry equals value, or 0
     * when nothing matches.
     */
    public int getStringArrKey(String[] arr, String value) {
        Map<Integer, String> map = new HashMap<>();
        for (int i = 0; i < arr.length; i++) {
            map.put(i, arr[i]);
        }
        int key = 0;
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                key = entry.getKey();
                break;
            }
        }
        return key;
    }

    /**
     * Whitespace around the text is ignored and an empty field counts as 0. For example " 3.5 "
     * gives 3.5 and "" gives 0.
     */
    private double parseOrZero(String text) {
        String t = text.trim();
        return t.isEmpty() ? 0 : Double.valueOf(t);
    }

    private void getWriteoffdetail() {
        Map<String, Object> map = new HashMap<>();
        // storeId and the token come from the app's shared preference helper and travel in the
        // same parameter map.
        map.put("storeId", MainApplication.mSpUtils.getString("storeId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.writeoffdetail, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                // The response's data object is turned into a string and parsed with Gson into
                // WriteDetailBean.
                String result = data.getData().toString();
                Gson gson = new Gson();
                WriteDetailBean bean = gson.fromJson(result, WriteDetailBean.class);
                // The current list is replaced by the server's list, so rows added or deleted but
                // not saved are gone after a reload.
                writeDetailBeanList = bean.getSpecialTimeAddFeeList();
                id = bean.getId();
                freedistance_edit.setText(bean.getFreeDistance());
                chargedistanceUnit_edit.setText(bean.getChargeDistanceUnit());
                chargedistanceUnitFee_edit.setText(bean.getChargeDistanceUnitFee());
                specialTimeAddFeeEnable = bean.getSpecialTimeAddFeeEnable();
                // setChecked from code does not pass isRaiseprice's pressed check, so the flag and
                // the list visibility are set here directly instead.
                raiseprice_sw.setChecked((bean.getSpecialTimeAddFeeEnable() != 0) ? true : false);
                list_lin.setVisibility((bean.getSpecialTimeAddFeeEnable() == 0) ? View.GONE : View.VISIBLE);
                listAdapter.setNewData(writeDetailBeanList);
            }
        });
    }


    /**
     * Shows a blocking "saving" dialog, then posts the id, the three field strings, the enable
     * flag and the surcharge beans, plus storeId and token. On success it closes the dialog, shows
     * a toast and reloads. A failed request closes the dialog only through the 1006 event.
     */
    private void postWriteoffsave(String chargeDistanceUnit, String chargeDistanceUnitFee
            , String freeDistance, Integer specialTimeAddFeeEnable
            , List<WriteDetailBean.SpecialTimeAddFeeListBean> writeDetailBeanList

    ) {
        mDialog = DialogUtil.createLoadingDialog(DistributionSetupActivity.this, "保存中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("chargeDistanceUnit", chargeDistanceUnit);
        map.put("chargeDistanceUnitFee", chargeDistanceUnitFee);
        map.put("freeDistance", freeDistance);
        map.put("specialTimeAddFeeEnable", specialTimeAddFeeEnable);
        map.put("specialTimeAddFeeList", writeDetailBeanList);
        map.put("storeId", MainApplication.mSpUtils.getString("storeId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.postHttp(map, API.writeoffsave, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                String result = data.getData().toString();
                Gson gson = new Gson();
                DialogUtil.closeDialog(mDialog);
                showtoas("设置成功");
                getWriteoffdetail();
            }
        });

    }

    /**
     * The three fields are checked in order: unit distance, unit fee, then free distance. The
     * first empty one shows a toast and stops the save. The enable flag and the surcharge rows are
     * sent without checks.
     */
    private void setPostWriteoffsave() {
        chargeDistanceUnit = chargedistanceUnit_edit.getText().toString().trim();
        chargeDistanceUnitFee = chargedistanceUnitFee_edit.getText().toString().trim();
        freeDistance = freedistance_edit.getText().toString().trim();

        if (StringUtils.isEmpty(chargeDistanceUnit)) {
            showtoas("请设置收费单位距离");
            return;
        }
        if (StringUtils.isEmpty(chargeDistanceUnitFee)) {
            showtoas("请设置收费单位距离价格");
            return;
        }
        if (StringUtils.isEmpty(freeDistance)) {
            showtoas("请设置免费距离");
            return;
        }

        //提交网络请求
        postWriteoffsave(chargeDistanceUnit, chargeDistanceUnitFee
                , freeDistance, specialTimeAddFeeEnable
                , writeDetailBeanList
        );
    }


    /**
     * Event code 1006 carrying "isServerError" closes the saving dialog, which would otherwise
     * stay open after a failed request.
     */
    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 1006:
                String data = (String) eventMessage.getData();
                switch (data) {
                    case "isServerError"://服务器或网络错误
                        DialogUtil.closeDialog(mDialog);
                        break;
                }
                break;
        }
    }


    /**
     * Confirm dialog for deleting a row. num 2 keeps the "no" button and its divider, and any
     * other value hides them. "Yes" removes the bean at position from the current list and redraws
     * the list.
     */
    private void settip(String title, int num, String tiptwo, String name, int position) {
        new ZZDialog.Builder(DistributionSetupActivity.this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, layoutRes) -> {
                    TextView tipstv = (TextView) v.findViewById(R.id.tips_tv);
                    TextView canal = (TextView) v.findViewById(R.id.cancelname_tv);
                    TextView ture = (TextView) v.findViewById(R.id.ok_tv);
                    ture.setTextColor(getResources().getColor(R.color.red));
                    LinearLayout noLin = (LinearLayout) v.findViewById(R.id.no_lin);
                    LinearLayout yesLin = (LinearLayout) v.findViewById(R.id.yes_lin);
                    View xian = v.findViewById(R.id.xian_view);
                    tipstv.setText(title);
                    canal.setText(tiptwo);
                    ture.setText(name);
                    if (num != 2) {
                        noLin.setVisibility(View.GONE);
                        xian.setVisibility(View.GONE);
                    }
                    noLin.setOnClickListener((v2) -> {
                        dialog.dismiss();
                    });
                    yesLin.setOnClickListener((v2) -> {
                        writeDetailBeanList.remove(position);
                        listAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Only changes the user makes by pressing the switch pass the guard. Each press sets the flag
     * to 1 or 0 and shows or hides the surcharge list.
     */
    private CompoundButton.OnCheckedChangeListener isRaiseprice = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            specialTimeAddFeeEnable = isChecked ? 1 : 0;
            list_lin.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    };

}
