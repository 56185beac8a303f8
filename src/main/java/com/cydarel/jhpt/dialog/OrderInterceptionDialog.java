/*
 * Shows a bottom sheet where the user either sends an order back once (type 1) or moves its
 * delivery to a new date and time window (type 2), then posts that choice to the interception
 * endpoint. requestDialog builds the view, turns the given timestamps into HH:mm defaults, and
 * wires the rows, pickers and buttons. The date and time pickers call back into OnClickStartDate
 * and OnClickTime. Those write date_tv, startTime and endTime, which is the shared state the
 * confirm button reads. interceptorder shows a loading dialog, sends the form, and routes the
 * reply code to RequestCallback and to event bus messages.
 */
package com.cydarel.jhpt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.commonbase.utils.ToastUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.httpbase.MStringCallback;
import cn.cyvoto.networkrequest.httpbase.OkGoUtils;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.lzy.okgo.model.Response;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.DeliveryDateDialog;
import com.cydarel.jhpt.common.view.DeliveryTimeDialog;
import com.cydarel.jhpt.common.ykutils.DialogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements both picker callback interfaces so that the pickers it opens can write back into its
 * fields.
 */
public class OrderInterceptionDialog implements DeliveryDateDialog.UpStartDateOnClick, DeliveryTimeDialog.UpStartDateOnClick {
    private Context context;
    private Dialog xiugaiDialog;
    TextView date_tv;
    private TextView early_tv;
    private TextView late_tv;
    String currData;
    /**
     * The selected mode: 1 sends the order back once and 2 changes the delivery window. The two
     * rows set it, and it is sent as-is on confirm.
     */
    Integer interceptType = 1;
    /**
     * The time window shown and sent for mode 2. requestDialog only overwrites these when a
     * timestamp parses, so values from an earlier showing on the same instance carry over.
     */
    String endTime = "21:00";
    String startTime = "9:00";
    private BaseAllPresenterImpl baseAllPresenter;
    private BaseView baseView;
    /**
     * Handle of the built dialog, assigned in the build listener; onSuccess uses it to close the
     * sheet after a 200 reply.
     */
    IDialog iDialog;
    private RequestCallback requestCallback;
    private DeliveryDateDialog deliveryDateDialog;
    private DeliveryTimeDialog deliveryTimeDialog;
    private Integer id;

