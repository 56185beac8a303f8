/*
 * Binds NewWebActivity's view fields to views looked up by id under a source view, and routes
 * clicks on the back button, share_wsbk and iv_rt_title to onAllClick. The constructor does all
 * lookups at once, and each required lookup throws if its id is absent. The three View fields keep
 * the clickable views so that unbind can detach their listeners after the activity's fields are
 * cleared.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class NewWebActivity_ViewBinding implements Unbinder {
  private NewWebActivity target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener.
   */
  private View view7f090434;

  private View view7f0907ff;

  private View view7f090465;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups fail.
   */
  public NewWebActivity_ViewBinding(NewWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewWebActivity_ViewBinding(final NewWebActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'btnBack' and method 'onAllClick'");
    target.btnBack = Utils.castView(view, R.id.iv_back, "field 'btnBack'", ImageView.class);
    view7f090434 = view;
    // The debouncing listener drops rapid repeat clicks, so onAllClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Unlike findRequiredView, this also casts and fails if the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRightTitle'", TextView.class);
    target.ll_head = Utils.findRequiredView(source, R.id.ll_head, "field 'll_head'");
    target.rly_title = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rly_title'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.share_wsbk, "field 'share_wsbk' and method 'onAllClick'");
    target.share_wsbk = Utils.castView(view, R.id.share_wsbk, "field 'share_wsbk'", LinearLayout.class);
    view7f0907ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rt_title, "field 'iv_rt_title' and method 'onAllClick'");
    target.iv_rt_title = Utils.castView(view, R.id.iv_rt_title, "field 'iv_rt_title'", ImageView.class);
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.pg1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
    target.web_rel = Utils.findRequiredViewAsType(source, R.id.web_rel, "field 'web_rel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewWebActivity target = this.target;
    // A second unbind throws rather than doing nothing, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ll_head = null;
    target.rly_title = null;
    target.webView = null;
    target.share_wsbk = null;
    target.iv_rt_title = null;
    target.pg1 = null;
    target.web_rel = null;

    // Listeners are detached through the kept views, because the activity's fields are already
    // null at this point.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f0907ff.setOnClickListener(null);
    view7f0907ff = null;
    view7f090465.setOnClickListener(null);
    view7f090465 = null;
  }
}
