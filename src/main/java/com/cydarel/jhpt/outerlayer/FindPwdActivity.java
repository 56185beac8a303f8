/*
 * Runs the password form. The phone field is prefilled from the stored loginPhone and checked by
 * isPhone before either request. The code button calls smsSend, and only on success starts a
 * 60-second TimeCount that locks and relabels that button. Submit checks the code, password length
 * and match before fixPsw posts phone, code and password under a loading dialog. Success finishes
 * the screen. onDestroy cancels the timer so ticks stop touching views after the activity is gone.
 */
package com.cydarel.jhpt.outerlayer;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.utils.CommonUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改/找回登录密码: the phone gets an SMS code, and the code with the new password (typed twice)
 * sets the password. The title comes from the caller's "title" extra.
 */
public class FindPwdActivity extends BaseActivity {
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
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_msg_code)
    TextView tv_msg_code;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.et_confirm_pwd)
    EditText et_confirm_pwd;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Attached to this activity in init; both requests go through it.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Created once in init and started after each successful send. While it runs, the send button
     * is unclickable.
     */
    private TimeCount time;
    /**
     * Set when fixPsw starts and closed in both its success and error callbacks.
     */
    private Dialog mDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to the default title.
        tvTitle.setText(StringUtils.isEmpty(title) ? "找回登录密码" : title);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // 60000 ms total, 1000 ms steps. A tick with 59998 ms left shows "倒计时 59s", because the
        // division drops the fraction.
        time = new TimeCount(60000, 1000);
        String phone = MainApplication.mSpUtils.getString("loginPhone");
        // The field is left as laid out when no phone is stored.
        if (!StringUtils.isEmpty(phone)) {
            et_phone.setText(phone);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_msg_code, R.id.tv_submit})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        // Read and trimmed on every click, back included, so both branches below check the same
        // value.
        String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_msg_code:
                // isPhone has already shown the toast, so returning here just stops the send.
                if (!isPhone(phone)) return;
                getMsgCode(phone);
                break;
            case R.id.tv_submit:
                String code = et_code.getText().toString().trim();
                String pwd = et_new_pwd.getText().toString().trim();
                String confirm = et_confirm_pwd.getText().toString().trim();
                if (!isPhone(phone)) return;
                if (StringUtils.isEmpty(code)) {
                    showtoas("请输入验证码");
                    return;
                }
                // The length is measured after trim, so "12345 " counts as 5 and is rejected. Six
                // characters is the minimum.
                if (pwd.length() <= 5) {
                    showtoas("最少设置6位密码！");
                    return;
                }
                // Both values were trimmed, so spaces at either end do not cause a mismatch.
                if (!pwd.equals(confirm)) {
                    showtoas("两次输入的密码不一致");
                    return;
                }
                fixPsw(phone, code, pwd);
                break;
        }
    }

    private boolean isPhone(String phone) {
        // The check needs exactly 11 characters before CommonUtil is asked. A 10-digit entry fails
        // on length alone, thanks to short-circuit evaluation.
        if ("".equals(phone) || phone.length() != 11 || !CommonUtil.isPhoneNumberValid(phone)) {
            showtoas("手机号错误！");
            return false;
        }
        return true;
    }

    /**
     * 获取验证码
     */
    private void getMsgCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsBus", "01");
        map.put("phone", phone);
        baseAllPresenter.smsSend(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                // The countdown starts only after the server accepts the send. A failed send
                // leaves the button clickable for a retry.
                time.start();
            }
        });
    }

    /**
     * 修改密码
     */
    private void fixPsw(String phone, String code, String password) {
        // Shown before the request is built, so a second submit tap is covered by the dialog while
        // the call runs.
        mDialog = DialogUtil.createLoadingDialog(this, "提交中...");
        Map<String, Object> map = new HashMap<>();
        map.put("loginPhone", phone);
        map.put("code", code);
        map.put("password", password);
        baseAllPresenter.fixPsw(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                DialogUtil.closeDialog(mDialog);
                showtoas("密码设置成功");
                finish();
            }

            @Override
            public void error(String msg) {
                // The base callback's own handling runs first, then the dialog closes. The
                // activity stays open with the entered values so the user can submit again.
                super.error(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * An inner class rather than a static one, so it can reach tv_msg_code; it keeps a reference
     * to the activity while it runs.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_msg_code.setText("获取验证码");
            // Only the end of the countdown makes the button clickable again.
            tv_msg_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // CountDownTimer delivers its first tick right after start, so the button is locked
            // almost at once and stays locked on every later tick.
            tv_msg_code.setClickable(false);
            tv_msg_code.setText("倒计时 " + millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time is null only if init never ran.
        if (time != null) {
            time.cancel();
        }
    }
}
