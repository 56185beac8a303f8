/*
 * Runs a screen where a Douyin coupon is looked up by typed or scanned code, redeemed, and turned
 * into a delivery order. A lookup through postOpencertificateinfo fills the shared coupon state:
 * quanId, storeDyModelList and storeId. Dialogs then fill the delivery time (dateStr, timeStr),
 * goods type (goodsIdStr) and receiver address (toLongitude, toLatitude, cityName). The submit
 * click validates all of these and passes them to postOpenCertificateVerify, whose success shows a
 * countdown dialog that closes the screen. The overflow menu opens a write-off screen or fetches
 * share data that is either sent to WeChat as a web card or copied to the clipboard.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.StoreBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.MNScanManager;
import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.MNCustomViewBindCallback;
import com.google.zxing.client.android.other.MNScanCallback;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.GoodTypeModel;
import com.cydarel.jhpt.common.ykutils.DataUtils;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.WxShareUtils;
import com.cydarel.jhpt.runningerrands.adapter.CargAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.NewPoiSelectionActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.SearchAddressActivity;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抖音券核销
 */


public class TiktokCancelActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.process_tv)
    TextView process_tv;
    @BindView(R.id.search_tv)
    TextView search_tv;
    /**
     * Coupon code typed by hand; the search click sends it unchanged to postOpencertificateinfo.
     */
    @BindView(R.id.code_edit)
    EditText code_edit;

    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.quan_name)
    TextView quan_name;
    @BindView(R.id.expireTime_tv)
    TextView expireTime_tv;

    @BindView(R.id.storeName_tv)
    TextView storeName_tv;
    @BindView(R.id.receiverName_tv)
    EditText receiverName_tv;
    @BindView(R.id.receiverPhone_tv)
    EditText receiverPhone_tv;
    @BindView(R.id.orderRemark_tv)
    EditText orderRemark_tv;
    @BindView(R.id.receiverPhoneExt_tv)
    EditText receiverPhoneExt_tv;
    @BindView(R.id.toAddress_tv)
    TextView toAddress_tv;
    @BindView(R.id.detailedaddress_edit)
    TextView detailedaddress_edit;
    @BindView(R.id.datetime_tv)
    TextView datetime_tv;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.weight_tv)
    EditText weight_tv;
    @BindView(R.id.ok_lin)
    LinearLayout ok_lin;
    @BindView(R.id.photo_lin)
    LinearLayout photo_lin;
    @BindView(R.id.btn_lin)
    LinearLayout btn_lin;


    @BindView(R.id.getaddress_rel)
    RelativeLayout getaddress_rel;
    @BindView(R.id.timedelivery_rel)
    RelativeLayout timedelivery_rel;
    @BindView(R.id.goodstype_rel)
    RelativeLayout goodstype_rel;
    @BindView(R.id.storeList_rel)
    RelativeLayout storeList_rel;
    /**
     * quan_rel (coupon details) and sao_rel (scan prompt) are toggled as a pair: a new search or
     * scan shows sao_rel, and a lookup that returns code 200 shows quan_rel.
     */
    @BindView(R.id.quan_rel)
    RelativeLayout quan_rel;
    @BindView(R.id.sao_rel)
    RelativeLayout sao_rel;

    /**
     * Place name taken from element 0 of the address picker result; it is passed back to
     * SearchAddressActivity when the address is picked again.
     */
    private String nameStr;
    /**
     * Created and attached in init, so every network method here must run after init.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Sent as "region" to NewPoiSelectionActivity when no address has been picked yet.
     */
    private String mProvinceName;
    /**
     * Countdown of the success dialog; onFinish cancels it and sets it to null.
     */
    CountDownTimer timer;
    private PopupWindow mPopWindow;

    /**
     * ARGB hex strings handed to the scanner config in getCameraPermissionTool for the laser line,
     * background, status bar and result points.
     */
    private String colorText = "#22CE6B";
    private String colorLine = "#22CE6B";
    private String colorBackground = "#22FF0000";
    private String colorStatusBar = "#00FFFFFF";
    private String colorResultPoint = "#CC22CE6B";
    private String colorResultPointStroke = "#FFFFFFFF";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_tiktok_cancel;
    }

    /**
     * Returning true lets onReceiveEvent receive EventBus messages on this screen.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Sets the title and the "更多" action that opens showListPopupWindow, and attaches the
     * presenter that every request below goes through.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("抖音券核销");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("更多");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    /**
     * The goods-type list is reloaded each time the screen resumes, so the type dialog shows the
     * latest server list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        goodType();
    }

    /**
     * dateList holds the seven day labels and timeList the slots of the chosen day; both are
     * rebuilt in setDataAndTime and by a date click in DateListAdapter.
     */
    private List<String> dateList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    /**
     * Clock hour and minute captured when the time dialog opens; DateListAdapter reuses them when
     * "today" is tapped again, so today's slots match the moment the dialog opened.
     */
    private int hour = 0;
    private int minute = 0;
    /**
     * Selected row indexes in the date and time lists. setDataAndTime does not reset them, so a
     * reopened dialog highlights the rows chosen last time.
     */
    private int datePosition = 0;
    private int timePosition = 0;
    /**
     * The chosen day label and time slot. The defaults mean an immediate delivery today; the
     * submit click derives orderType and expectTime from them.
     */
    private String dateStr = "今天";
    private String timeStr = "立即送达";
    private DateListAdapter dateListAdapter;
    private TimeListAdapter timeListAdapter;
    private StoreListAdapter storeListAdapter;
    /**
     * Stores returned with the coupon lookup; the store dialog lists them, and the first entry is
     * preselected as storeId.
     */
    private List<StoreBean> storeDyModelList = new ArrayList<>();
    /**
     * null means no store chosen; the submit click refuses to send while it is null.
     */
    private String storeId = null;

    /**
     * Builds the day labels and today's time slots, then opens the time dialog. Slots are ten
     * minutes apart and start at the next whole ten minutes. Example: at 14:23, minute % 10 is 3,
     * so the first slot is mm = 2 + 1 = 3, giving "立即送达", 14:30, 14:40, 14:50, then 15:00 through
     * 23:50. At 14:20 the 14:20 slot itself is kept. At 14:55 the current hour adds only "立即送达".
     */
    public void setDataAndTime() {
        dateList.clear();
        timeList.clear();
        dateList = DataUtils.setDateList(7);
        // Entry 0 is relabelled so the first day reads as today; the submit click and
        // DateListAdapter both check for this label.
        dateList.set(0, "今天");
        hour = DataUtils.getHour();
        minute = DataUtils.getMinute();
        // Hours are not zero-padded, so a slot reads "9:30" rather than "09:30", and that text
        // goes straight into expectTime.
        for (int hh = hour; hh < 24; hh++) {
            if (hh == hour) {
                timeList.add("立即送达");
                // A minute that is not a multiple of ten skips the current ten-minute block:
                // minute / 10 + 1. An exact multiple keeps it: minute / 10.
                if (minute % 10 > 0) {
                    for (int mm = minute / 10 + 1; mm < 6; mm++) {
                        int m = mm * 10;
                        if (m == 0) {
                            timeList.add(hh + ":00");
                        } else {
                            timeList.add(hh + ":" + m);
                        }
                    }
                } else {
                    for (int mm = minute / 10; mm < 6; mm++) {
                        int m = mm * 10;
                        if (m == 0) {
                            timeList.add(hh + ":00");
                        } else {
                            timeList.add(hh + ":" + m);
                        }
                    }
                }
            } else {
                // Later hours of today get all six slots, from :00 to :50.
                for (int mm = 0; mm < 6; mm++) {
                    int m = mm * 10;
                    if (m == 0) {
                        timeList.add(hh + ":00");
                    } else {
                        timeList.add(hh + ":" + m);
                    }
                }
            }
        }
        getTimeDialog();
    }

    /**
     * Single click handler for all bound views; each case either opens a dialog or screen, or
     * validates and sends a request.
     */
    @OnClick({R.id.iv_back, R.id.btn_lin, R.id.getaddress_rel, R.id.timedelivery_rel, R.id.goodstype_rel, R.id.ok_lin,
            R.id.photo_lin, R.id.search_tv, R.id.storeList_rel, R.id.tv_rt_title, R.id.process_tv})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.process_tv:
                startActivity(new Intent(this, ProcessActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_lin:
            case R.id.photo_lin:
                getCameraPermissionTool();
                break;
            case R.id.storeList_rel:
                getStoreListDialog();
                break;
            case R.id.tv_rt_title:
                showListPopupWindow(tvRtTitle);
                break;
            case R.id.getaddress_rel:
                // Address picking needs location: with GPS off it asks for GPS and returns, and
                // otherwise it requests the location permissions first.
                if (!getGpsStatus(this)) {
                    getGPS();
                    return;
                }
                getPermissionTool();
                break;
            case R.id.timedelivery_rel:
                setDataAndTime();
                break;
            case R.id.goodstype_rel:
                getTypeWeight();
                break;
            case R.id.search_tv:
                // An empty code is refused before any request is sent.
                if (StringUtils.isEmpty(code_edit.getText().toString())) {
                    showtoas("请输入优惠券编码");
                    return;
                }
                // Clears the previous coupon, the store list and the store choice before the
                // lookup, so a failed lookup cannot leave the old coupon selected for submission.
                sao_rel.setVisibility(View.VISIBLE);
                quan_rel.setVisibility(View.GONE);
                quanId = "";
                storeName_tv.setText("");
                storeDyModelList.clear();
                storeId = null;
                postOpencertificateinfo(code_edit.getText().toString());
                break;
            // Reads every form field, checks them in a fixed order and stops at the first failure
            // with a toast. The receiver extension and the remark are optional.
            case R.id.ok_lin:
                receiverName = receiverName_tv.getText().toString().trim();
                receiverPhone = receiverPhone_tv.getText().toString().trim();
                receiverPhoneExt = receiverPhoneExt_tv.getText().toString().trim();
                weight = weight_tv.getText().toString().trim();
                orderRemark = orderRemark_tv.getText().toString().trim();
                receiverAddress = toAddress_tv.getText().toString().trim();
                receiverAddressDetail = detailedaddress_edit.getText().toString().trim();
                // quanId is filled only by a successful lookup and is emptied by each new search
                // or scan.
                if (StringUtils.isEmpty(quanId)){
                    showtoas("请选择优惠券");
                    return;
                }
                if (storeId == null) {
                    showtoas("请选择门店");
                    return;
                }
                if (StringUtils.isEmpty(receiverName)) {
                    showtoas("请输入收件人姓名");
                    return;
                }
                if (StringUtils.isEmpty(receiverPhone)) {
                    showtoas("请输入收件人手机号");
                    return;
                }
                if (StringUtils.isEmpty(weight)) {
                    showtoas("请输入货品重量");
                    return;
                }
                // toLongitude is set only by a picker result in onActivityResult, so typed address
                // text alone does not pass this check.
                if (StringUtils.isEmpty(toLongitude)) {
                    showtoas("请选择地址");
                    return;
                }
                if (StringUtils.isEmpty(receiverAddressDetail)) {
                    showtoas("请输入详细地址");
                    return;
                }
                // "立即送达" gives orderType 1 with the current time formatted as yyyy-MM-dd HH:mm:ss.
                // Any other slot gives orderType 2 with the chosen day and slot plus ":00", for
                // example a day and "15:30" giving "… 15:30:00".
                if (timeStr.equals("立即送达")) {
                    orderType = 1;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date();
                    expectTime = simpleDateFormat.format(date);
                } else {
                    orderType = 2;
                    // The "今天" label is swapped for today's yyyy-MM-dd date. dateStr keeps that
                    // date afterwards, so a later submit from the same selection reuses it.
                    if (dateStr.equals("今天")) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = new Date();
                        dateStr = simpleDateFormat.format(date);

                    }
                    expectTime = dateStr + " " + timeStr + ":00";
                }
                // Fields are passed in the order postOpenCertificateVerify declares them; storeId
                // goes out as the store parameter and quanId as the coupon id.
                postOpenCertificateVerify(expectTime, goodsIdStr, quanId, orderRemark, orderType,
                        storeId, receiverAddress, receiverAddressDetail, cityName, toLatitude, toLongitude,
                        receiverName, receiverPhone, receiverPhoneExt, weight);
                break;
            default:
                break;
        }
    }

    /**
     * Inflates a small menu under the "更多" title action with three entries, and each entry
     * dismisses the popup after acting. Focusable makes a touch outside close it.
     */
    public void showListPopupWindow(View v) {
        View rootView = LayoutInflater.from(this).inflate(R.layout.pop_pm, null);
        mPopWindow = new PopupWindow(rootView);
        TextView hexiao_tv = rootView.findViewById(R.id.hexiao_tv);
        // Opens WriteOffActivity with extra "type" set to 1.
        hexiao_tv.setOnClickListener(view -> {
            Intent intent = new Intent(this, WriteOffActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
            mPopWindow.dismiss();
        });
        TextView share_tv = rootView.findViewById(R.id.share_tv);
        // Type 1 fetches share data and sends it to WeChat as a web card with a thumbnail.
        share_tv.setOnClickListener(view -> {
            getOpenCertificateShare(1);
            mPopWindow.dismiss();
        });
        TextView shareurl_tv = rootView.findViewById(R.id.shareurl_tv);
        // Type 2 fetches the same share data but copies only its url to the clipboard.
        shareurl_tv.setOnClickListener(view -> {
            getOpenCertificateShare(2);
            mPopWindow.dismiss();
        });
        mPopWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        // Anchored below the given view and shifted 10 px left and 16 px up.
        mPopWindow.showAsDropDown(v, -10, -16);
    }

    /**
     * Bottom sheet with the date list and time list side by side. The close button drops the
     * dialog without touching datetime_tv, while the confirm button writes the current dateStr and
     * timeStr into it.
     */
    private void getTimeDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_timedelivery)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, layout) -> {
                    RecyclerView dateRecycler = view.findViewById(R.id.date_recy);
                    initDateAdapter(dateRecycler);
                    RecyclerView timeRecycler = view.findViewById(R.id.time_recy);
                    initTimeAdapter(timeRecycler);
                    view.findViewById(R.id.guanbi_img).setOnClickListener(view14 -> dialog.dismiss());
                    view.findViewById(R.id.ok_tv).setOnClickListener(view1 -> {
                        // Immediate delivery shows just "立即送达"; a scheduled one shows the day
                        // label and the slot.
                        datetime_tv.setText(timeStr.equals("立即送达") ? timeStr : dateStr + " " + timeStr);
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Binds dateList into a vertical list; the empty view is added to the RecyclerView's parent.
     */
    private void initDateAdapter(RecyclerView recyclerView) {
        dateListAdapter = new DateListAdapter(R.layout.item_date_layout, this);
        dateListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dateListAdapter);
        dateListAdapter.setNewData(dateList);
    }

    /**
     * Binds timeList the same way; DateListAdapter later replaces this adapter's data when another
     * day is tapped.
     */
    private void initTimeAdapter(RecyclerView recyclerView) {
        timeListAdapter = new TimeListAdapter(R.layout.item_time_tiktok_layout, this);
        timeListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(timeListAdapter);
        timeListAdapter.setNewData(timeList);
    }

    /**
     * Lists the day labels, highlights the row at datePosition, and on a tap rebuilds timeList for
     * that day.
     */
    class DateListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public DateListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            LinearLayout item_lin = helper.getView(R.id.item_lin);
            // Row 0 shows its label as is. Other rows show characters 5 to 9 of their entry, so
            // each later entry must be at least ten characters long.
            helper.setText(R.id.date_txt, helper.getAdapterPosition() == 0 ? item : item.substring(5, 10));
            // The selected day gets a white background and the others a light grey one.
            if (datePosition == helper.getAdapterPosition()) {
                item_lin.setBackgroundResource(R.color.white);
            } else {
                item_lin.setBackgroundResource(R.color.white_f7);
            }
            // A tap moves the highlight, rebuilds timeList for the new day, resets the time choice
            // to the first slot and refreshes the time list.
            helper.itemView.setOnClickListener(v -> {
                datePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
                timeList.clear();
                // Any day after today gets the full 144 slots from 0:00 to 23:50 and no immediate
                // option.
                if (datePosition > 0) {
                    for (int hh = 0; hh < 24; hh++) {
                        for (int mm = 0; mm < 6; mm++) {
                            if (mm == 0) {
                                timeList.add(hh + ":00");
                            } else {
                                timeList.add(hh + ":" + mm * 10);
                            }
                        }
                    }
                    timeListAdapter.setNewData(timeList);
                } else {
                    // Tapping today again rebuilds its slots the same way as setDataAndTime, using
                    // the hour and minute saved when the dialog opened.
                    for (int hh = hour; hh < 24; hh++) {
                        if (hh == hour) {
                            timeList.add("立即送达");
                            if (minute % 10 > 0) {
                                for (int mm = minute / 10 + 1; mm < 6; mm++) {
                                    int m = mm * 10;
                                    if (m == 0) {
                                        timeList.add(hh + ":00");
                                    } else {
                                        timeList.add(hh + ":" + m);
                                    }
                                }
                            } else {
                                for (int mm = minute / 10; mm < 6; mm++) {
                                    int m = mm * 10;
                                    if (m == 0) {
                                        timeList.add(hh + ":00");
                                    } else {
                                        timeList.add(hh + ":" + m);
                                    }
                                }
                            }
                        } else {
                            for (int mm = 0; mm < 6; mm++) {
                                int m = mm * 10;
                                if (m == 0) {
                                    timeList.add(hh + ":00");
                                } else {
                                    timeList.add(hh + ":" + m);
                                }
                            }
                        }
                    }
                }
                // The first slot becomes the default: "立即送达" for today and "0:00" for later days.
                // The list is never empty here, so get(0) always has an entry.
                timePosition = 0;
                dateStr = item;
                timeStr = timeList.get(0);
                timeListAdapter.setNewData(timeList);
            });
        }
    }

    /**
     * Lists the time slots, marks the row at timePosition with a check image, and stores the
     * tapped slot in timeStr.
     */
    class TimeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TimeListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView choose_img = helper.getView(R.id.choose_img);
            // Only the row whose adapter position equals timePosition shows the check image.
            if (timePosition == helper.getAdapterPosition()) {
                choose_img.setVisibility(View.VISIBLE);
            } else {
                choose_img.setVisibility(View.GONE);
            }
            helper.setText(R.id.time_txt, item);
            // A tap updates only the selection; datetime_tv changes when the dialog's confirm
            // button is pressed.
            helper.itemView.setOnClickListener(v -> {
                timePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
                timeStr = item;
            });
        }
    }

    /**
     * Handles the scanner's result. A null intent is ignored.
     */
    private void handlerResult(int resultCode, Intent intent) {
        if (intent == null) {
            return;
        }

        // Code 0 carries the decoded text, which is looked up like a typed code. Code 1 carries an
        // error message that is shown as a toast. Code 2 means the user cancelled.
        switch (resultCode) {
            case 0:
                String codedContent = intent.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                postOpencertificateinfo(codedContent);
                break;
            case 1:
                String errorMessage = intent.getStringExtra("INTENT_KEY_RESULT_ERROR");
                showtoas(errorMessage);
                break;
            case 2:
                showtoas("取消扫码");
                break;

        }
    }

    /**
     * Loads the account's stores into storeDyModelList and preselects the first one; an error
     * shows its message.
     */
    private void getStorecombobox() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.storecombobox, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginBean) {
                Object data = loginBean.getData();
                Gson gson = new Gson();
                String value = data.toString();
                storeDyModelList.clear();
                // The response data is turned into text and parsed as a JSON array, and each
                // element becomes a StoreBean.
                JSONArray jsonArray = JSONArray.parseArray(value);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        String str = jsonObject.toJSONString();
                        StoreBean orderModel = JSON.parseObject(str, StoreBean.class);
                        storeDyModelList.add(orderModel);
                    }
                    // With at least one store, the first one becomes the current choice. With
                    // none, the previous name and id are left unchanged.
                    storeName_tv.setText(storeDyModelList.get(0).getName());
                    storeId = storeDyModelList.get(0).getId();
                }
            }

            @Override
            public void error(String value) {
                showtoas(value);
            }
        });
    }

    /**
     * Kept so a store row's click listener can close the dialog that contains it.
     */
    private IDialog storeListDialog;

    /**
     * Bottom sheet listing storeDyModelList; picking a row sets the store and closes the sheet.
     */
    private void getStoreListDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_spec)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, layout) -> {
                    // Captured before the adapter is built, so StoreListAdapter's listeners can
                    // dismiss this dialog.
                    storeListDialog = dialog;
                    TextView title_name_tv = view.findViewById(R.id.title_name_tv);
                    title_name_tv.setText("选择门店");
                    RecyclerView dateRecycler = view.findViewById(R.id.spec_recy);
                    initStoreAdapter(dateRecycler);
                    view.findViewById(R.id.guanbi_img).setOnClickListener(view14 -> dialog.dismiss());
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Shows storeDyModelList in a vertical list, with its own empty view when the coupon has no
     * stores.
     */
    private void initStoreAdapter(RecyclerView recyclerView) {
        storeListAdapter = new StoreListAdapter(R.layout.item_store_dy_layout, this);
        storeListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(storeListAdapter);
        storeListAdapter.setNewData(storeDyModelList);
    }

    /**
     * Shows store names, colours the current choice blue, and on a tap sets storeId and the shown
     * name.
     */
    class StoreListAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {
        private Context mContext;

        public StoreListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreBean item) {
            helper.setText(R.id.name_tv, item.getName());
            // The colour is set only when there is a match and is never reset for other rows.
            if (storeId != null && storeId == item.getId()){
                helper.setTextColor(R.id.name_tv,mContext.getResources().getColor(R.color.blue3a));
            }
            // A tap takes the row's store id and name and closes the dialog held in
            // storeListDialog.
            helper.itemView.setOnClickListener(v -> {
                storeId = item.getId();
                storeName_tv.setText(item.getName());
                storeListDialog.dismiss();
            });
        }
    }

    /**
     * Receiver location from the last picker result. toLongitude also acts as the "address chosen"
     * flag for the submit check and for the choice of picker screen.
     */
    private List<String> addressList = new ArrayList<>();
    private String toAddress;
    private String toAddressDetail;
    private String toLongitude;
    private String toLatitude;
    private String cityName;
    /**
     * Request code for both picker screens; onActivityResult checks resultCode instead.
     */
    private final int REQUEST_ADDRESS = 1090;

    /**
     * Requests coarse and fine location (request code 0). Once granted, it opens a picker screen
     * whose result comes back through onActivityResult. A denial does nothing.
     */
    private void getPermissionTool() {
        PermissionTool.requestPermission(this,
                new PermissionTool.PermissionQuestListener() {
                    @Override
                    public void onGranted() {
                        toAddress = toAddress_tv.getText().toString();
                        toAddressDetail = detailedaddress_edit.getText().toString();

                        // With an address already chosen, SearchAddressActivity opens with the
                        // city and place name from the last result; otherwise
                        // NewPoiSelectionActivity opens with the region.
                        if (!StringUtils.isEmpty(toLongitude)) {
                            Intent intent = new Intent(TiktokCancelActivity.this, SearchAddressActivity.class);
                            intent.putExtra("isJump", 1);
                            intent.putExtra("cityName", cityName);
                            intent.putExtra("name", nameStr);
                            startActivityForResult(intent, REQUEST_ADDRESS);
                            overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                        } else {
                            Intent intent = new Intent(TiktokCancelActivity.this, NewPoiSelectionActivity.class);
                            intent.putExtra("region", mProvinceName);
                            startActivityForResult(intent, REQUEST_ADDRESS);
                            overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public String onAlwaysDeniedData() {
                        return null;
                    }
                }, 0, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION

        );
    }

    /**
     * Result code 1 from a picker carries a JSON string array under "codedContent". Index 0 is the
     * place name, 1 the text shown before it, 2 the latitude, 3 the longitude and 5 the city, so
     * the array must have at least six entries.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any screen returning result code 1 with that extra is
        // treated as an address result.
        switch (resultCode) {
            case 1:
                String backToFirst = data.getStringExtra("codedContent");
                Log.i("=====--2--=====", backToFirst);
                Gson gson = new Gson();
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                // Gson with a TypeToken parses the JSON text into a List<String>.
                List<String> addressList2 = gson.fromJson(backToFirst, listType);
                addressList = addressList2;
                nameStr = addressList.get(0);
                // The field shows element 1 followed by element 0 with no separator; this text is
                // later sent as receiverAddress.
                toAddress_tv.setText(addressList.get(1) + addressList.get(0));
                toLongitude = addressList.get(3);
                toLatitude = addressList.get(2);
                cityName = addressList.get(5);
                break;
            default:
                break;
        }
    }

    /**
     * Goods types from the server. The type dialog indexes this list by typeposition.
     */
    private List<GoodTypeModel> goodTypeModelList = new ArrayList<>();

    /**
     * Reloads goodTypeModelList on each resume. No error override is given here, so failures go to
     * the callback's default handling.
     */
    private void goodType() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.goodType(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginBean) {
                Object data = loginBean.getData();
                Gson gson = new Gson();
                String value = data.toString();
                goodTypeModelList.clear();
                JSONArray jsonArray = JSONArray.parseArray(value);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        String str = jsonObject.toJSONString();
                        GoodTypeModel orderModel = JSON.parseObject(str, GoodTypeModel.class);
                        goodTypeModelList.add(orderModel);
                    }
                }
            }
        });
    }

    /**
     * Submission values copied from the form by the submit click just before validation.
     */
    private String receiverPhone;
    private String receiverName;
    private String receiverPhoneExt;
    private String weight;
    private String orderRemark;
    private String receiverAddress;
    private String receiverAddressDetail;
    private String expectTime;
    /**
     * Goods type id sent as "goodType"; it starts at 1 and is replaced by the id of the type
     * confirmed in the type dialog.
     */
    private Integer goodsIdStr = 1;
    /**
     * 1 for immediate and 2 for scheduled delivery, chosen in the submit click.
     */
    private Integer orderType = 1;
    /**
     * Coupon id from the lookup; emptied before each new lookup or scan so that a failed lookup
     * leaves nothing to submit.
     */
    private String quanId;

    /**
     * Index of the highlighted goods type; it keeps its value between dialog openings.
     */
    private int typeposition = 0;
    private CargAdapter cargListAdapter;

    /**
     * Bottom sheet with a three-column grid of goods types; tapping outside does not close it.
     * Only the confirm button writes the name and id back and closes it.
     */
    private void getTypeWeight() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_type_weoght)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, layout) -> {
                    TextView title_tv = view.findViewById(R.id.title_tv);
                    title_tv.setText("货物类型");
                    view.findViewById(R.id.view_bg).setVisibility(View.GONE);
                    LinearLayout button_lin = view.findViewById(R.id.button_lin);
                    button_lin.setVisibility(View.GONE);
                    RecyclerView worecord_recy = view.findViewById(R.id.worecord_recy);
                    initTypeAdapter(worecord_recy);
                    view.findViewById(R.id.setAddress_btn_lin).setOnClickListener(view1 -> {
                        // typeposition is set only from a tapped position and starts at 0.
                        // Confirming reads goodTypeModelList at that index, so a position outside
                        // the list loaded by goodType() is refused.
                        if (typeposition == -1 || typeposition >= goodTypeModelList.size()) {
                            showtoas("请选择货物类型");
                            return;
                        }
                        // The chosen type's value is shown and its id becomes goodsIdStr for the
                        // next submit.
                        goods_name_tv.setText(goodTypeModelList.get(typeposition).getValue());
                        goodsIdStr = goodTypeModelList.get(typeposition).getId();
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Builds CargAdapter over goodTypeModelList and passes the current typeposition so the last
     * choice is highlighted.
     */
    private void initTypeAdapter(RecyclerView recyclerView) {
        cargListAdapter = new CargAdapter(this, goodTypeModelList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(cargListAdapter);
        cargListAdapter.setData(goodTypeModelList);
        cargListAdapter.notifyDataSetChanged();
        cargListAdapter.setpositon(typeposition);
        cargListAdapter.setOnItemClickListener(typeclick);

    }

    /**
     * A tap on the cargoinfo_lin view moves the highlight and typeposition; confirming in the
     * dialog is still required.
     */
    private CargAdapter.OnItemClickListener typeclick = new CargAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, CargAdapter.ViewName viewName, int position) {
            switch (view.getId()) {
                case R.id.cargoinfo_lin:
                    typeposition = position;
                    cargListAdapter.setpositon(typeposition);
                    cargListAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };
    /**
     * Share card fields from getOpenCertificateShare, kept so the toBase64 callback can build the
     * WeChat share after the image arrives.
     */
    private String desc;
    private String title;
    private String url;
    private byte[] thumbData;

    /**
     * Shows the order number and counts down five seconds; at the end it posts event 1045 with
     * "UPDATA" and closes the screen. The two dismiss buttons only hide the dialog, so the timer
     * still finishes the screen.
     */
    private void getSuccess() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_success_tiktok)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, layout) -> {
                    TextView orderNum_tv = view.findViewById(R.id.orderNum_tv);
                    TextView finsh_tv = view.findViewById(R.id.finsh_tv);
                    orderNum_tv.setText("订单序号：省 " + shopNumber + " 号");
                    view.findViewById(R.id.title_tv).setOnClickListener(view13 -> dialog.dismiss());
                    view.findViewById(R.id.finsh_tv).setOnClickListener(view14 -> dialog.dismiss());
                    // 5000 ms total with a tick every 1000 ms; the remaining whole seconds go into
                    // the close label.
                    timer = new CountDownTimer(1000 * 5, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            finsh_tv.setText(millisUntilFinished / 1000 + "秒   后自动关闭");
                        }

                        @Override
                        public void onFinish() {
                            // The timer has already expired here. Clearing the field leaves no
                            // reference to a finished timer.
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            EventBusUtils.post(new EventMessage<>(1045, "UPDATA"));
                            finish();
                        }
                    }.start();
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Order number from the verify response, shown by getSuccess.
     */
    private String shopNumber;

    /**
     * Sends the code with the token. On code 200 it shows the coupon's name, expiry and status,
     * and replaces the store list, preselecting its first store. Other codes leave the scan prompt
     * shown and the state cleared by the caller.
     */
    private void postOpencertificateinfo(String codedContent) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", codedContent);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.opencertificateinfo,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel loginBean) {
                        Object data = loginBean.getData();
                        Gson gson = new Gson();
                        String value = data.toString();
                        // The response data is turned into text and parsed as a JSON object before
                        // the code is checked.
                        if (loginBean.getCode() == 200) {
                            sao_rel.setVisibility(View.GONE);
                            quan_rel.setVisibility(View.VISIBLE);
                            JSONObject jsonObject = JSONObject.parseObject(value);
                            quanId = jsonObject.getString("id");
                            quan_name.setText(jsonObject.getString("name"));
                            expireTime_tv.setText("有效期：" + jsonObject.getString("expireTime"));
                            // Status 0 shows "待使用" with the unused colour. Any other value shows
                            // "已核销".
                            status_tv.setText(jsonObject.getIntValue("status") == 0 ? "待使用" : "已核销");
                            status_tv.setBackgroundResource(jsonObject.getIntValue("status") == 0 ? R.color.weihx : R.color.yihx);
                            storeDyModelList.clear();
                            // "stores" holds a JSON array of StoreBean objects.
                            JSONArray jsonArray = JSONArray.parseArray(jsonObject.getString("stores"));
                            if (jsonArray.size() > 0) {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                                    String str = jsonObject1.toJSONString();
                                    StoreBean orderModel = JSON.parseObject(str, StoreBean.class);
                                    storeDyModelList.add(orderModel);
                                }
                                // Preselecting the first store lets a coupon with one store be
                                // submitted without opening the store dialog.
                                storeName_tv.setText(storeDyModelList.get(0).getName());
                                storeId = storeDyModelList.get(0).getId();
                            }
                        }
                    }

                    @Override
                    public void error(String value) {
                        super.error(value);
                    }
                });
    }

    /**
     * Sends the redeem-and-order request built from the validated form. On success it reads
     * shopNumber, then opens the success dialog, which displays it. That order matters because
     * getSuccess reads the field.
     */
    private void postOpenCertificateVerify(String expectTime, Integer goodsIdStr, String quanId, String orderRemark,
                                           Integer orderType, String storeId, String receiverAddress,
                                           String receiverAddressDetail, String cityName, String toLatitude, String toLongitude,
                                           String receiverName, String receiverPhone, String receiverPhoneExt, String weight) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("expectTime", expectTime);
        map.put("goodType", goodsIdStr);
        map.put("id", quanId);
        map.put("orderRemark", orderRemark);
        map.put("orderType", orderType);
        // The chosen store id is sent under "poiId" and the coupon id under "id".
        map.put("poiId", storeId);
        map.put("receiverAddress", receiverAddress);
        map.put("receiverAddressDetail", receiverAddressDetail);
        map.put("receiverCity", cityName);
        map.put("receiverLatitude", toLatitude);
        map.put("receiverLongitude", toLongitude);
        map.put("receiverPhone", receiverPhone);
        map.put("receiverName", receiverName);
        map.put("receiverPhoneExt", receiverPhoneExt);
        map.put("weight", weight);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.openCertificateVerify,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel loginBean) {
                        Object data = loginBean.getData();
                        Gson gson = new Gson();
                        String value = data.toString();
                        JSONObject jsonObject = JSONObject.parseObject(value);
                        // Stored before getSuccess is called, because the dialog text reads this
                        // field.
                        shopNumber = jsonObject.getString("shopNumber");
                        getSuccess();
                    }

                    @Override
                    public void error(String value) {
                        super.error(value);
                    }
                });
    }

    /**
     * Handles EventBus messages; for code 1006 the data is cast to a String. The "isServerError"
     * case takes no action.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (1006 == event.getCode()) {
            String msg = (String) event.getData();
            switch (msg) {
                case "isServerError"://服务器错误
                    break;
            }
        }
    }

    /**
     * Fetches url, title, desc and imgUrl. Type 1 goes on to load the image through toBase64 for a
     * WeChat card; any other type copies url to the clipboard and shows a toast.
     */
    private void getOpenCertificateShare(int type) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openCertificateShare, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginBean) {
                Object data = loginBean.getData();
                Gson gson = new Gson();
                String value = data.toString();
                // The fields are stored before toBase64 runs, because that request's callback
                // builds the share from them.
                JSONObject jsonObject = JSONObject.parseObject(value);
                url = jsonObject.getString("url");
                title = jsonObject.getString("title");
                desc = jsonObject.getString("desc");
                if (type == 1) {
                    toBase64(jsonObject.getString("imgUrl"));
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(url);
                    showtoas("复制成功");
                }
            }
        });
    }

    /**
     * Asks the server for the image at imgUrl as base64 text, decodes it into thumbData, and opens
     * a WeChat web share with the stored url, title and desc.
     */
    private void toBase64(String imgUrl) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("url", imgUrl);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.toBase64(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginBean) {
                Object data = loginBean.getData();
                Gson gson = new Gson();
                String value = data.toString();
                thumbData = base64String2ByteFun(value);
                WxShareUtils.shareWeb(TiktokCancelActivity.this, "YOUR_WX_APP_ID",
                        url, title, desc, thumbData);

            }

            @Override
            public void error(String value) {
                showtoas(value);
            }
        });
    }

    /**
     * Keeps the text after the first comma and decodes it as standard Base64. For
     * "data:image/png;base64,AAAA" it decodes "AAAA". Input with no comma yields a one-element
     * array, so index 1 throws.
     */
    public byte[] base64String2ByteFun(String base64Str) {
        String[] baseStrs = base64Str.split(",");
        return android.util.Base64.decode(baseStrs[1], android.util.Base64.DEFAULT);
    }

    //============================================================二维码==================================
    private void getCameraPermissionTool() {
        // Requests the camera permission (request code 1). Once it is granted, clears the previous
        // coupon and store choice the same way the search click does, then opens the scanner. The
        // scanner result reaches handlerResult.
        PermissionTool.requestPermission(TiktokCancelActivity.this,
                new PermissionTool.PermissionQuestListener() {
                    @Override
                    public void onGranted() {
                        sao_rel.setVisibility(View.VISIBLE);
                        quan_rel.setVisibility(View.GONE);
                        quanId = "";
                        storeName_tv.setText("");
                        storeDyModelList.clear();
                        storeId = null;
                        // Scanner settings: vibration, beep, album pick and torch, full-screen
                        // scanning, one code at a time, the colour fields above, and a custom
                        // overlay layout.
                        MNScanConfig mnScanConfig = new MNScanConfig.Builder()
                                // 震动
                                .isShowVibrate(true)
                                // 声音
                                .isShowBeep(true)
                                // 从相册选择二维码
                                .isShowPhotoAlbum(true)
                                // 灯光
                                .isShowLightController(true)
                                // 页面切换动画
                                .setActivityOpenAnime(R.anim.activity_anmie_in)
                                // 页面关闭动画
                                .setActivityExitAnime(R.anim.activity_anmie_out)
                                // 扫描线颜色
                                .setScanColor(colorLine)
                                // 变焦
                                .isShowZoomController(false)
                                // 扫描线风格
                                .setLaserStyle(MNScanConfig.LaserStyle.Line)
                                // 背景颜色
                                .setBgColor(colorBackground)
                                // 全屏识别
                                .setFullScreenScan(true)
                                // 结果点设置
                                .isShowResultPoint(true)
                                .setResultPointConfigs(36, 12, 3, colorResultPointStroke, colorResultPoint)
                                // 状态栏配置
                                .setStatusBarConfigs(colorStatusBar, true)
                                // 扫码识别多个
                                .setSupportMultiQRCode(false)
                                // 定制扫码页面
                                .setCustomShadeViewLayoutID(R.layout.layout_custom_view, new MNCustomViewBindCallback() {
                                    @Override
                                    public void onBindView(View customView) {
                                        // The overlay buttons are wired only when the custom view
                                        // exists: back closes the scanner, the light button
                                        // toggles the torch and its icon, and the photo button
                                        // opens the album.
                                        if (customView == null) return;

                                        ImageView iv_back = (ImageView) customView.findViewById(R.id.iv_back);
                                        ImageView iv_photo = (ImageView) customView.findViewById(R.id.iv_photo);
                                        LinearLayout btn_light = (LinearLayout) customView.findViewById(R.id.btn_scan_light);
                                        ImageView iv_scan_light = (ImageView) customView.findViewById(R.id.iv_scan_light);

                                        iv_back.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                MNScanManager.closeScanPage();
                                            }
                                        });

                                        btn_light.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
                                                // The torch state is read from the scanner each
                                                // time, so the icon follows the actual light state.
                                                if (MNScanManager.isLightOn()) {
                                                    MNScanManager.closeScanLight();
                                                    iv_scan_light.setImageResource(R.drawable.icon_custom_light_close);
                                                } else {
                                                    MNScanManager.openScanLight();
                                                    iv_scan_light.setImageResource(R.drawable.icon_custom_light_open);
                                                }
                                            }
                                        });

                                        iv_photo.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
                                                MNScanManager.openAlbumPage();
                                            }
                                        });

                                    }

                                }).builder();

                        // The callback result is not the activity's onActivityResult; it goes
                        // straight to handlerResult.
                        MNScanManager.startScan(TiktokCancelActivity.this, mnScanConfig, new MNScanCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                handlerResult(resultCode, data);
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public String onAlwaysDeniedData() {
                        return null;
                    }
                }, 1, Manifest.permission.CAMERA
        );
    }


}
