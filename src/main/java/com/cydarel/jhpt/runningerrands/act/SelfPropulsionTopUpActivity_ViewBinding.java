/*
 * Looks up each view of SelfPropulsionTopUpActivity by layout id, casts it to the field's widget
 * type and stores it on the activity, and gives iv_back and pay_tv a listener that forwards the
 * clicked view to the activity's onAllClick. A missing id, or a view of the wrong class, makes the
 * constructor throw IllegalStateException whose message names the field.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds SelfPropulsionTopUpActivity's views and routes iv_back and pay_tv clicks to onAllClick;
 * unbind() reverses this and may run only once per instance.
 */
public class SelfPropulsionTopUpActivity_ViewBinding implements Unbinder {
  private SelfPropulsionTopUpActivity target;

  /**
   * Kept here so unbind() can still detach the listener after the activity's ivBack field has been
   * nulled.
   */
  private View viewIvBack;

  private View viewPayTv;

  public SelfPropulsionTopUpActivity_ViewBinding(SelfPropulsionTopUpActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelfPropulsionTopUpActivity_ViewBinding(final SelfPropulsionTopUpActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops taps that come in quick succession before onAllClick sees
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.deliveryName_tv = Utils.findRequiredViewAsType(source, R.id.deliveryName_tv, "field 'deliveryName_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.money_edit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'money_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'pay_tv' and method 'onAllClick'");
    target.pay_tv = Utils.castView(view, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    // Held for the same reason as viewIvBack; pay_tv on the activity is cleared before the
    // listener is removed.
    viewPayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfPropulsionTopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind() hit the exception above instead of
    // running again.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.deliveryName_tv = null;
    target.balance_tv = null;
    target.money_edit = null;
    target.pay_tv = null;

    // Detaching listeners releases the anonymous listeners, which hold the activity through the
    // captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewPayTv.setOnClickListener(null);
    viewPayTv = null;
  }
}
