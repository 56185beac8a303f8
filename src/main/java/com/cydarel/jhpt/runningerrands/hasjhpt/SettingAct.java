/*
 * Runs the settings screen: init fills the title, the version text and the stored phone, and
 * paints the five broadcast checkboxes from saved flags. onResume re-reads the phone's
 * notification and bluetooth state each time the screen comes back. onAllClick is the single entry
 * for every bound tap. It sends each tap to a small helper: toPwd, toggle or getUpdate. The
 * presenter created in init is what getUpdate uses to ask the server for a newer build.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.CacheUtil;
import com.cydarel.jhpt.common.ykutils.DownloadUtils;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.outerlayer.FindPwdActivity;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.act.MessageSettingsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置: the settings list — password (set, change, recover), the five push-broadcast switches,
 * version check, cache, account and security, message settings, notification and bluetooth
 * state, account cancellation and sign-out.
 */
public class SettingAct extends BaseActivity {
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
    @BindView(R.id.rly_pwd_set)
    RelativeLayout rly_pwd_set;
    @BindView(R.id.rly_pwd_update)
    RelativeLayout rly_pwd_update;
    @BindView(R.id.rly_pwd_find)
    RelativeLayout rly_pwd_find;
    @BindView(R.id.rly_setting_xitong)
    RelativeLayout rlySettingXiTong;
    @BindView(R.id.rly_setting_tixian)
    RelativeLayout rlySettingTiXian;
    @BindView(R.id.rly_setting_shouyi)
    RelativeLayout rlySettingShouYi;
    @BindView(R.id.rly_setting_huabo)
    RelativeLayout rlySettingHuaBo;
    @BindView(R.id.rly_setting_huibo)
    RelativeLayout rlySettingHuiBo;
    /**
     * Each checkbox icon pairs with an rl_* row below and a preference key ("xitong", "tixian",
     * "shouyi", "huabo", "huibo"). The same key must be used in init and in onAllClick, or the
     * icon would read one flag while the tap writes another.
     */
    @BindView(R.id.iv_xitong)
    ImageView ivXiTong;
    @BindView(R.id.iv_tixian)
    ImageView ivTiXian;
    @BindView(R.id.iv_shouyi)
    ImageView ivShouYi;
    @BindView(R.id.iv_huabo)
    ImageView ivHuaBo;
    @BindView(R.id.iv_huibo)
    ImageView ivHuiBo;
    @BindView(R.id.rl_xitong)
    RelativeLayout rl_xitong;
    @BindView(R.id.rl_tixian)
    RelativeLayout rl_tixian;
    @BindView(R.id.rl_shouyi)
    RelativeLayout rl_shouyi;
    @BindView(R.id.rl_huabo)
    RelativeLayout rl_huabo;
    @BindView(R.id.rl_huibo)
    RelativeLayout rl_huibo;
    @BindView(R.id.rly_check_version)
    RelativeLayout rly_check_version;
    @BindView(R.id.tv_mine_version)
    TextView tv_mine_version;
    @BindView(R.id.rl_cache)
    RelativeLayout rl_cache;
    @BindView(R.id.btn_exit_app)
    RelativeLayout btn_exit_app;
    @BindView(R.id.tv_loginphone)
    TextView tv_loginphone;
    @BindView(R.id.rly_app_update)
    RelativeLayout rly_app_update;
    @BindView(R.id.rly_app_security)
    RelativeLayout rly_app_security;
    @BindView(R.id.rly_message_settings)
    RelativeLayout rly_message_settings;
    @BindView(R.id.rly_storemessage_settings)
    RelativeLayout rly_storemessage_settings;
    @BindView(R.id.massage)
    TextView massage;
    @BindView(R.id.cancellation)
    TextView cancellation;
    @BindView(R.id.version_tv)
    TextView version_tv;
    @BindView(R.id.switch_permiss)
    Switch switch_permiss;
    @BindView(R.id.bluetooth_permiss)
    Switch bluetooth_permiss;

