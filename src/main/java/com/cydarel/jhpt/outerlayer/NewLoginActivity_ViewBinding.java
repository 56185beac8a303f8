/*
 * Binds NewLoginActivity's views with ButterKnife: each id is looked up under a root view, cast to
 * the field's type and stored on the activity. Seven of those views also get a click listener that
 * forwards to the activity's onAllClick. The seven clickable views are kept in this object's own
 * fields as well, so that unbind, which may run only once, can null every activity field and then
 * detach each listener.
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

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private NewLoginActivity target;

  /**
   * This field and the six like it below hold the clickable views, because unbind nulls the
   * activity fields first and still has to remove the listeners afterwards.
   */
  private View view2131296451;

  private View view2131296650;

  private View view2131296914;

  private View view2131296902;

  private View view2131297082;

  private View view2131297085;

  private View view2131297001;

  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set for every required id to be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description text names
    // both the field and the click method for that error.
    view = Utils.findRequiredView(source, R.id.code_rel, "field 'code_rel' and method 'onAllClick'");
    // castView throws if the found view is not a LinearLayout, so a type change in the layout
    // fails here at bind time.
    target.code_rel = Utils.castView(view, R.id.code_rel, "field 'code_rel'", LinearLayout.class);
    view2131296451 = view;
    // DebouncingOnClickListener passes a click on to doClick unless it follows another too
    // quickly; doClick hands the clicked view to onAllClick, so that one method must tell the
    // seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_rel, "field 'pass_rel' and method 'onAllClick'");
    target.pass_rel = Utils.castView(view, R.id.pass_rel, "field 'pass_rel'", LinearLayout.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.btn_lin_bg = Utils.findRequiredViewAsType(source, R.id.btn_lin_bg, "field 'btn_lin_bg'", LinearLayout.class);
    target.code_view = Utils.findRequiredView(source, R.id.code_view, "field 'code_view'");
    target.pass_view = Utils.findRequiredView(source, R.id.pass_view, "field 'pass_view'");
    target.code_tv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'code_tv'", TextView.class);
    target.pass_tv = Utils.findRequiredViewAsType(source, R.id.pass_tv, "field 'pass_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tv_msg_code' and method 'onAllClick'");
    target.tv_msg_code = Utils.castView(view, R.id.tv_msg_code, "field 'tv_msg_code'", TextView.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_click_login_tv, "field 'one_click_login_tv' and method 'onAllClick'");
    target.one_click_login_tv = Utils.castView(view, R.id.one_click_login_tv, "field 'one_click_login_tv'", TextView.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Bound as an EditText despite its tv suffix, so the activity's field type must accept an
    // EditText.
    target.code_or_password_tv = Utils.findRequiredViewAsType(source, R.id.code_or_password_tv, "field 'code_or_password_tv'", EditText.class);
    target.et_login_tel = Utils.findRequiredViewAsType(source, R.id.et_login_tel, "field 'et_login_tel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onAllClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", LinearLayout.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.isXieyi_cbx = Utils.findRequiredViewAsType(source, R.id.isXieyi_cbx, "field 'isXieyi_cbx'", CheckBox.class);
    target.login_agreement = Utils.findRequiredViewAsType(source, R.id.login_agreement, "field 'login_agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_pwd_hidden, "field 'iv_login_pwd_hidden' and method 'onAllClick'");
    target.iv_login_pwd_hidden = Utils.castView(view, R.id.iv_login_pwd_hidden, "field 'iv_login_pwd_hidden'", ImageView.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_lin, "field 'xieyi_lin' and method 'onAllClick'");
    target.xieyi_lin = Utils.castView(view, R.id.xieyi_lin, "field 'xieyi_lin'", LinearLayout.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before nulling, so a second unbind call fails
    // the null check with IllegalStateException instead of running twice.
    NewLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_rel = null;
    target.pass_rel = null;
    target.btn_lin_bg = null;
    target.code_view = null;
    target.pass_view = null;
    target.code_tv = null;
    target.pass_tv = null;
    target.tv_msg_code = null;
    target.one_click_login_tv = null;
    target.code_or_password_tv = null;
    target.et_login_tel = null;
    target.tv_login = null;
    target.isXieyi_cbx = null;
    target.login_agreement = null;
    target.iv_login_pwd_hidden = null;
    target.xieyi_lin = null;

    // Removing each listener drops the anonymous listener that captures the activity, so the views
    // no longer keep the activity reachable after unbind.
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
  }
}
