/*
 * ButterKnife binding for AppSecurityActivity. The constructor looks up each view by id in the
 * source view, which defaults to the window's decor view, and assigns it to the matching activity
 * field. For the five clickable views it installs a debouncing listener that forwards to
 * onAllClick. Those five views are also kept in fields so that unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class AppSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AppSecurityActivity target;

  /**
   * This field and the four below hold the clickable views so unbind can remove their listeners;
   * each is set to null once its listener is gone.
   */
  private View view7f090434;

  private View view7f090749;

  private View view7f090755;

  private View view7f090748;

  private View view7f0900fc;

  /**
   * Binds against the decor view, so the content view must already be set; otherwise the required
   * lookups fail.
   */
  public AppSecurityActivity_ViewBinding(AppSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppSecurityActivity_ViewBinding(final AppSecurityActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, then castView checks its type,
    // and the description string is used in the error message if the check fails.
    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090434 = view;
    // The debouncing listener filters rapid repeat taps before forwarding the click to onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rly_app_security, "field 'rly_app_security' and method 'onAllClick'");
    target.rly_app_security = Utils.castView(view, R.id.rly_app_security, "field 'rly_app_security'", RelativeLayout.class);
    view7f090749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pwdmanagement_modify_loginpwd, "field 'rlyPwdmanagementModifyLoginpwd' and method 'onAllClick'");
    target.rlyPwdmanagementModifyLoginpwd = Utils.castView(view, R.id.rly_pwdmanagement_modify_loginpwd, "field 'rlyPwdmanagementModifyLoginpwd'", RelativeLayout.class);
    view7f090755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_app_nosecret, "field 'rly_app_nosecret' and method 'onAllClick'");
    target.rly_app_nosecret = Utils.castView(view, R.id.rly_app_nosecret, "field 'rly_app_nosecret'", RelativeLayout.class);
    view7f090748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btn_alipay' and method 'onAllClick'");
    target.btn_alipay = Utils.castView(view, R.id.btn_alipay, "field 'btn_alipay'", TextView.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Found last and given no listener, because it is only a display label.
    target.bind_name_tv = Utils.findRequiredViewAsType(source, R.id.bind_name_tv, "field 'bind_name_tv'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target was set to null by the first call.
   */
  @Override
  public void unbind() {
    AppSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in this method still marks the bindings as
    // cleared.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rly_app_security = null;
    target.rlyPwdmanagementModifyLoginpwd = null;
    target.rly_app_nosecret = null;
    target.btn_alipay = null;
    target.bind_name_tv = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which holds
    // the activity.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090749.setOnClickListener(null);
    view7f090749 = null;
    view7f090755.setOnClickListener(null);
    view7f090755 = null;
    view7f090748.setOnClickListener(null);
    view7f090748 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
  }
}
