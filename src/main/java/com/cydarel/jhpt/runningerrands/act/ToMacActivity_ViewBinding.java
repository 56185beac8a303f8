/*
 * Finds ToMacActivity's eight views by id, casts each to the field's type and assigns it, and
 * wires iv_back and copy_tv to onAllClick through debouncing listeners. unbind() nulls those
 * fields, then detaches both listeners through the references kept here.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds ToMacActivity's views; back and the copy button route to onAllClick. unbind() may run only
 * once.
 */
public class ToMacActivity_ViewBinding implements Unbinder {
  private ToMacActivity target;

  /**
   * Kept so unbind() can detach the listener after the activity's ivBack is nulled.
   */
  private View ivBackView;

  private View copy_tvView;

  public ToMacActivity_ViewBinding(ToMacActivity target) {
    // Searches the decor view, so the activity must have set its layout first.
    this(target, target.getWindow().getDecorView());
  }

  public ToMacActivity_ViewBinding(final ToMacActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is a plain View, so the lookup needs no cast.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.pc_url_tv = Utils.findRequiredViewAsType(source, R.id.pc_url_tv, "field 'pc_url_tv'", TextView.class);
    target.pc_account_tv = Utils.findRequiredViewAsType(source, R.id.pc_account_tv, "field 'pc_account_tv'", TextView.class);
    // A missing copy_tv in activity_to_mac makes binding throw here, before any listener is set on
    // it.
    view = Utils.findRequiredView(source, R.id.copy_tv, "field 'copy_tv' and method 'onAllClick'");
    target.copy_tv = Utils.castView(view, R.id.copy_tv, "field 'copy_tv'", TextView.class);
    copy_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToMacActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail fast.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.pc_url_tv = null;
    target.pc_account_tv = null;
    target.copy_tv = null;

    // Removing the listeners drops their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    copy_tvView.setOnClickListener(null);
    copy_tvView = null;
  }
}
