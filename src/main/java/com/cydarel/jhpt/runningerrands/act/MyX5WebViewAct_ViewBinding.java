/*
 * Connects MyX5WebViewAct's view fields to its layout and sends taps on four views to onAllClick,
 * undoing both on unbind. Views are found in a source view, the activity's decor view when the
 * one-argument constructor is used, and a missing id makes the lookup fail. Each clickable view is
 * found once, cast into its field, kept in its own holder field and given a debouncing listener,
 * so taps in quick succession reach onAllClick once. unbind nulls the target first, making a
 * second call throw, then clears the ten view fields and the four listeners.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.CircularProgressView;

public class MyX5WebViewAct_ViewBinding implements Unbinder {
  private MyX5WebViewAct target;

  /**
   * This field and the next three keep the four clickable views so unbind can detach their
   * listeners.
   */
  private View view7f090434;

  private View view7f0909bc;

  private View view7f090465;

  private View view7f0907ff;

  public MyX5WebViewAct_ViewBinding(MyX5WebViewAct target) {
    // Uses the whole window's decor view as the place to look up every id.
    this(target, target.getWindow().getDecorView());
  }

  public MyX5WebViewAct_ViewBinding(final MyX5WebViewAct target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Each clickable view is found as a plain View so one reference serves the cast field, the
    // holder field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'btnBack' and method 'onAllClick'");
    target.btnBack = Utils.castView(view, R.id.iv_back, "field 'btnBack'", ImageView.class);
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right-hand title text and image both forward to onAllClick, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRightTitle' and method 'onAllClick'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRightTitle'", TextView.class);
    view7f0909bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // ll_head is kept as a plain View, so it is not cast to a layout type.
    target.ll_head = Utils.findRequiredView(source, R.id.ll_head, "field 'll_head'");
    target.rly_title = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rly_title'", RelativeLayout.class);
    target.flX5WebView = Utils.findRequiredViewAsType(source, R.id.fl_x5_webView, "field 'flX5WebView'", FrameLayout.class);
    target.cpi = Utils.findRequiredViewAsType(source, R.id.cpi, "field 'cpi'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.iv_rt_title, "field 'iv_rt_title' and method 'onAllClick'");
    target.iv_rt_title = Utils.castView(view, R.id.iv_rt_title, "field 'iv_rt_title'", ImageView.class);
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // share_wsbk is the fourth and last clickable view, cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.share_wsbk, "field 'share_wsbk' and method 'onAllClick'");
    target.share_wsbk = Utils.castView(view, R.id.share_wsbk, "field 'share_wsbk'", LinearLayout.class);
    view7f0907ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyX5WebViewAct target = this.target;
    // Clearing the target before anything else means a second unbind throws instead of touching
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ll_head = null;
    target.rly_title = null;
    target.flX5WebView = null;
    target.cpi = null;
    target.iv_rt_title = null;
    target.share_wsbk = null;

    // All four listeners are detached and their holders nulled, so none of the views keeps a
    // reference to the activity.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f0909bc.setOnClickListener(null);
    view7f0909bc = null;
    view7f090465.setOnClickListener(null);
    view7f090465 = null;
    view7f0907ff.setOnClickListener(null);
    view7f0907ff = null;
  }
}
