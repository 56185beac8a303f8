/*
 * Finds CancellationActivity's seven views in the source root and stores them in its fields. The
 * back icon and cancellation_tv also get debouncing listeners that call onAllClick, and both are
 * kept here so unbind can detach them.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds CancellationActivity's views; back and the cancel button route to onAllClick. unbind() may
 * run only once.
 */
public class CancellationActivity_ViewBinding implements Unbinder {
  private CancellationActivity target;

  private View ivBackView;

  private View cancellation_tvView;

  public CancellationActivity_ViewBinding(CancellationActivity target) {
    // Uses the window's decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CancellationActivity_ViewBinding(final CancellationActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is taken as a plain View, with no cast.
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
    target.cancel_cbx = Utils.findRequiredViewAsType(source, R.id.cancel_cbx, "field 'cancel_cbx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cancellation_tv, "field 'cancellation_tv' and method 'onAllClick'");
    target.cancellation_tv = Utils.castView(view, R.id.cancellation_tv, "field 'cancellation_tv'", TextView.class);
    cancellation_tvView = view;
    // The debouncing listener lets one tap of a quick double tap through, so the confirm dialog is
    // not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.cancel_cbx = null;
    target.cancellation_tv = null;

    // The listeners are removed so a late tap cannot call onAllClick after the bindings are
    // cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cancellation_tvView.setOnClickListener(null);
    cancellation_tvView = null;
  }
}