    /**
     * Created and attached in init. getUpdate calls it, so a version check before init would hit
     * null.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Set once in init. It is both shown on screen and sent to the server as nowVersion.
     */
    private String versionName;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // ImmersionBar adds the status-bar height as a top margin on rlyTitle, so the title row is
        // not drawn under the status bar, and it asks for dark status-bar icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("设置");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The value is shown with a "v" prefix in two places. For example, 2.1.0 appears as
        // "v2.1.0" and as "当前版本 v2.1.0".
        versionName = Utils.packageName(this);
        tv_mine_version.setText("v" + versionName);
        version_tv.setText("当前版本 v" + versionName);
        // Shows the phone number stored under "loginPhone", which the sign-out path below does not
        // clear.
        tv_loginphone.setText(MainApplication.mSpUtils.getString("loginPhone"));
        // Each call reads its flag with a default of true, so a key that was never written shows
        // as checked.
        showSwitch(ivXiTong, "xitong");
        showSwitch(ivTiXian, "tixian");
        showSwitch(ivShouYi, "shouyi");
        showSwitch(ivHuaBo, "huabo");
        showSwitch(ivHuiBo, "huibo");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both switches only show the phone's state; they are changed in the system settings.
        boolean notify = NotificationManagerCompat.from(this).areNotificationsEnabled();
        switch_permiss.setChecked(notify);
        // The row text follows the same flag: "已开启" when notifications are allowed, "去开启" when
        // they are not.
        massage.setText(notify ? "已开启" : "去开启");
        // getDefaultAdapter returns null on a device with no bluetooth; that case is shown as off
        // rather than crashing.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth_permiss.setChecked(bluetooth != null && bluetooth.isEnabled());
    }

    /**
     * Only ids listed here reach onAllClick. A new row needs its id added both here and as a case
     * in the switch.
     */
    @OnClick({R.id.iv_back, R.id.rly_pwd_set, R.id.rly_pwd_update, R.id.rly_pwd_find, R.id.rl_xitong, R.id.rl_tixian,
            R.id.rl_shouyi, R.id.rl_huabo, R.id.rl_huibo, R.id.rly_check_version, R.id.rl_cache, R.id.btn_exit_app,
            R.id.rly_app_update, R.id.rly_app_security, R.id.rly_message_settings, R.id.rly_storemessage_settings,
            R.id.cancellation})
    @Override
    public void onAllClick(View v) {
        // The base class handles the tap first, then this switch dispatches on the view id.
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // All three password rows open the same screen and differ only in the "title" extra
            // that toPwd passes.
            case R.id.rly_pwd_set:
                toPwd("设置登录密码");
                break;
            case R.id.rly_pwd_update:
                toPwd("修改登录密码");
                break;
            case R.id.rly_pwd_find:
                toPwd("找回登录密码");
                break;
            // Each tap flips one stored flag and repaints its icon at once. Nothing is sent to the
            // server here.
            case R.id.rl_xitong:
                toggle(ivXiTong, "xitong");
                break;
            case R.id.rl_tixian:
                toggle(ivTiXian, "tixian");
                break;
            case R.id.rl_shouyi:
                toggle(ivShouYi, "shouyi");
                break;
            case R.id.rl_huabo:
                toggle(ivHuaBo, "huabo");
                break;
            case R.id.rl_huibo:
                toggle(ivHuiBo, "huibo");
                break;
            // Both rows run the same version check.
            case R.id.rly_check_version:
            case R.id.rly_app_update:
                getUpdate();
                break;
            case R.id.rl_cache:
                CacheUtil.clearAllCache(this);
                showtoas("清除成功");
                break;
            case R.id.rly_app_security:
                startActivity(new Intent(this, AppSecurityActivity.class));
                break;
            case R.id.rly_message_settings:
                startActivity(new Intent(this, MessageSettingsActivity.class));
                break;
            case R.id.rly_storemessage_settings:
                // Opens the system notification page for this app's package rather than an in-app
                // screen.
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                startActivity(intent);
                break;
            case R.id.cancellation:
                startActivity(new Intent(this, CancellationActivity.class));
                break;
            case R.id.btn_exit_app:
                // Asks for confirmation with an empty title. Only the "退出" button runs the
                // sign-out steps.
                DialogUtil.createDefaultDialog(this, "", "退出当前账号？", "退出", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        // Sign-out order: clear the cache, drop the push alias (sequence 1), then
                        // blank the stored token so later requests carry an empty Authorization.
                        // finishAllActivity comes before the login screen starts, so Back cannot
                        // return to the signed-in screens.
                        CacheUtil.clearAllCache(SettingAct.this);
                        JPushInterface.deleteAlias(SettingAct.this, 1);
                        MainApplication.mSpUtils.putString("tokenId", "");
                        MainApplication.getApplication().finishAllActivity();
                        startActivity(new Intent(SettingAct.this, NewLoginActivity.class));
                        dialog.dismiss();
                    }
                }, "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    private void toPwd(String title) {
        Intent intent = new Intent(this, FindPwdActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /** Each broadcast switch is on until turned off; its state is kept under the row's name. */
    private void showSwitch(ImageView icon, String key) {
        boolean on = MainApplication.mSpUtils.getBoolean(key, true);
        icon.setImageResource(on ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    private void toggle(ImageView icon, String key) {
        // Reads with the same default of true that showSwitch uses. A never-written key therefore
        // reads true, is stored as false, and the icon turns off on the first tap.
        MainApplication.mSpUtils.putBoolean(key, !MainApplication.mSpUtils.getBoolean(key, true));
        showSwitch(icon, key);
    }

    /**
     * 检测更新: type 3 means this is the latest version; otherwise the new version downloads in
     * the background when the server gives a download address.
     */
    private void getUpdate() {
        // The token is sent as an ordinary map entry named Authorization, next to the current
        // version and osType "1".
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        map.put("nowVersion", versionName);
        map.put("osType", "1");
        baseAllPresenter.appVersion(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                // The payload is re-parsed from its string form with fastjson. A missing "type" or
                // "urlType" reads as 0 through getIntValue.
                JSONObject jsonObject = JSONObject.parseObject(data.getData().toString());
                // type 3 is checked first, so a response with type 3 reports "latest" even if it
                // also carries a download address.
                if (jsonObject.getIntValue("type") == 3) {
                    showtoas("已是最新版本");
                } else if (jsonObject.getIntValue("urlType") == 1 && !StringUtils.isEmpty(jsonObject.getString("downloadUrl"))) {
                    tv_mine_version.setText("有新版本");
                    showtoas("后台下载中");
                    // The package is saved under the fixed name "app.apk", so each check reuses
                    // the same file name.
                    new DownloadUtils(SettingAct.this).downloadAPK(jsonObject.getString("downloadUrl"), "app.apk");
                } else {
                    tv_mine_version.setText("有新版本");
                    showtoas("获取下载地址为空，请联系客服人员");
                }
            }
        });
    }
}