    public OrderInterceptionDialog(Context context) {
        this.context = context;
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(baseView);
    }
    /**
     * startTimes and endTimes are expected as yyyy-MM-dd HH:mm:ss, and only their time of day is
     * kept. requestCallback is stored in a field so the network callbacks in interceptorder can
     * reach it later.
     */
    public void requestDialog(String id, String startTimes, String endTimes, RequestCallback requestCallback) {
        this.requestCallback = requestCallback;
        new ZZDialog.Builder(context)
                .setDialogView(R.layout.dialog_interception)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, dialogView, viewPosition) -> {
                    this.iDialog=iDialog;
                    RelativeLayout sendback_rel = dialogView.findViewById(R.id.sendback_rel);
                    RelativeLayout edit_time_rel = dialogView.findViewById(R.id.edit_time_rel);
                    ImageView sendback_select_img = dialogView.findViewById(R.id.sendback_select_img);
                    ImageView edit_time_select_img = dialogView.findViewById(R.id.edit_time_select_img);
                    LinearLayout time_lin = dialogView.findViewById(R.id.time_lin);
                    date_tv = dialogView.findViewById(R.id.date_tv);
                    early_tv = dialogView.findViewById(R.id.early_tv);
                    late_tv = dialogView.findViewById(R.id.late_tv);
                    sendback_select_img.setBackgroundResource(R.mipmap.xz_yykd);
                    edit_time_select_img.setBackgroundResource(R.mipmap.wxz_yykd);
                    // Each build starts in mode 1, matching the selected icon set on the two lines
                    // above, even if the previous showing ended in mode 2.
                    interceptType = 1;

                    // New formatters are made for each build: the full pattern reads the input and
                    // the short one writes the HH:mm value.
                    SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

                    // Null or empty input, or a string that fails to parse, leaves startTime
                    // unchanged; the parse error is only printed.
                    if (!StringUtils.isEmpty(startTimes)) {
                        try {
                            Date startDate = fullFormat.parse(startTimes);
                            if (startDate != null) {
                                // For example, a value ending in 14:05:00 becomes "14:05", and one
                                // ending in 09:30:00 becomes "09:30", with the leading zero the
                                // default lacks.
                                startTime = timeFormat.format(startDate);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    if (!StringUtils.isEmpty(endTimes)) {
                        try {
                            Date endDate = fullFormat.parse(endTimes);
                            if (endDate != null) {
                                endTime = timeFormat.format(endDate);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    //单次退回
                    sendback_rel.setOnClickListener(v -> {
                        // Switching to mode 1 hides the time row with INVISIBLE, so it keeps its
                        // space, and blanks the three labels; startTime and endTime keep their
                        // values.
                        sendback_select_img.setBackgroundResource(R.mipmap.xz_yykd);
                        edit_time_select_img.setBackgroundResource(R.mipmap.wxz_yykd);
                        time_lin.setVisibility(View.INVISIBLE);
                        interceptType = 1;
                        date_tv.setText("");
                        early_tv.setText("");
                        late_tv.setText("");
                    });
                    //修改预约时间
                    edit_time_rel.setOnClickListener(v -> {
                        // Switching to mode 2 clears any chosen date so it must be picked again,
                        // and labels the current window.
                        edit_time_select_img.setBackgroundResource(R.mipmap.xz_yykd);
                        sendback_select_img.setBackgroundResource(R.mipmap.wxz_yykd);
                        time_lin.setVisibility(View.VISIBLE);
                        interceptType = 2;
                        date_tv.setText("");
                        early_tv.setText("最早："+startTime);
                        late_tv.setText("最晚："+endTime);
                    });
                    //选择日期
                    date_tv.setOnClickListener(v ->{
                        // Passing this makes the picker report back through OnClickStartDate.
                        deliveryDateDialog = new DeliveryDateDialog(context, "日期选择",0,this);
                        deliveryDateDialog.show();
                    });
                    //选择时间
                    early_tv.setOnClickListener(v ->{
                        // The 0 here and the 1 below are the values OnClickTime checks to tell the
                        // earliest time from the latest.
                        deliveryTimeDialog = new DeliveryTimeDialog(context, 0,this);
                        deliveryTimeDialog.show();
                    });
                    late_tv.setOnClickListener(v ->{
                        deliveryTimeDialog = new DeliveryTimeDialog(context, 1,this);
                        deliveryTimeDialog.show();
                    });
                    dialogView.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The date exists only as the label text. In mode 1 the label was
                            // blanked, so an empty string is sent and no checks run.
                            currData = date_tv.getText().toString();
                            if (interceptType == 2){
                                if (StringUtils.isEmpty(currData)){
                                    ToastUtils.showShortToast("请输入派送日期");
                                    return;
                                }
                                // The time fields start non-empty, so these checks fail only if a
                                // picker wrote an empty string.
                                if (StringUtils.isEmpty(startTime)){
                                    ToastUtils.showShortToast("请输入派送最早时间");
                                    return;
                                }
                                if (StringUtils.isEmpty(endTime)){
                                    ToastUtils.showShortToast("请输入派送最晚时间");
                                    return;
                                }
                            }
                            // The arguments follow interceptorder's parameter order, with endTime
                            // before startTime.
                            interceptorder(interceptType,currData,endTime,startTime,id);
                        }
                    });
                    dialogView.findViewById(R.id.cancel_top_right_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            iDialog.dismiss();
                        }
                    });
                    dialogView.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            iDialog.dismiss();
                        }
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    @Override
    public void OnClickStartDate(Integer dayType, String data) {
        // dayType is not used; the picked text goes straight into the label that the confirm
        // button reads.
        date_tv.setText(data);
    }

    @Override
    public void OnClickTime(Integer startOrEardType, String data) {
        // 0 updates the earliest time and any other value updates the latest; a null type would
        // throw when unboxed for this comparison.
        if (startOrEardType == 0){
            startTime = data;
            early_tv.setText("最早 "+data);
        }else {
            endTime = data;
            late_tv.setText("最晚 "+data);
        }
    }
    //拦截
    final void interceptorder(Integer interceptType, String currData, String endTime, String startTime, String id) {
        // The loading dialog is closed in both onSuccess and onError.
        xiugaiDialog = DialogUtil.createLoadingDialog(context, "加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("interceptType", interceptType);
        params.put("currData", currData);
        params.put("endTime", endTime);
        params.put("id", id);
        params.put("startTime", startTime);
        // The stored token is added to the parameter map under the key Authorization.
        params.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        OkGoUtils.postHttp(API.interceptorder, params,new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> mResponse) {
                int code = mResponse.body().getCode();
                switch (code){
                    // Only 200 counts as success: the caller is told first, then the sheet is
                    // closed.
                    case 200:
                        requestCallback.onSuccess();
                        iDialog.dismiss();
                        break;
                    // These codes post two event bus messages, one with code 1006 and the text
                    // isServerError and one with code 1040 carrying the server's message, then
                    // report failure with that message.
                    case 404:
                    case 403:
                    case 500:
                    case 1002:
                    case 201:
                        EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
                        EventBusUtils.post(new EventMessage<>(1040, mResponse.body().getMessage()));
                        requestCallback.onFailure(mResponse.body().getMessage());
                        break;
                    default:
                        // Any other code is a failure. If the message equals either of the two
                        // login-expired texts, the stored token is blanked and a FailLogin event
                        // is posted before the caller hears of the failure.
                        if ("登录过期,请重新登录!".equals(mResponse.body().getMessage())) {
                            BaseApp.mSpUtils.putString("tokenId", "");
                            EventBusUtils.post(new EventMessage<>(1006, "FailLogin"));
                        } else if ("暂未登录或token已经过期".equals(mResponse.body().getMessage())) {
                            BaseApp.mSpUtils.putString("tokenId", "");
                            EventBusUtils.post(new EventMessage<>(1006, "FailLogin"));
                        }
                        requestCallback.onFailure(mResponse.body().getMessage());
                        break;
                }
                // This runs after every branch, so the loading dialog closes only after the
                // caller's callback has run.
                DialogUtil.closeDialog(xiugaiDialog);
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf","onError: "+response.getException());
                DialogUtil.closeDialog(xiugaiDialog);
                // 网络错误时可能没有响应体
                requestCallback.onFailure(response.body() != null ? response.body().getMessage() : null);
            }
        });
    }

    /**
     * Result of the interception request; onFailure's message can be null when the request errored
     * without a response body.
     */
    public interface RequestCallback {
        void onSuccess();
        void onFailure(String message);
    }
}
