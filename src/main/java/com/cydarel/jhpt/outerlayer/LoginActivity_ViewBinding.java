/*
 * Assigns fourteen LoginActivity fields from its view tree. Five of those views also get debounced
 * listeners calling onAllClick: the code button, the password eye, the login button, the register
 * label and the avoidcloselogin row. The other nine are only assigned. unbind nulls all fourteen
 * fields and then detaches the five listeners. It clears target first, so a second call throws.
 */
package com.cydarel.jhpt.outerlayer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.CustomView;

/**
 * Binds LoginActivity's views. The click on register_txt comes from the raw id 2131298061 in its
 * @OnClick, pinned to that name in res/values/public.xml. unbind() may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * This field and the next four keep the five clickable views, so unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  private View tv_msg_codeView;

  private View iv_login_pwd_hiddenView;

  private View tv_loginView;

  private View register_txtView;

  private View avoidcloseloginTxtView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is missing or the view has another type.
    target.et_login_tel = Utils.findRequiredViewAsType(source, R.id.et_login_tel, "field 'et_login_tel'", EditText.class);
    target.ll_psw = Utils.findRequiredViewAsType(source, R.id.ll_psw, "field 'll_psw'", LinearLayout.class);
    target.ll_smg = Utils.findRequiredViewAsType(source, R.id.ll_smg, "field 'll_smg'", LinearLayout.class);
    target.et_login_sms = Utils.findRequiredViewAsType(source, R.id.et_login_sms, "field 'et_login_sms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tv_msg_code' and method 'onAllClick'");
    target.tv_msg_code = Utils.castView(view, R.id.tv_msg_code, "field 'tv_msg_code'", TextView.class);
    tv_msg_codeView = view;
    // setOnClickListener makes the view clickable, so any countdown that turns clickability off
    // must happen after this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.login_agreement = Utils.findRequiredViewAsType(source, R.id.login_agreement, "field 'login_agreement'", TextView.class);
    // Field mVideoView is filled from id video_view and must be a CustomView; the quoted text
    // names the field, not the id.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", CustomView.class);
    target.et_login_pwd_sms = Utils.findRequiredViewAsType(source, R.id.et_login_pwd_sms, "field 'et_login_pwd_sms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_pwd_hidden, "field 'iv_login_pwd_hidden' and method 'onAllClick'");
    target.iv_login_pwd_hidden = Utils.castView(view, R.id.iv_login_pwd_hidden, "field 'iv_login_pwd_hidden'", ImageView.class);
    iv_login_pwd_hiddenView = view;
    // Debounced, so a double tap calls onAllClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.login_tv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'login_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onAllClick'");
    // The cast requires tv_login to be a LinearLayout in the layout. Any other type fails here
    // with an IllegalStateException.
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", LinearLayout.class);
    tv_loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Looked up through R.id.register_txt like the others. Its clicks reach the same onAllClick.
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'register_txt' and method 'onAllClick'");
    target.register_txt = Utils.castView(view, R.id.register_txt, "field 'register_txt'", TextView.class);
    register_txtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.isXieyi_cbx = Utils.findRequiredViewAsType(source, R.id.isXieyi_cbx, "field 'isXieyi_cbx'", CheckBox.class);
    // Field avoidcloseloginTxt comes from id avoidcloselogin_txt and must be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.avoidcloselogin_txt, "field 'avoidcloseloginTxt' and method 'onAllClick'");
    target.avoidcloseloginTxt = Utils.castView(view, R.id.avoidcloselogin_txt, "field 'avoidcloseloginTxt'", LinearLayout.class);
    avoidcloseloginTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second call, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_tel = null;
    target.ll_psw = null;
    target.ll_smg = null;
    target.et_login_sms = null;
    target.tv_msg_code = null;
    target.login_agreement = null;
    target.mVideoView = null;
    target.et_login_pwd_sms = null;
    target.iv_login_pwd_hidden = null;
    target.login_tv = null;
    target.tv_login = null;
    target.register_txt = null;
    target.isXieyi_cbx = null;
    target.avoidcloseloginTxt = null;

    // Each of the five listeners is removed so the views stop referring to the activity.
    tv_msg_codeView.setOnClickListener(null);
    tv_msg_codeView = null;
    iv_login_pwd_hiddenView.setOnClickListener(null);
    iv_login_pwd_hiddenView = null;
    tv_loginView.setOnClickListener(null);
    tv_loginView = null;
    register_txtView.setOnClickListener(null);
    register_txtView = null;
    avoidcloseloginTxtView.setOnClickListener(null);
    avoidcloseloginTxtView = null;
  }
}
