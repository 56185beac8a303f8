/*
 * Drives the sign-in screen, with three routes into the app: password login, SMS-code login and
 * one-key login through OneKeyLoginManager. A MagicIndicator tab bar switches the field `type` and
 * which input row is visible, and onAllClick checks the phone number, the credential and the
 * agreement checkbox before sending a request through BaseAllPresenterImpl. A successful response
 * with code 200 is parsed with Gson, its staff and store fields are written to
 * MainApplication.mSpUtils, an EventBus message with code 1006 is posted, and MainActivity
 * replaces this screen. The SMS button is locked by a 60-second CountDownTimer that starts only
 * after the send request succeeds.
 */
package com.cydarel.jhpt.outerlayer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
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
import com.cydarel.jhpt.common.mymodel.StoreListModel;
import com.cydarel.jhpt.common.view.CustomView;
import com.cydarel.jhpt.common.ykutils.ConfigUtils;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.MyRecycler.ScreenUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * description ：登录和注册
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_login_tel)
    EditText et_login_tel;
    @BindView(R.id.ll_psw)
    LinearLayout ll_psw;
    @BindView(R.id.ll_smg)
    LinearLayout ll_smg;
    @BindView(R.id.et_login_sms)
    EditText et_login_sms;
    @BindView(R.id.tv_msg_code)
    TextView tv_msg_code;
    @BindView(R.id.login_agreement)
    TextView login_agreement;
    @BindView(R.id.video_view)
    CustomView mVideoView;
    @BindView(R.id.et_login_pwd_sms)
    EditText et_login_pwd_sms;
    @BindView(R.id.iv_login_pwd_hidden)
    ImageView iv_login_pwd_hidden;
    @BindView(R.id.login_tv)
    TextView login_tv;//登录/注册
    /**
     * Login mode that onAllClick acts on: 1 means password login and 2 means SMS login. It starts
     * at 2 because tab index 0, the SMS tab, is shown first.
     */
    private int type = 2;
    /**
     * Tracks the password field's state: true while the text is masked, so the next eye-icon tap
     * reveals it. Despite the label, true does not mean visible here.
     */
    private boolean isChecked = true;//密码是否可见
    @BindView(R.id.tv_login)
    LinearLayout tv_login;
    /**
     * Sends every network request on this screen. It is attached to this activity in init before
     * any request can be made.
     */
    private BaseAllPresenterImpl mBaseAllPresenterImpl;
    private List<StoreListModel> storeListModelList = new ArrayList<>();//门店
    private int mposition = -1;//门店选择位置
    private MediaPlayer mVoice;
    private int code;
    private String result;
    long exitTime = 0;
    @BindView(R.id.register_txt)
    TextView register_txt;
    @BindView(R.id.isXieyi_cbx)
    CheckBox isXieyi_cbx;
    @BindView(R.id.avoidcloselogin_txt)
    LinearLayout avoidcloseloginTxt;
    /**
     * Labels for the two tabs. Their order fixes the index handled in getTitleView's switch: 0 is
     * SMS login and 1 is account (password) login.
     */
    private static final String[] CHANNELS = new String[]{"短信登录", "账号登录"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private SharedPreferences sp;
    /**
     * Countdown that locks the SMS button. It is created once in init and is only started from a
     * successful smsSend callback.
     */
    private TimeCount time;
    /**
     * Loading dialog for the request in progress. A new dialog replaces it on each password or SMS
     * login, and onReceiveEvent also closes it on a server-error event.
     */
    private Dialog mDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        mBaseAllPresenterImpl = new BaseAllPresenterImpl();
        // The presenter has to be bound to this view before any pwdLogin, smsLogin, smsSend or
        // loginflash call uses it.
        mBaseAllPresenterImpl.attachView(this);
        initMagicIndicator3();//滑动
        agreement(login_agreement);//协议
        // Builds the timer here so that time is non-null before getMsgCode's success callback
        // calls time.start().
        verifyCodeCountDown();
        // Opens the one-key login page as soon as the screen starts, so the user sees it before
        // the manual form.
        startAuthorityPage();//弹框
        // Pre-fills the phone field with the number saved by the last successful login, if there
        // is one.
        if (!StringUtils.isEmpty((String) MainApplication.mSpUtils.getString("loginPhone")))
            et_login_tel.setText((String) MainApplication.mSpUtils.getString("loginPhone"));
        // Enables the login button only while the password field holds non-blank text. This
        // watcher and the SMS watcher below both write the same button state, so the field edited
        // last decides it.
        et_login_pwd_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input made only of spaces counts as empty and keeps the
                // button disabled.
                if (et_login_pwd_sms.getText().toString().trim().equals("")) {
                    tv_login.setClickable(false);
                    tv_login.setBackgroundResource(R.drawable.yk_loginbtn_shape);
                } else {
                    tv_login.setBackgroundResource(R.drawable.yk_loginbtn_ok_shape);
                    tv_login.setClickable(true);
                    // The show-password icon appears only in password mode. In SMS mode it stays
                    // hidden even when this field has text.
                    if (type == 1) {
                        iv_login_pwd_hidden.setVisibility(View.VISIBLE);
                    } else {
                        iv_login_pwd_hidden.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Mirrors the password watcher for the SMS code field. Typing a code therefore re-enables
        // the login button even when the password tab is active.
        et_login_sms.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input disables the button and restores the inactive
                // background.
                if (et_login_sms.getText().toString().trim().equals("")) {
                    tv_login.setClickable(false);
                    tv_login.setBackgroundResource(R.drawable.yk_loginbtn_shape);
                } else {
                    tv_login.setBackgroundResource(R.drawable.yk_loginbtn_ok_shape);
                    tv_login.setClickable(true);
                }
            }
        });
    }

    /**
     * 登录和注册切换
     */
    private void initMagicIndicator3() {
        // The indicator is driven by hand, with no ViewPager, so every tab click must update it
        // itself.
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator3);
        magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode stretches the two titles to share the bar's width equally.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 2 here; the null check cannot trigger for this constant array.
                return CHANNELS == null ? 0 : CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                clipPagerTitleView.setTextColor(Color.BLACK);
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a ViewPager, onPageSelected and onPageScrolled with zero offset
                        // are what move the highlight and clip colour onto the tapped tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0f, 0);
                        switch (index) {
                            case 0:
                                ll_psw.setVisibility(View.GONE);
                                ll_smg.setVisibility(View.VISIBLE);
                                iv_login_pwd_hidden.setVisibility(View.GONE);
                                // The SMS tab doubles as registration, hence the combined label;
                                // it also hides the eye icon that belongs to the password row.
                                login_tv.setText("登 录 / 注 册");
                                type = 2;
                                break;
                            case 1:
                                ll_psw.setVisibility(View.VISIBLE);
                                ll_smg.setVisibility(View.GONE);
                                // Switching to password mode does not show the eye icon here; it
                                // appears only once the password watcher sees text.
                                type = 1;
                                login_tv.setText("登 录");
                                break;
                            default:
                                break;
                        }
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.dp_40);
                float borderWidth = ScreenUtil.dip2px(context, 1);
                // The pill fills the bar minus one border width at the top and the bottom. For
                // example, an 80px bar with a 2px border gives a 76px line, a 38px corner radius
                // and a 2px Y offset.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.parseColor("#3A64DD"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registers this screen with the event bus so onReceiveEvent gets the 1006 messages.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Activity.onTouchEvent runs only for touches that no child view consumed, so tapping
        // empty space on a down event dismisses the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN)//隐藏软键盘
        {
            if (imm.isActive() && getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    @OnClick({2131298061, R.id.tv_msg_code, R.id.tv_login, R.id.iv_login_pwd_hidden, R.id.avoidcloselogin_txt,})
    public void onAllClick(View v) {
        // All three fields are read on every click, though each branch uses only the values it
        // needs.
        String loginTel = et_login_tel.getText().toString().trim();
        String loginPsw = et_login_pwd_sms.getText().toString().trim();
        String loginSms = et_login_sms.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_msg_code://验证码
                // The number is sent as typed, without the format check used for login.
                getMsgCode(loginTel);
                break;
            case R.id.tv_login://登录
                // The number must be exactly 11 characters and must also pass
                // CommonUtil.isPhoneNumberValid; an empty string fails the length test as well.
                if ("".equals(loginTel) || loginTel.length() != 11 || !CommonUtil.isPhoneNumberValid(loginTel)) {
                    showtoas("手机号错误！");
                    return;
                }
                if (type == 1) {//密码登录
                    if (TextUtils.isEmpty(loginPsw)) {
                        showtoas("请输入密码！");
                        return;
                    } else if (loginPsw.length() <= 5) {
                        showtoas("最少设置6位密码！");
                        return;
                    }

                } else if (type == 2) {//短信登录
                    if (TextUtils.isEmpty(loginSms)) {
                        showtoas("请输入验证码 ！");
                        return;
                    }
                }
                // The keyboard is hidden once field checks pass, even if the agreement check below
                // then stops the login.
                closeSoftKeyboard();
                // The agreement checkbox is checked after the field checks, so a bad phone number
                // or password is reported first.
                if (!isXieyi_cbx.isChecked()) {
                    showtoas("请先阅读并同意用户协议与隐私政策");
                    return;
                }
                // The request is sent only when Utils.isFastClick() returns true; otherwise the
                // tap is silently dropped after all checks have passed.
                if (Utils.isFastClick()) {
                    if (type == 1) {
                        pwdLogin(loginTel, loginPsw);
                    } else {
                        smsLogin(loginTel, loginSms);
                    }
                }

                break;
            case R.id.iv_login_pwd_hidden://密码是否可见
                // Toggles between a visible-password and a masked input type and swaps the icon to
                // match.
                if (isChecked) {
                    isChecked = false;
                    iv_login_pwd_hidden.setImageResource(R.mipmap.login_pwd_put);
                    et_login_pwd_sms.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isChecked = true;
                    iv_login_pwd_hidden.setImageResource(R.mipmap.login_pwd_open);
                    et_login_pwd_sms.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.avoidcloselogin_txt: //一键登录
                //判断协议是勾选否
                if (!isXieyi_cbx.isChecked()) {
                    // One-key login needs the agreement checkbox too, then reopens the same page
                    // that init showed.
                    showtoas("请先阅读并同意用户协议");
                    return;
                }
                startAuthorityPage();
                break;
            default:
                break;
        }
    }
    /**
     * 协议
     */
    private void agreement(TextView login_xieyi) {
        // The span range starts after t1: "同意" has length 2 and "《用户协议》" has length 6, so indices
        // 2 to 8 cover exactly the bracketed title.
        String t1 = "同意", t2 = "《用户协议》";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(t1 + t2);

        // Tapping the title opens NewWebActivity with MainApplication.wqqUser as its "url" extra.
        builder.setSpan(new ClickableSpan() {  //协议
            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(LoginActivity.this, NewWebActivity.class);
                intent1.putExtra("url", MainApplication.wqqUser);
                startActivity(intent1);

            }

        }, 2, t2.length() + t1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same 2 to 8 range so the clickable part stands out.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A64DD")), 2,
                t2.length() + t1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        login_xieyi.setText(builder);  //协议

        // The ClickableSpan gets no taps until LinkMovementMethod is set on the TextView.
        login_xieyi.setMovementMethod(LinkMovementMethod.getInstance()); //协议
        login_xieyi.setText(builder);
    }

    /**
     * @param tel      账号
     * @param password 密码
     */
    private void pwdLogin(String tel, String password) {
        Log.i("是否执行登录", "是111111");
        // The dialog is stored in mDialog so that the callbacks, or a server-error event, can
        // close it.
        mDialog=DialogUtil.createLoadingDialog(this, "登录中...");
        Map<String, Object> map = new HashMap<>();
        map.put("loginPhone", tel);
        map.put("password", password);
        mBaseAllPresenterImpl.pwdLogin(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel searchModelBaseResultModel) {
                if(mDialog!=null){
                    DialogUtil.closeDialog(mDialog);
                }
                // The typed phone is saved before the response code is checked, so it is
                // pre-filled on the next visit even when the server rejects the login.
                MainApplication.mSpUtils.putString("loginPhone", tel);
                saveData(searchModelBaseResultModel);
            }

            @Override
            public void error(String error) {
                super.error(error);
                // super.error runs before the dialog is closed; its handling belongs to
                // BaseViewCallback.
                DialogUtil.closeDialog(mDialog);
            }

        });
    }

    /**
     * @param tel      手机号码
     * @param loginSms 验证码
     */
    private void smsLogin(String tel, String loginSms) {
        mDialog=DialogUtil.createLoadingDialog(this, "登录中...");
        Map<String, Object> map = new HashMap<>();
        map.put("loginPhone", tel);
        map.put("code", loginSms);
        mBaseAllPresenterImpl.smsLogin(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel searchModelBaseResultModel) {
                // Unlike pwdLogin, the dialog is closed here without a null check.
                DialogUtil.closeDialog(mDialog);
                MainApplication.mSpUtils.putString("loginPhone", tel);
                saveData(searchModelBaseResultModel);
            }
            @Override
            public void error(String error) {
                super.error(error);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    private void saveData(LoginModel searchModelBaseResultModel) {
        // Only code 200 counts as success; any other code shows the server's message and keeps
        // this screen open.
        if (searchModelBaseResultModel.getCode() == 200) {
            EventBusUtils.post(new EventMessage<>(1006, "loginSuccess"));
            Object data = searchModelBaseResultModel.getData();
            // getData() is typed as Object, so it is turned back into a string with toString() and
            // parsed into LoginModelLog with Gson.
            LoginModelLog loginModelLog = new Gson().fromJson(data.toString(), LoginModelLog.class);
            String token = loginModelLog.getToken();
            // The keys written below are the session state that other screens read. loginflash
            // writes the same set, so any change must be made in both places.
            MainApplication.mSpUtils.putString("loginPhone", loginModelLog.getStaff().getLoginPhone());
            MainApplication.mSpUtils.putString("tokenId", token);
            MainApplication.mSpUtils.putString("id", loginModelLog.getStaff().getId());
            MainApplication.mSpUtils.putString("staffName", loginModelLog.getStaff().getStaffName());
            MainApplication.mSpUtils.putString("storeName", loginModelLog.getStore().getStoreName());
            MainApplication.mSpUtils.putString("storeId", loginModelLog.getStore().getId());
            MainApplication.mSpUtils.putString("avatar", loginModelLog.getStaff().getAvatar());
            MainApplication.mSpUtils.putString("isMain", loginModelLog.getStaff().getIsMain());
            MainApplication.mSpUtils.putString("storeCode", loginModelLog.getStore().getStoreCode());
            MainApplication.mSpUtils.putString("tenantId", loginModelLog.getTenantId());
            MainApplication.mSpUtils.putInt("identityType", loginModelLog.getType());
            MainApplication.mSpUtils.putInt("identityStoreType", loginModelLog.getStoreType());
            // finish() removes the login screen from the back stack, so Back from MainActivity
            // does not come back here.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            showtoas(searchModelBaseResultModel.getMessage());
        }
    }

    /**
     * 获取验证码
     */
    private void getMsgCode(String loginTel) {
        // Request body for sending the code: the "01" smsBus value is passed through unchanged,
        // next to the phone and an empty msgMap.
        Map<String, Object> map = new HashMap<>();
        map.put("smsBus", "01");
        map.put("phone", loginTel);
        map.put("msgMap", new HashMap());
        mBaseAllPresenterImpl.smsSend(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel searchModelBaseResultModel) {// 获取验证码
                // The countdown starts only after the server confirms the send. A failed request
                // leaves the button clickable, since no error handler is overridden here.
                time.start();
            }

        });
    }


    //启动验证码倒计时
    private void verifyCodeCountDown() {
        // Sixty seconds in total with a tick every second.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
    }

    //验证倒计时
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发

            // At the end the button is unlocked and its original label and background come back.
            tv_msg_code.setText("获取验证码");
            tv_msg_code.setClickable(true);
            tv_msg_code.setBackgroundResource(R.drawable.shape_login_sms_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            try {
                // Every tick keeps the button unclickable and greyed while the count runs.
                tv_msg_code.setClickable(false);
                tv_msg_code.setBackgroundResource(R.drawable.shape_login_sms_no_bg);

                // Integer division turns the remaining milliseconds into whole seconds; for
                // example, 45300 ms shows "倒计时 45s".
                tv_msg_code.setText("倒计时 " + millisUntilFinished / 1000 + "s");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching tv_msg_code after the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Code 1006 carries a string. Only "isServerError" closes the loading dialog, and this
        // screen's own "loginSuccess" posts arrive here too and are ignored.
        switch (event.getCode()) {
            case 1006:
                String data = (String) event.getData();
                switch (data) {
                    case "isServerError":
                        DialogUtil.closeDialog(mDialog);
                        break;
                }
            default:
                break;
        }

    }

    /**************************************************************************************************************
     * -----------------------------------------------一键登录代码-------------------------------------------------
     **************************************************************************************************************/

    public void startAuthorityPage() {
        // The theme from ConfigUtils has to be set on the manager before openLoginAuth shows the
        // page.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getAConfig(getApplicationContext()));

        // The first listener only logs the status of opening the page; the result of the login
        // itself comes through the second listener.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.e("VVV", "弹框： code==" + code + "   result==" + result);
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                Log.e("VVV", "弹框： code==" + code);
                // fastjson parse errors are swallowed, so malformed JSON ends up in the same path
                // as a missing token.
                JSONObject jsonObject = null;
                try {
                    jsonObject = JSONObject.parseObject(result);
                } catch (Exception ignore) {
                }
                String token = jsonObject == null ? null : jsonObject.getString("token");
                // With no token, whether from a cancelled login or a failed parse, the user is
                // left on the manual form and no request is sent.
                if (token == null) {
                    return;
                }
                // The SDK token goes to the backend together with the app id and key kept on
                // MainApplication.
                loginflash(com.cydarel.jhpt.base.MainApplication.appId, MainApplication.appKey, token);
            }
        });


    }

    /**
     * 一键登录
     */
    private void loginflash(String appId, String appKey, String token) {
        // Request body for one-key login: the app credentials plus the token the SDK returned.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        map.put("token", token);
        mBaseAllPresenterImpl.loginflash(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel searchModelBaseResultModel) {
                // Same success path as saveData: 1006 "loginSuccess", Gson parse of
                // getData().toString(), session keys, then MainActivity. The phone here comes only
                // from the server response.
                if (searchModelBaseResultModel.getCode() == 200) {
                    EventBusUtils.post(new EventMessage<>(1006, "loginSuccess"));
                    Object data = searchModelBaseResultModel.getData();
                    LoginModelLog loginModelLog = new Gson().fromJson(data.toString(), LoginModelLog.class);
                    String token = loginModelLog.getToken();
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("loginPhone", loginModelLog.getStaff().getLoginPhone());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("tokenId", token);
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("id", loginModelLog.getStaff().getId());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("staffName", loginModelLog.getStaff().getStaffName());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("loginPhone", loginModelLog.getStaff().getLoginPhone());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("storeName", loginModelLog.getStore().getStoreName());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("storeId", loginModelLog.getStore().getId());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("avatar", loginModelLog.getStaff().getAvatar());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("isMain", loginModelLog.getStaff().getIsMain());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("storeCode", loginModelLog.getStore().getStoreCode());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("tenantId", loginModelLog.getTenantId());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putInt("identityType", loginModelLog.getType());
                    com.cydarel.jhpt.base.MainApplication.mSpUtils.putInt("identityStoreType", loginModelLog.getStoreType());
                    // LoginActivity.this is needed because this runs inside the anonymous
                    // callback.
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    showtoas(searchModelBaseResultModel.getMessage());
                }
            }

            @Override
            public void error(String error) {
                // Unlike pwdLogin and smsLogin, the error text is shown to the user as a toast,
                // and no loading dialog is involved.
                showtoas(error);
            }
        });
    }

}
