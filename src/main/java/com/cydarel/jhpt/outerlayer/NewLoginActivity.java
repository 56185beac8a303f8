/*
 * Runs the login screen, which offers three ways in: carrier one-key authorization, password login
 * and SMS-code login. The one-key page opens on entry and again on demand. Password and code login
 * share one input field, and `type` holds which mode is active. onAllClick checks the phone and
 * the input and requires the agreement checkbox; when it is unchecked, the settip dialog resumes
 * the login once the user agrees. pwdLogin, smsLogin and the one-key token path through loginflash
 * all finish the same way on code 200: they post event 1006 "loginSuccess", store staff and store
 * fields in MainApplication.mSpUtils, open MainActivity and finish. init must build the TimeCount
 * before a successful code send starts it, and onDestroy cancels it.
 */
package com.cydarel.jhpt.outerlayer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.CommonUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.LoginModelLog;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.ConfigUtils;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * desc：登录
 *
 */
public class NewLoginActivity extends BaseActivity {

    @BindView(R.id.login_agreement)
    TextView login_agreement;
    @BindView(R.id.et_login_tel)
    EditText et_login_tel;
    @BindView(R.id.pass_tv)
    TextView pass_tv;
    @BindView(R.id.pass_view)
    View pass_view;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.code_view)
    View code_view;
    @BindView(R.id.tv_login)
    LinearLayout tv_login;
    @BindView(R.id.tv_msg_code)
    TextView tv_msg_code;
    @BindView(R.id.xieyi_lin)
    LinearLayout xieyi_lin;
    @BindView(R.id.isXieyi_cbx)
    CheckBox isXieyi_cbx;
    @BindView(R.id.iv_login_pwd_hidden)
    ImageView iv_login_pwd_hidden;
    @BindView(R.id.code_or_password_tv)
    EditText code_or_password_tv;
    /**
     * Created once in init by verifyCodeCountDown; each successful code send calls start() on this
     * same instance.
     */
    private TimeCount time;

    /**
     * 1 密码
     * 2 验证码
     */
    private int type = 2;// 密码？验证码登录
    /**
     * Attached to this screen in init; every network request on this screen goes through it.
     */
    private BaseAllPresenterImpl mBaseAllPresenterImpl;
    /**
     * Holds only the most recent loading dialog from pwdLogin or smsLogin. Their callbacks close
     * it, and so does an "isServerError" event.
     */
    private Dialog mDialog;
    /**
     * True while the password is masked; only the eye icon toggles it, and switching tabs does not
     * reset it.
     */
    private boolean isChecked = true;

    @BindView(R.id.one_click_login_tv)
    TextView one_click_login_tv;
    @BindView(R.id.code_rel)
    LinearLayout code_rel;
    @BindView(R.id.pass_rel)
    LinearLayout pass_rel;
    @BindView(R.id.btn_lin_bg)
    LinearLayout btn_lin_bg;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_login_revision;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        mBaseAllPresenterImpl = new BaseAllPresenterImpl();
        mBaseAllPresenterImpl.attachView(this);
        // The screen starts in code mode because type defaults to 2, so the field starts with the
        // numeric keyboard used by the code tab.
        code_or_password_tv.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Must run before getMsgCode can succeed, because that success callback calls time.start()
        // on this field.
        verifyCodeCountDown();
        //进入页面预授权
        startAuthorityPage();
        // Turns the two bracketed titles in the agreement text into links; see setupClickableText.
        setupClickableText();
    }

    //用户协议隐私政策
    private void setupClickableText() {
        // The layout text must contain both titles. Each clickable range runs from the opening 《
        // through its closing 》, which is why one is added to the 》 index.
        String text = login_agreement.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // 定义可点击的文本范围
        int firstClickableStart = text.indexOf("《用户协议");
        // Takes the first 》 in the whole text. For "同意《用户协议》和《隐私政策》", the start is 2 and the 》 is
        // at 7, so the range is 2 to 8 and covers "《用户协议》".
        int firstClickableEnd = text.indexOf("》") + 1;
        int secondClickableStart = text.indexOf("《隐私政策");
        // Searching from secondClickableStart skips the first 》. In the example, the search from 9
        // finds 14, so the second range is 9 to 15.
        int secondClickableEnd = text.indexOf("》", secondClickableStart) + 1;
        ClickableSpan firstClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 处理第一个可点击内容的点击事件
                openUrl(MainApplication.wqqAgent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link look, colouring the text with blue3a and removing the
                // underline.
                ds.setColor(getResources().getColor(R.color.blue3a, getTheme())); // 设置字体颜色为蓝色
                ds.setUnderlineText(false); // 不添加下划线
            }
        };
        ClickableSpan secondClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 处理第二个可点击内容的点击事件
                openUrl(MainApplication.wqqUser);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue3a, getTheme())); // 设置字体颜色为蓝色
                ds.setUnderlineText(false); // 不添加下划线
            }
        };
        // 设置第一个可点击文本的点击事件和颜色
        spannableString.setSpan(firstClickableSpan, firstClickableStart, firstClickableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Also colours the same range with a ForegroundColorSpan. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue3a, getTheme())), firstClickableStart, firstClickableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置第二个可点击文本的点击事件和颜色
        spannableString.setSpan(secondClickableSpan, secondClickableStart, secondClickableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue3a, getTheme())), secondClickableStart, secondClickableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        login_agreement.setText(spannableString);
        // 使链接可点击
        login_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
    //web
    private void openUrl(String url) {
        // Every agreement link opens the in-app web page, passing the address under the "url"
        // extra key.
        Intent intent = new Intent(this, NewWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
    //监听
    @OnClick({R.id.one_click_login_tv, R.id.pass_rel,R.id.code_rel, R.id.iv_login_pwd_hidden, R.id.tv_login, R.id.tv_msg_code,R.id.xieyi_lin})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        // Both fields are read on every click, though only the login and code-send cases use them.
        String phone = et_login_tel.getText().toString().trim();//登录手机号
        String codeOrPassword = code_or_password_tv.getText().toString().trim();//密码或验证码
        switch (view.getId()) {
            case R.id.one_click_login_tv:
                //预授权
                startAuthorityPage();
                break;
            case R.id.code_rel:
                //验证码登录
                type = 2;
                // The bold title, underline view and tab_two background together mark the code tab
                // as selected.
                code_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                pass_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                code_view.setVisibility(View.VISIBLE);
                pass_view.setVisibility(View.INVISIBLE);
                code_or_password_tv.setHint("验证码");
                // Clearing the field stops a typed password from being carried over and submitted
                // as a code.
                code_or_password_tv.setText("");
                code_or_password_tv.setInputType(InputType.TYPE_CLASS_NUMBER);
                tv_msg_code.setVisibility(View.VISIBLE);
                // The eye toggle only makes sense for passwords, so it is removed from the layout
                // in code mode.
                iv_login_pwd_hidden.setVisibility(View.GONE);
                btn_lin_bg.setBackgroundResource(R.mipmap.tab_two);
                break;
            case R.id.pass_rel:
                //密码登录
                type = 1;
                // Mirrors the code tab: bold title, underline, tab_one background, masked text
                // input, eye icon shown and the send-code button hidden.
                pass_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                code_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                code_view.setVisibility(View.INVISIBLE);
                pass_view.setVisibility(View.VISIBLE);
                code_or_password_tv.setHint("密码");
                code_or_password_tv.setText("");
                code_or_password_tv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                tv_msg_code.setVisibility(View.GONE);
                iv_login_pwd_hidden.setVisibility(View.VISIBLE);
                btn_lin_bg.setBackgroundResource(R.mipmap.tab_one);
                break;
            case R.id.iv_login_pwd_hidden:
                //密码是否隐藏
                if (isChecked) {
                    // Switches to the visible-password variation with the login_pwd_put image; the
                    // else branch masks the input again.
                    isChecked = false;
                    iv_login_pwd_hidden.setImageResource(R.mipmap.login_pwd_put);
                    code_or_password_tv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isChecked = true;
                    iv_login_pwd_hidden.setImageResource(R.mipmap.login_pwd_open);
                    code_or_password_tv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_login:
                // The phone must be non-empty, exactly 11 characters long and accepted by
                // CommonUtil.isPhoneNumberValid; failing any check shows one toast and stops.
                if ("".equals(phone) || phone.length() != 11 || !CommonUtil.isPhoneNumberValid(phone)) { // 是否是手机号判断
                    showtoas("手机号错误！");
                    return;
                }
                // An input that is empty after trimming is rejected, with a message chosen by
                // type.
                if (StringUtils.isEmpty(codeOrPassword)) {
                    showtoas((type == 1) ? "请输入密码" : "请输入验证码");
                    return;
                } else {
                    // Phone and input have already passed the checks here; with the agreement
                    // unticked, the login continues only from the dialog's agree button.
                    if (!isXieyi_cbx.isChecked()) {
                        //弹框
                        settip();
                        return;
                    }
                    closeSoftKeyboard();
                    // The request is sent only when Utils.isFastClick() returns true; otherwise
                    // the tap is ignored with no message.
                    if (Utils.isFastClick()) {
                        if (type == 1) {
                            pwdLogin(phone, codeOrPassword);
                        } else {
                            smsLogin(phone, codeOrPassword);
                        }
                    }
                }
                break;
            case R.id.tv_msg_code:
                //获取验证码
                getMsgCode(phone);
                break;
            case R.id.xieyi_lin:
                // Tapping the row toggles the checkbox, so the whole row works as its label.
                if (isXieyi_cbx.isChecked()) {
                    isXieyi_cbx.setChecked(false);
                } else {
                    isXieyi_cbx.setChecked(true);
                }
                break;
        }
    }


    /**
     * 授权页
     */
    public void startAuthorityPage() {
        // The theme is set before openLoginAuth so the authorization page uses the ConfigUtils
        // layout.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getAConfig(this.getApplicationContext()));
        // The first listener reports whether the page opened; the second receives the login result
        // JSON.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.e("VVV", "弹框： code==" + code + "   result==" + result);
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // result 含登录 token，不写入日志
                Log.e("VVV", "弹框： code==" + code);
                // A parse failure is swallowed and leaves resultJson null, which leads to the
                // silent return below with no toast.
                JSONObject resultJson = null;
                try {
                    resultJson = JSONObject.parseObject(result);
                } catch (Exception ignore) {
                }
                String token = resultJson == null ? null : resultJson.getString("token");
                if (token == null) {
                    return;
                }
                // The SDK token is forwarded to the server together with the appId and appKey held
                // in MainApplication.
                loginflash(MainApplication.appId, MainApplication.appKey, token);
            }
        });
    }


    /**
     * 一键登录
     *
     * @param appId
     * @param appKey
     * @param token
     */
    private void loginflash(String appId, String appKey, String token) {
        // The server call receives the keys appId, appKey and token.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        map.put("token", token);
        mBaseAllPresenterImpl.loginflash(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                // Only code 200 counts as success. The stored fields match saveData, and the SDK
                // authorization page is also closed before MainActivity opens.
                if (model.getCode() == 200) {
                    EventBusUtils.post(new EventMessage<>(1006, "loginSuccess"));
                    Object data = model.getData();
                    // The data object is turned into a string and parsed by Gson, so its
                    // toString() must produce JSON matching LoginModelLog.
                    String jsonData = data.toString();
                    LoginModelLog logmodel = new Gson().fromJson(jsonData, LoginModelLog.class);
                    MainApplication.mSpUtils.putString("loginPhone", logmodel.getStaff().getLoginPhone());
                    MainApplication.mSpUtils.putString("tokenId", logmodel.getToken());
                    MainApplication.mSpUtils.putString("id", logmodel.getStaff().getId());
                    MainApplication.mSpUtils.putString("staffName", logmodel.getStaff().getStaffName());
                    MainApplication.mSpUtils.putString("storeName", logmodel.getStore().getStoreName());
                    MainApplication.mSpUtils.putString("storeId", logmodel.getStore().getId());//本店id
                    MainApplication.mSpUtils.putString("avatar", logmodel.getStaff().getAvatar());
                    MainApplication.mSpUtils.putString("isMain", logmodel.getStaff().getIsMain());
                    MainApplication.mSpUtils.putString("storeCode", logmodel.getStore().getStoreCode());
                    MainApplication.mSpUtils.putString("tenantId", logmodel.getTenantId());
                    MainApplication.mSpUtils.putInt("identityType", logmodel.getType());
                    MainApplication.mSpUtils.putInt("identityStoreType", logmodel.getStoreType());
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    Intent intent = new Intent(NewLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    NewLoginActivity.this.finish();
                } else {
                    // On a non-200 code, the server message is shown and the user stays on the
                    // login screen.
                    showtoas(model.getMessage());
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * 密码登录
     *
     * @param loginPhone
     * @param password
     */
    private void pwdLogin(String loginPhone, String password) {
        // The loading dialog is kept in mDialog so the callbacks or an isServerError event can
        // close it.
        mDialog = DialogUtil.createLoadingDialog(this, "登录中...");
        Map<String, Object> map = new HashMap<>();
        map.put("loginPhone", loginPhone);
        map.put("password", password);
        mBaseAllPresenterImpl.pwdLogin(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                if (mDialog != null) {
                    DialogUtil.closeDialog(mDialog);
                }
                // The typed phone is saved even before the code check; on code 200, saveData
                // overwrites it with the server's value.
                MainApplication.mSpUtils.putString("loginPhone", loginPhone);
                saveData(model);
            }

            @Override
            public void error(String msg) {
                super.error(msg);
                // Closes the loading dialog after the base callback has handled the error message.
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * 验证码登录
     *
     * @param loginPhone
     * @param code
     */
    private void smsLogin(String loginPhone, String code) {
        mDialog = DialogUtil.createLoadingDialog(this, "登录中...");
        Map<String, Object> map = new HashMap<>();
        map.put("loginPhone", loginPhone);
        // Same flow as pwdLogin, except the input is sent under the key "code".
        map.put("code", code);
        mBaseAllPresenterImpl.smsLogin(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                DialogUtil.closeDialog(mDialog);
                MainApplication.mSpUtils.putString("loginPhone", loginPhone);
                saveData(model);
            }
            @Override
            public void error(String msg) {
                super.error(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * 保存登录信息
     *
     * @param model
     */
    private void saveData(LoginModel model) {

        // A non-200 code only shows the server message; nothing is stored and the screen stays
        // open.
        if (model.getCode() == 200) {
            EventBusUtils.post(new EventMessage<>(1006, "loginSuccess"));
            Object data = model.getData();
            String jsonData = data.toString();
            // Gson parses the data's string form, as in loginflash; staff and store must be
            // present, because their getters are called directly.
            LoginModelLog logmodel = new Gson().fromJson(jsonData, LoginModelLog.class);
            MainApplication.mSpUtils.putString("loginPhone", logmodel.getStaff().getLoginPhone());
            MainApplication.mSpUtils.putString("tokenId", logmodel.getToken());
            MainApplication.mSpUtils.putString("id", logmodel.getStaff().getId());
            MainApplication.mSpUtils.putString("staffName", logmodel.getStaff().getStaffName());
            MainApplication.mSpUtils.putString("storeName", logmodel.getStore().getStoreName());
            MainApplication.mSpUtils.putString("storeId", logmodel.getStore().getId());//本店id
            MainApplication.mSpUtils.putString("avatar", logmodel.getStaff().getAvatar());
            MainApplication.mSpUtils.putString("isMain", logmodel.getStaff().getIsMain());
            MainApplication.mSpUtils.putString("storeCode", logmodel.getStore().getStoreCode());
            MainApplication.mSpUtils.putString("tenantId", logmodel.getTenantId());
            MainApplication.mSpUtils.putInt("identityType", logmodel.getType());
            MainApplication.mSpUtils.putInt("identityStoreType", logmodel.getStoreType());

            // Unlike loginflash, there is no SDK authorization page to close on this path.
            startActivity(new Intent(NewLoginActivity.this, MainActivity.class));
            finish();
        } else {
            showtoas(model.getMessage());
        }

    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getMsgCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        // The request carries the fixed smsBus value "01" and the trimmed phone as typed.
        map.put("smsBus", "01");
        map.put("phone", phone);
        mBaseAllPresenterImpl.smsSend(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                // Only a successful send starts the countdown, so a failed request leaves the
                // button active.
                time.start();
            }
        });
    }

    /**
     * 计时
     */
    private void verifyCodeCountDown() {
        // Runs for 60000 ms and ticks every 1000 ms, so the label counts down for about a minute.
        time = new TimeCount(60000, 1000);//60s  间隔1s
    }

    /**
     * An inner class so it can update tv_msg_code on the enclosing activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {//计时完毕
            // When the countdown ends, the original label returns and taps are allowed again.
            tv_msg_code.setText("获取验证码");
            tv_msg_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                tv_msg_code.setClickable(false);//防止重复点击
                // Integer division truncates; for example, 59400 ms remaining shows "倒计时 59s".
                tv_msg_code.setText("倒计时 " + millisUntilFinished / 1000 + "s");
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating views after the activity is destroyed. The null
        // check covers the time field still being unset.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {

        // This class also posts code 1006 with "loginSuccess", but the only value acted on here is
        // "isServerError".
        switch (event.getCode()) {
            case 1006:
                // The event data for code 1006 is cast to String before the switch.
                String  tip = (String)event.getData();
                    switch (tip) {
                        case "isServerError":
                            DialogUtil.closeDialog(mDialog);
                            break;
                    }
                break;
        }
    }




    /**
     * 提示 dialog
     */
    private void settip() {
        // Shows the agreement prompt centred and full width, with a half-dimmed background, and
        // closes it on an outside tap.
        new ZZDialog.Builder(this).setDialogView(R.layout.dialog_login_tip)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    LinearLayout no_lin = view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
                    TextView xieyi_tv = view.findViewById(R.id.xieyi_tv);
                    TextView yinse_tv = view.findViewById(R.id.yinse_tv);
                    // The two titles open the same pages as the links in setupClickableText.
                    xieyi_tv.setOnClickListener(view1 -> {
                        Intent intent = new Intent(this, NewWebActivity.class);
                        intent.putExtra("url", MainApplication.wqqAgent);
                        startActivity(intent);
                    });
                    yinse_tv.setOnClickListener(view1 -> {
                        Intent intent = new Intent(this, NewWebActivity.class);
                        intent.putExtra("url", MainApplication.wqqUser);
                        startActivity(intent);
                    });
                    no_lin.setOnClickListener(view12 -> dialog.dismiss());
                    // Agreeing ticks the box and repeats the login branch of onAllClick with the
                    // current field values. Phone and input were already checked before settip was
                    // reached, so the checks are not run again.
                    yes_lin.setOnClickListener(view13 ->{
                        //同意
                        isXieyi_cbx.setChecked(true);
                        String phone = et_login_tel.getText().toString().trim();//登录手机号
                        String codeOrPassword = code_or_password_tv.getText().toString().trim();//密码或验证码
                        closeSoftKeyboard();
                        if (Utils.isFastClick()) {
                            if (type == 1) {
                                pwdLogin(phone, codeOrPassword);
                            } else {
                                smsLogin(phone, codeOrPassword);
                            }
                        }
                        // The dialog is dismissed whether or not isFastClick let the request
                        // through.
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER).show();
    }
}
