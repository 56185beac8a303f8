/*
 * Binds WebCustomerActivity's view fields to the views found under a root view and sends
 * back-button clicks to its onAllClick. The constructor does all the binding, and unbind undoes it
 * once: it nulls the fields and removes the click listener, and a second call throws
 * IllegalStateException because target is already cleared.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds the views of WebCustomerActivity and sends clicks on the back button to its onAllClick.
 */
public class WebCustomerActivity_ViewBinding implements Unbinder {
  private WebCustomerActivity target;

  private View ivBackView;

  public WebCustomerActivity_ViewBinding(WebCustomerActivity target) {
    // The window's decor view is the root here, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WebCustomerActivity_ViewBinding(final WebCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept apart from target.ivBack so that unbind can still remove the listener after the
    // activity's fields are nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlyTitle = null;
    target.webView = null;

    // The anonymous listener holds target, so clearing it stops the button keeping the activity
    // reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
