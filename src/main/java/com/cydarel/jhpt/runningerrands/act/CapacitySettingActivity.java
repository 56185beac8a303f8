/*
 * Reads the account name and its numeric code from the intent and shows the name at once. It then
 * requests the account's details and fills in the logo, name, status and balance. The presenter is
 * attached in init before the detail request, and the same presenter later carries the unbind
 * request. Tapping unbind opens a confirmation dialog, and only its confirm button sends the
 * request; a successful reply shows a toast and closes the screen. A status of "DISABLE" hides the
 * unbind button, so an unbound account shows nothing to unbind.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.CustomBean;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * One own-capacity account (extras name and deliveryCode, from the capacity lists): shows the
 * account as delivery/supplier/custom/detail returns it and lets the store unbind it.
 */
public class CapacitySettingActivity extends BaseActivity {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.yunli_logo_img)
    ImageView yunli_logo_img;
    @BindView(R.id.deliveryName_tv)
    TextView deliveryName_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.unbind_tv)
    TextView unbind_tv;

    private BaseAllPresenterImpl baseAllPresenter;
    private String name;
    /**
     * Defaults to 0 when the extra is absent, and 0 is then sent as the id of both the detail
     * request and the unbind request.
     */
    private int deliveryCode;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_capacity_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // ImmersionBar pushes the title bar below the status bar and switches the status bar icons
        // to dark.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        name = getIntent().getStringExtra("name");
        deliveryCode = getIntent().getIntExtra("deliveryCode", 0);
        // An empty or missing name falls back to the generic title 运力设置 (capacity settings).
        // deliveryName_tv still shows the raw value until the detail reply may replace it.
        tvTitle.setText(StringUtils.isEmpty(name) ? "运力设置" : name);
        deliveryName_tv.setText(name);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        getcustomDetail();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.unbind_tv})
    public void onAllClick(View view) {
        // The base class sees each click first; this switch then handles the two ids bound to this
        // method.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.unbind_tv:
                // With a name such as X the prompt reads 确定要解除绑定X吗？; with no name the name is
                // simply left out of the sentence.
                settip("确定要解除绑定" + (StringUtils.isEmpty(name) ? "" : name) + "吗？");
                break;
        }
    }

    // 运力详情
    private void getcustomDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", deliveryCode);
        // The token stored under tokenId goes in the same map as the id.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.customDetail, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                // fastjson parses the string form of the reply's data into a CustomBean; a null
                // bean leaves the screen as init set it.
                CustomBean bean = JSON.parseObject(result.getData().toString(), CustomBean.class);
                if (bean == null) {
                    return;
                }
                // An empty server name keeps the name taken from the intent.
                if (!StringUtils.isEmpty(bean.getDeliveryName())) {
                    deliveryName_tv.setText(bean.getDeliveryName());
                }
                GlideUtil.GlideUtils(CapacitySettingActivity.this, bean.getDeliveryIcon(), yunli_logo_img);
                // "DISABLE" is the unbound state, as in the capacity lists.
                status_tv.setText("DISABLE".equals(bean.getStatus()) ? "未绑定" : "已绑定");
                // An empty balance shows 余额：¥ 0.00; any other value is shown as the server sent
                // it, after the prefix.
                balance_tv.setText("余额：" + (StringUtils.isEmpty(bean.getBalance()) ? "¥ 0.00" : bean.getBalance()));
                // Uses the same test as the status text, so a null or any other status counts as
                // bound and keeps the button visible.
                unbind_tv.setVisibility("DISABLE".equals(bean.getStatus()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    // 解除绑定
    private void getcustomUnBind() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", deliveryCode);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Sent through getIdHttp with the same id and token map as the detail request.
        baseAllPresenter.getIdHttp(map, API.customUnBind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                showtoas("解绑成功");
                // finish is reached only from Success, so the screen closes only once the unbind
                // reply arrives.
                finish();
            }
        });
    }

    private void settip(String title) {
        // Builds the dialog from dialog_fugou at full screen width with a half-strength dimmed
        // background; a touch outside dismisses it.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView tips_tv = view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    // Only the confirm label is recoloured red; the cancel label keeps the colour
                    // from the layout.
                    ok_tv.setTextColor(getResources().getColor(R.color.red));
                    tips_tv.setText(title);
                    cancelname_tv.setText("取消");
                    ok_tv.setText("解除绑定");
                    view.findViewById(R.id.no_lin).setOnClickListener(v -> dialog.dismiss());
                    view.findViewById(R.id.yes_lin).setOnClickListener(v -> {
                        getcustomUnBind();
                        // The request is sent first, then the dialog closes without waiting for
                        // the reply.
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }
}
