/*
 * Binds the views of PursePayActivity's layout onto the activity's fields and sends clicks on the
 * back icon and the pay text to its onAllClick handler. The constructor looks up each view under
 * the given source view, and Utils fails the binding when a required id is absent or has the wrong
 * type. The two clickable views are also kept in this object so unbind can detach their listeners.
 * unbind nulls the target first, so a second call throws IllegalStateException, and then clears
 * every bound field and both listeners.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class PursePayActivity_ViewBinding implements Unbinder {
  private PursePayActivity target;

  private View ivBackView;

  private View payTvView;

  /**
   * The lookup root is the activity window's decor view, so this form only works once the
   * activity's content view has been set.
   */
  public PursePayActivity_ViewBinding(PursePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PursePayActivity_ViewBinding(final PursePayActivity target, View source) {
    this.target = target;

    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views share the activity's onAllClick, which must tell them apart by view id;
    // the Butterknife debouncing listener ignores a repeat click fired right after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The rlvLevel field is filled from the money_recy id, not from an id that matches the field's
    // name.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.money_recy, "field 'rlvLevel'", RecyclerView.class);
    target.pay_list = Utils.findRequiredViewAsType(source, R.id.pay_list, "field 'pay_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'pay_tv' and method 'onAllClick'");
    target.pay_tv = Utils.castView(view, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else, so the binding
    // already reads as cleared while the lines below still reach the activity's fields.
    PursePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rlvLevel = null;
    target.pay_list = null;
    target.pay_tv = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer point back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
  }
}
