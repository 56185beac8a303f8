/*
 * Links WithdrawCashActivity's @BindView fields to views under a root view and sends clicks from
 * the back button, authorize button, amount field and withdraw button to onAllClick; unbind
 * reverses both. Each clickable view is also kept in its own field so unbind can detach its
 * listener.
 */
package com.cydarel.jhpt.agency.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  private WithdrawCashActivity target;

  private View view7f090434;

  private View view7f090094;

  private View view7f0907d2;

  private View view7f0906ac;

  public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source, with the quoted description naming the
   * field for the message.
   */
  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.target = target;

    View view;
    // Plain View field, so it is found without a cast.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // Cast fails if the view under this id is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090434 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.auth_wechat = Utils.findRequiredViewAsType(source, R.id.auth_wechat, "field 'auth_wechat'", RelativeLayout.class);
    target.wechat_name_tv = Utils.findRequiredViewAsType(source, R.id.wechat_name_tv, "field 'wechat_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authorization_tv, "field 'authorization_tv' and method 'onAllClick'");
    target.authorization_tv = Utils.castView(view, R.id.authorization_tv, "field 'authorization_tv'", TextView.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.usableAmt_tv = Utils.findRequiredViewAsType(source, R.id.usableAmt_tv, "field 'usableAmt_tv'", TextView.class);
    target.thresholdDesc_tv = Utils.findRequiredViewAsType(source, R.id.thresholdDesc_tv, "field 'thresholdDesc_tv'", TextView.class);
    target.serviceChargeDesc_tv = Utils.findRequiredViewAsType(source, R.id.serviceChargeDesc_tv, "field 'serviceChargeDesc_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setmoney_tv, "field 'setmoney_tv' and method 'onAllClick'");
    target.setmoney_tv = Utils.castView(view, R.id.setmoney_tv, "field 'setmoney_tv'", TextView.class);
    view7f0907d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.serviceCharge_tv = Utils.findRequiredViewAsType(source, R.id.serviceCharge_tv, "field 'serviceCharge_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ptwalletbill_tv, "field 'ptwalletbill_tv' and method 'onAllClick'");
    target.ptwalletbill_tv = Utils.castView(view, R.id.ptwalletbill_tv, "field 'ptwalletbill_tv'", LinearLayout.class);
    view7f0906ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawCashActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.auth_wechat = null;
    target.wechat_name_tv = null;
    target.authorization_tv = null;
    target.usableAmt_tv = null;
    target.thresholdDesc_tv = null;
    target.serviceChargeDesc_tv = null;
    target.setmoney_tv = null;
    target.serviceCharge_tv = null;
    target.ptwalletbill_tv = null;

    // Listeners capture target, so each is detached before its view reference is dropped.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f0907d2.setOnClickListener(null);
    view7f0907d2 = null;
    view7f0906ac.setOnClickListener(null);
    view7f0906ac = null;
  }
}
