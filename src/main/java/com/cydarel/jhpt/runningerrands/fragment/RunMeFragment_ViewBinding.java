/*
 * Binds the running-errands profile screen's views into the fields of a RunMeFragment and sends
 * taps on five of them to the fragment's onAllClick. The constructor finds and casts every view by
 * id, failing fast on a missing or mistyped view. It keeps the five clickable views so unbind()
 * can detach their debouncing listeners after nulling all bound fields on the fragment.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.AttachButton;
import com.cydarel.jhpt.common.view.RoundImageView;

public class RunMeFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It becomes null in unbind(), and that null marks the binding as already
   * cleared.
   */
  private RunMeFragment target;

  /**
   * References to the clickable views only, kept so unbind() can take their listeners off.
   * Display-only views are not stored.
   */
  private View view2131231487;

  private View view2131230749;

  private View view2131231374;

  private View view2131230938;

  private View view2131231284;

  /**
   * source is the root the ids are resolved under. Every lookup throws IllegalStateException if
   * its id is missing or the view class does not match the field, so a layout edit that drops a
   * view fails here rather than later as a null field.
   */
  public RunMeFragment_ViewBinding(final RunMeFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one call. They get no listener and no stored
    // reference.
    target.title_lin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'title_lin'", RelativeLayout.class);
    target.title_top_tv = Utils.findRequiredViewAsType(source, R.id.title_top_tv, "field 'title_top_tv'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserIamge = Utils.findRequiredViewAsType(source, R.id.iv_user_iamge, "field 'ivUserIamge'", RoundImageView.class);
    target.quanNum_tv = Utils.findRequiredViewAsType(source, R.id.quanNum_tv, "field 'quanNum_tv'", TextView.class);
    // Clickable views use a separate find and cast so the found view can be stored and given a
    // listener. The description text names both the field and the handler for any failure message.
    view = Utils.findRequiredView(source, R.id.invitation_lin, "field 'invitation_lin' and method 'onAllClick'");
    target.invitation_lin = Utils.castView(view, R.id.invitation_lin, "field 'invitation_lin'", RelativeLayout.class);
    view2131231487 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, which guards against double taps opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share onAllClick, which receives the tapped view and must
        // branch on it.
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpupon_lin, "field 'cpupon_lin' and method 'onAllClick'");
    target.cpupon_lin = Utils.castView(view, R.id.cpupon_lin, "field 'cpupon_lin'", RelativeLayout.class);
    view2131230749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onAllClick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_switch_lin, "field 'identity_switch_lin' and method 'onAllClick'");
    target.identity_switch_lin = Utils.castView(view, R.id.identity_switch_lin, "field 'identity_switch_lin'", LinearLayout.class);
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.roleName_tv = Utils.findRequiredViewAsType(source, R.id.roleName_tv, "field 'roleName_tv'", TextView.class);
    target.storeName_tv = Utils.findRequiredViewAsType(source, R.id.storeName_tv, "field 'storeName_tv'", TextView.class);
    target.orderNum_tv = Utils.findRequiredViewAsType(source, R.id.orderNum_tv, "field 'orderNum_tv'", TextView.class);
    target.orderPrice_tv = Utils.findRequiredViewAsType(source, R.id.orderPrice_tv, "field 'orderPrice_tv'", TextView.class);
    target.inviteNum_tv = Utils.findRequiredViewAsType(source, R.id.inviteNum_tv, "field 'inviteNum_tv'", TextView.class);
    // Four RecyclerViews are bound here with field names that differ from their snake_case ids,
    // for example commonlyRecy from R.id.commonly_recy, so renames must keep the two in step.
    target.commonlyRecy = Utils.findRequiredViewAsType(source, R.id.commonly_recy, "field 'commonlyRecy'", RecyclerView.class);
    target.storeRecy = Utils.findRequiredViewAsType(source, R.id.store_recy, "field 'storeRecy'", RecyclerView.class);
    target.otherRecy = Utils.findRequiredViewAsType(source, R.id.other_recy, "field 'otherRecy'", RecyclerView.class);
    target.systemRecy = Utils.findRequiredViewAsType(source, R.id.system_recy, "field 'systemRecy'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.agreement_tv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreement_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu_btn, "field 'kefu_btn' and method 'onAllClick'");
    // Unlike the home screen, which casts kefu_btn to AttachButton2, this layout's R.id.kefu_btn
    // must be an AttachButton, or the cast throws.
    target.kefu_btn = Utils.castView(view, R.id.kefu_btn, "field 'kefu_btn'", AttachButton.class);
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.yhq_img = Utils.findRequiredViewAsType(source, R.id.yhq_img, "field 'yhq_img'", ImageView.class);
    target.tuiguang_img = Utils.findRequiredViewAsType(source, R.id.tuiguang_img, "field 'tuiguang_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RunMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated call fails at the guard instead of running the cleanup
    // twice.
    this.target = null;

    // Every bound field is nulled, clickable or not, so the fragment keeps no reference to the
    // destroyed view hierarchy.
    target.title_lin = null;
    target.title_top_tv = null;
    target.tvUserName = null;
    target.ivUserIamge = null;
    target.quanNum_tv = null;
    target.invitation_lin = null;
    target.cpupon_lin = null;
    target.tv_setting = null;
    target.identity_switch_lin = null;
    target.roleName_tv = null;
    target.storeName_tv = null;
    target.orderNum_tv = null;
    target.orderPrice_tv = null;
    target.inviteNum_tv = null;
    target.commonlyRecy = null;
    target.storeRecy = null;
    target.otherRecy = null;
    target.systemRecy = null;
    target.scrollView = null;
    target.agreement_tv = null;
    target.kefu_btn = null;
    target.yhq_img = null;
    target.tuiguang_img = null;

    // The listeners captured the constructor's target parameter, so removing them is what stops a
    // late tap from reaching the unbound fragment.
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
    view2131230749.setOnClickListener(null);
    view2131230749 = null;
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
  }
}
