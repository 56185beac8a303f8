/*
 * Lets a user cancel a delivery order by picking a cancel type from a server-loaded grid and
 * optionally typing a reason, and lets them file a complaint about the same order through a popup.
 * Order identifiers and flags come from Intent extras in init, and each onResume reloads the
 * cancel types and the cancellation-fee tip. Grid taps write the chosen type code and description
 * into fields, and the submit handlers validate and send those fields. The complaint popup loads
 * its own type list each time it is built. Its result dialog refreshes the tip, and a successful
 * complaint sets isComplaint so that later complaint taps are refused.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.CancelTypeModel;
import com.cydarel.jhpt.common.mymodel.GuizeModel;
import com.cydarel.jhpt.common.mymodel.RuleModel;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.adapter.CancelListAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelOrderActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.worecord_recy)
    RecyclerView worecord_recy;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.outto_lin)
    LinearLayout outto_lin;


    /**
     * Created and attached in init; every request in this class goes through it with the stored
     * token as Authorization.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    @BindView(R.id.danhao_txt)
    TextView danhao_txt;
    @BindView(R.id.cancelreason_edit)
    EditText cancelreason_edit;
    @BindView(R.id.cancelreason_tv)
    TextView cancelreason_tv;
    @BindView(R.id.cope_txt)
    TextView cope_txt;
    @BindView(R.id.tip_lin)
    LinearLayout tip_lin;
    @BindView(R.id.tip_tv)
    TextView tip_tv;
    @BindView(R.id.guize_tv)
    TextView guize_tv;
    @BindView(R.id.phone_tv)
    LinearLayout phone_tv;
    //弹窗
    private IDialog complaintdialog;
    @BindView(R.id.complaint_lin)
    LinearLayout complaint_lin;

    /**
     * Each of these is read from the launching Intent in init and is null if that extra is
     * missing.
     */
    private String orderId;
    private String thirdPartyOrderNo;
    private String orderNo;
    private String phonekefu;
    private String parentOrderId;
    /**
     * 0 allows a complaint and any other value blocks it; getDialog sets it to 2 after a
     * successful complaint.
     */
    private int isComplaint;

    /**
     * The grid adapter uses this list; canceltype clears and refills it, then hands it to the
     * adapter again through setData.
     */
    private List<CancelTypeModel> typeModels = new ArrayList<>();
    /**
     * Holds the complaint types, refilled by complainttype each time the popup is built.
     */
    private List<CancelTypeModel> complaintModel = new ArrayList<>();

    private CancelListAdapter cancelListAdapter;

    private CancelListAdapter complaintAdapter;
    private String typeName;
    private String complainttypeName;
    /**
     * Index into typeModels of the selected cancel type; each load resets it to 0, and a negative
     * tap index clears the selection.
     */
    private int mposition = 0;
    /**
     * Holds the selected model's type as a string and is sent as the cancel type; typeName holds
     * that model's description.
     */
    private String deliveryCancelTypeEnum;
    /**
     * Last reason text of at most 200 characters; stays null if the box is never edited, and is
     * then sent as null.
     */
    private String cancelMessage;
    String complaintContent;
    private String deliveryComplaintType;
    /**
     * Index of the tapped complaint type; deliveryComplaintType and complainttypeName are derived
     * from it.
     */
    private int complaintposition;
    private int deliveryChannel;
    /**
     * A value of 1 hides the fee tip row in init.
     */
    private int isMultipleAndNoTakeOrder;

    private List<RuleModel> ruleModelList = new ArrayList<>();
    private List<GuizeModel> deliveryDamageCargoDescResList = new ArrayList<>();
    private String deliveryDamageCargoTitle;

    /**
     * Loading dialog opened by ordercancelv2 and closed on success, on error, or on an
     * "isServerError" event.
     */
    private Dialog mDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        // Pads the title bar below the status bar and switches the status bar to dark icons for
        // the light title.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();

        tvTitle.setText("取消订单");

        // The presenter must be attached before the requests that onResume fires.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        orderId = getIntent().getStringExtra("orderId");
        thirdPartyOrderNo = getIntent().getStringExtra("thirdPartyOrderNo");

        orderNo = getIntent().getStringExtra("orderNo");
        phonekefu = getIntent().getStringExtra("phonekefu");
        // Defaults to 0 when the extra is absent, which leaves complaints allowed.
        isComplaint = getIntent().getIntExtra("isComplaint", 0);
        deliveryChannel = getIntent().getIntExtra("deliveryChannel", 0);
        parentOrderId = getIntent().getStringExtra("parentOrderId");
        isMultipleAndNoTakeOrder = getIntent().getIntExtra("isMultipleAndNoTakeOrder", 0);
        // Only exactly 1 hides the tip; any other value, including the default 0, shows it.
        tip_lin.setVisibility(isMultipleAndNoTakeOrder == 1 ? View.GONE : View.VISIBLE);
        danhao_txt.setText(thirdPartyOrderNo);


        cancelreason_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Above 200 characters the handler only toasts and returns, so the counter and
                // cancelMessage keep their last values. For example, typing a 201st character
                // leaves "200/200" and the earlier 200-character text.
                if (s.length() > 200) {
                    showtoas("最多输入200个字");
                    return;
                } else {
                    cancelreason_tv.setText(s.length() + "/200");
                    cancelMessage = s.toString();
                }
            }
        });
        // The adapter starts on the empty list; canceltype fills it once onResume runs.
        initAdapter();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts in to event delivery, which onReceiveEvent relies on for login failure and server
        // errors.
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, for example after returning from the rules page or the dialer.
        // This resets the cancel selection to the first type and refreshes the tip.
        canceltype();
        cancelmessage(orderId);
    }

    @OnClick({R.id.iv_back, R.id.complaint_lin, R.id.cope_txt, R.id.cancel_tv, R.id.guize_tv, R.id.outto_lin, R.id.phone_tv})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.complaint_lin:
                // Any nonzero value, whether from the Intent or set after a successful complaint,
                // blocks a second complaint.
                if (isComplaint != 0) {
                    showtoas("已投诉，不可再次投诉");
                    return;
                }
                getComplaintDialog();
                break;
            case R.id.cope_txt:
                // Copies the third-party order number shown at the top; an empty or null number
                // only shows a toast.
                if (!StringUtils.isEmpty(thirdPartyOrderNo)) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(thirdPartyOrderNo);
                    showtoas("复制成功");
                } else {
                    showtoas("无运力单号");
                }
                break;
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.guize_tv:
                // Opens the service-rules page in the in-app web view, built from the
                // API.INVOICE_URL base.
                Intent intent = new Intent(CancelOrderActivity.this, NewWebActivity.class);
                intent.putExtra("url", API.INVOICE_URL + "invoice/orderServiceRules");
                startActivity(intent);
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
            case R.id.phone_tv:
                // Only null is filtered; an empty string would still open the dialer with a bare
                // "tel:" URI.
                if (phonekefu != null) {
                    callPhone(phonekefu);
                }
                break;
            case R.id.outto_lin:
                // A type must be selected. Only the "其他" ("Other") type also requires a typed
                // reason; for any other type a null or empty message is sent as is.
                if (StringUtils.isEmpty(typeName)) {
                    showtoas("请输入取消类型");
                    return;
                }
                if (typeName.equals("其他")) {
                    if (StringUtils.isEmpty(cancelMessage)) {
                        showtoas("请输入取消原因");
                        return;
                    }
                }
                ordercancelv2(cancelMessage, deliveryCancelTypeEnum, orderId);
                break;
        }
    }


    private void initAdapter() {
        // Lays the type options out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        worecord_recy.setLayoutManager(layoutManager);
        cancelListAdapter = new CancelListAdapter(CancelOrderActivity.this, typeModels);
        cancelListAdapter.setOnItemClickListener(bgclick);
        worecord_recy.setAdapter(cancelListAdapter);
    }


    private void canceltype() {
        Map<String, Object> map = new HashMap<>();
        // Token saved under "tokenId" in the app's shared preferences.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.canceltype(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                // The payload is parsed as a JSON array, and each element is cast to JSONObject
                // and re-parsed into CancelTypeModel. A non-object element would throw
                // ClassCastException.
                JSONArray array = JSONArray.parseArray(object.toString());
                // Cleared before refilling so repeated resumes don't duplicate entries.
                typeModels.clear();
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        CancelTypeModel typeModel = JSON.parseObject(((JSONObject) array.get(i)).toJSONString(), CancelTypeModel.class);
                        typeModels.add(typeModel);
                    }
                }
                cancelListAdapter.setData(typeModels);
                // Preselects the first type so the user can submit without tapping, and discards
                // any earlier tap.
                mposition = 0;
                cancelListAdapter.setpositon(mposition);
                cancelListAdapter.notifyDataSetChanged();
                // the returned list may be empty or shorter than the last selection
                if (mposition >= 0 && mposition < typeModels.size()) {
                    // With an empty list the guard skips this block, so the type and name keep
                    // their previous values. On the first load both stay null, and submit then
                    // prompts for a type.
                    deliveryCancelTypeEnum = String.valueOf(typeModels.get(mposition).getType());
                    typeName = typeModels.get(mposition).getDesc();
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }


    private CancelListAdapter.OnItemClickListener bgclick =
            new CancelListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, CancelListAdapter.ViewName viewName,
                                        int position) {
                    // Only taps on the item's cargoinfo_lin view change the selection.
                    if (view.getId() == R.id.cargoinfo_lin) {
                        mposition = position;
                        // A position of 0 or more selects that model; a negative one sets both
                        // fields to empty, so submit asks for a type.
                        if (mposition > -1) {
                            deliveryCancelTypeEnum = String.valueOf(typeModels.get(mposition).getType());
                            typeName = typeModels.get(mposition).getDesc();
                        } else {
                            deliveryCancelTypeEnum = "";
                            typeName = "";
                        }
                        cancelListAdapter.setpositon(mposition);
                        cancelListAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onItemLongClick(View view) {

                }
            };

    private void ordercancelv2(String message, String deliveryCancelTypeEnum, String orderId) {
        // Shown before the request, so every outcome path must close it.
        mDialog = DialogUtil.createLoadingDialog(this, "取消订单中...");
        Map<String, Object> map = new HashMap<>();
        map.put("cancelMessage", message);
        map.put("deliveryCancelTypeEnum", deliveryCancelTypeEnum);
        map.put("orderId", orderId);
        // parentOrderId is sent even when it is null because the extra was missing.
        map.put("parentOrderId", parentOrderId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.ordercancelv2(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                String info = object.toString();
                // Shows the server's message, closes the loader and finishes, which returns to the
                // launching screen.
                showtoas(data.getMessage());
                DialogUtil.closeDialog(mDialog);
                finish();
            }

            @Override
            public void error(String error) {
                // On failure the screen stays open with its selection, so the user can retry.
                DialogUtil.closeDialog(mDialog);
                showtoas(error);
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // The payload's toString is the action key; unmatched actions are ignored.
        String action = message.getData().toString();
        switch (action) {
            case "FailLogin":
                // Sends the user to the login screen and closes this one.
                startActivity(new Intent(this, NewLoginActivity.class));
                finish();
                break;
            case "isServerError":
                DialogUtil.closeDialog(mDialog);
                break;
        }
    }

    private void getComplaintDialog() {


        // Builds the complaint popup each time it is opened, so the list, watcher and buttons are
        // wired to fresh views.
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        builder.setDialogView(R.layout.layout_complaint_dialog)
                .setWindowBackgroundP(0.5f)//背景透明度
                .setCancelableOutSide(true)//点击外部dismiss
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, renderCode) -> {
                    // Kept in a field so the cancel button and a successful complaint can dismiss
                    // it.
                    complaintdialog = dialog;
                    // The success handler of complainttype uses complaintAdapter, which is
                    // assigned a few lines below within this same listener.
                    complainttype();
                    // This local shadows the activity's grid field and refers to the popup's own
                    // list.
                    RecyclerView worecord_recy = view.findViewById(R.id.worecord_recy);
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                    worecord_recy.setLayoutManager(layoutManager);
                    complaintAdapter = new CancelListAdapter(this, complaintModel);
                    complaintAdapter.setOnItemClickListener(complaintclick);
                    worecord_recy.setAdapter(complaintAdapter);
                    EditText editText = (EditText) view.findViewById(R.id.complaint_edit);
                    TextView cancelreason_tv = (TextView) view.findViewById(R.id.cancelreason_tv);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Same 200-character cap as the cancel reason: over the limit, the
                            // counter and complaintContent are left unchanged.
                            if (s.length() > 200) {
                                showtoas("最多输入200个字");
                                return;
                            } else {
                                cancelreason_tv.setText(s.length() + "/200");
                                // This is a field, so like complainttypeName it is not cleared
                                // when the popup is rebuilt.
                                complaintContent = s.toString();
                            }
                        }
                    });
                    view.findViewById(R.id.finish_tv).setOnClickListener(v -> complaintdialog.dismiss());
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        // Same rules as cancel submit: a type is required, and "其他" also requires
                        // typed content.
                        if (StringUtils.isEmpty(complainttypeName)) {
                            showtoas("请选择投诉类型");
                            return;
                        }
                        if (complainttypeName.equals("其他")) {
                            if (StringUtils.isEmpty(complaintContent)) {
                                showtoas("请输入投诉原因");
                                return;
                            }
                        }
                        // The popup stays open until the request succeeds; complaint() dismisses
                        // it then.
                        complaint(complaintContent, deliveryComplaintType, orderId);
                    });
                }).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Loads complaint types into complaintModel and refreshes the popup's adapter.
     */
    private void complainttype() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.complainttype(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                JSONArray array = JSONArray.parseArray(object.toString());
                complaintModel.clear();
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        // Each element must be a JSON object, as in canceltype.
                        CancelTypeModel typeModel = JSON.parseObject(((JSONObject) array.get(i)).toJSONString(), CancelTypeModel.class);
                        complaintModel.add(typeModel);
                    }
                }
                complaintAdapter.setData(complaintModel);
                // -1 preselects nothing, so the user must tap a type before the confirm button
                // accepts.
                complaintAdapter.setpositon(-1);
                complaintAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    private CancelListAdapter.OnItemClickListener complaintclick =
            new CancelListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, CancelListAdapter.ViewName viewName,
                                        int position) {
                    if (view.getId() == R.id.cargoinfo_lin) {
                        complaintposition = position;
                        // A negative position empties both fields, so confirm prompts for a type.
                        if (complaintposition > -1) {
                            deliveryComplaintType = String.valueOf(complaintModel.get(complaintposition).getType());
                            complainttypeName = complaintModel.get(complaintposition).getDesc();
                        } else {
                            deliveryComplaintType = "";
                            complainttypeName = "";
                        }
                        complaintAdapter.setpositon(complaintposition);
                        complaintAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onItemLongClick(View view) {

                }
            };


    /**
     * 投诉
     */
    private void complaint(String content, String complaintType, String orderId) {
        // Posts the complaint content, type code and order id with the token.
        Map<String, Object> map = new HashMap<>();
        map.put("complaintContent", content);
        map.put("deliveryComplaintType", complaintType);
        map.put("orderId", orderId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.complaint(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                String string = object.toString();
                // On success, shows the result dialog with flag 0, then closes the complaint
                // popup.
                getDialog(data.getMessage(), 0);
                complaintdialog.dismiss();
            }

            @Override
            public void error(String error) {
                // On failure, shows the result dialog with the error text while the complaint
                // popup stays open for another try.
                getDialog(error, 1);
            }
        });
    }

    /**
     * Fetches the cancellation-fee tip for this order and styles tip_tv by its price.
     */
    private void cancelmessage(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.cancelmessage(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                // The response must carry "price" and "message"; a missing price is null and would
                // throw when unboxed for the comparison below.
                JSONObject response = JSONObject.parseObject(object.toString());
                Integer price = response.getInteger("price");
                String message = response.getString("message");
                tip_tv.setText(message);
                // A price of 0 gives a green tip with one icon; any other price, for example 5,
                // gives a red tip with another icon.
                if (price == 0) {
                    tip_tv.setBackgroundResource(R.drawable.shape_5_green);
                    tip_tv.setTextColor(Color.parseColor("#ff1cc940"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.inff_new);
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tip_tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tip_tv.setBackgroundResource(R.drawable.shape_5_red);
                    tip_tv.setTextColor(Color.parseColor("#FF1010"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.inff2_new);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tip_tv.setCompoundDrawables(drawable, null, null, null);
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and lets the user place the call.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Result popup for a complaint: flag 0 shows success, and any other value shows failure with
     * the error text.
     */
    private void getDialog(String error, int i) {
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        builder.setDialogView(R.layout.dialog_tousuwc)
                .setWindowBackgroundP(0.5f)//背景透明度
                .setCancelableOutSide(true)//点击外部dismiss
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, renderCode) -> {
                    ImageView tousu_img = (ImageView) view.findViewById(R.id.tousu_img);
                    TextView type_desc = (TextView) view.findViewById(R.id.type_desc);
                    TextView desc_tv = (TextView) view.findViewById(R.id.desc_tv);
                    if (i == 0) {
                        tousu_img.setBackgroundResource(R.mipmap.sccess);
                        type_desc.setText("投诉成功");
                        // Marks the order as complained so the complaint entry refuses further
                        // attempts.
                        isComplaint = 2;
                        desc_tv.setVisibility(View.GONE);
                    } else {
                        tousu_img.setBackgroundResource(R.mipmap.deft);
                        type_desc.setText("投诉失败");
                        desc_tv.setVisibility(View.VISIBLE);
                        desc_tv.setText(error);
                    }
                    // Both buttons reload the fee tip and close this dialog.
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        cancelmessage(orderId);
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.finish_tv).setOnClickListener(v -> {
                        cancelmessage(orderId);
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
}
