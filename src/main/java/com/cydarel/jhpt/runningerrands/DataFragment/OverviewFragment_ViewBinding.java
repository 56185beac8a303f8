/*
 * Pulls fourteen views out of the fragment's inflated layout: six totals, six matching change
 * labels, a WebView and the tip image. There is no one-argument constructor here, so the caller
 * passes the fragment's root view as source. Each lookup throws an exception naming the field when
 * the id is absent or the type differs, so a layout mismatch shows up at bind time rather than on
 * first use. The tip image's view is kept in tipImgView so that unbind can remove its click
 * listener once the fragment's fields are already null.
 */
package com.cydarel.jhpt.runningerrands.DataFragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds OverviewFragment's views and routes tip_img clicks to onAllClick. unbind may run only once,
 * and afterwards the fragment's view fields are null.
 */
public class OverviewFragment_ViewBinding implements Unbinder {
  private OverviewFragment target;

  /**
   * Same View object as target.tip_img; it is kept here because unbind clears the fragment's
   * fields before it detaches the listener.
   */
  private View tipImgView;

  public OverviewFragment_ViewBinding(final OverviewFragment target, View source) {
    this.target = target;

    View view;
    target.totalRevenue_tv = Utils.findRequiredViewAsType(source, R.id.totalRevenue_tv, "field 'totalRevenue_tv'", TextView.class);
    target.validOrderCount_tv = Utils.findRequiredViewAsType(source, R.id.validOrderCount_tv, "field 'validOrderCount_tv'", TextView.class);
    target.completedOrderCount_tv = Utils.findRequiredViewAsType(source, R.id.completedOrderCount_tv, "field 'completedOrderCount_tv'", TextView.class);
    target.ongoingOrderCount_tv = Utils.findRequiredViewAsType(source, R.id.ongoingOrderCount_tv, "field 'ongoingOrderCount_tv'", TextView.class);
    target.canceledOrderCount_tv = Utils.findRequiredViewAsType(source, R.id.canceledOrderCount_tv, "field 'canceledOrderCount_tv'", TextView.class);
    target.avgOrderAmount_tv = Utils.findRequiredViewAsType(source, R.id.avgOrderAmount_tv, "field 'avgOrderAmount_tv'", TextView.class);
    // The layout id is webview in lowercase while the field is webView; the message string names
    // the field, not the id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // Found untyped first and then cast, because the raw view serves both the tip_img field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tip_img, "field 'tip_img' and method 'onAllClick'");
    target.tip_img = Utils.castView(view, R.id.tip_img, "field 'tip_img'", ImageView.class);
    tipImgView = view;
    // The debouncing listener ignores a second click that comes before it has re-enabled itself,
    // so quick taps on the tip image call onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.totalRevenueChange_tv = Utils.findRequiredViewAsType(source, R.id.totalRevenueChange_tv, "field 'totalRevenueChange_tv'", TextView.class);
    target.validOrderCountChange_tv = Utils.findRequiredViewAsType(source, R.id.validOrderCountChange_tv, "field 'validOrderCountChange_tv'", TextView.class);
    target.completedOrderCountChange_tv = Utils.findRequiredViewAsType(source, R.id.completedOrderCountChange_tv, "field 'completedOrderCountChange_tv'", TextView.class);
    target.ongoingOrderCountChange_tv = Utils.findRequiredViewAsType(source, R.id.ongoingOrderCountChange_tv, "field 'ongoingOrderCountChange_tv'", TextView.class);
    target.canceledOrderCountChange_tv = Utils.findRequiredViewAsType(source, R.id.canceledOrderCountChange_tv, "field 'canceledOrderCountChange_tv'", TextView.class);
    target.avgOrderAmountChange_tv = Utils.findRequiredViewAsType(source, R.id.avgOrderAmountChange_tv, "field 'avgOrderAmountChange_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OverviewFragment target = this.target;
    // The first unbind set this.target to null, so any second call stops here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a call that re-enters or repeats fails fast instead of nulling
    // the fields twice.
    this.target = null;

    target.totalRevenue_tv = null;
    target.validOrderCount_tv = null;
    target.completedOrderCount_tv = null;
    target.ongoingOrderCount_tv = null;
    target.canceledOrderCount_tv = null;
    target.avgOrderAmount_tv = null;
    target.webView = null;
    target.tip_img = null;
    target.totalRevenueChange_tv = null;
    target.validOrderCountChange_tv = null;
    target.completedOrderCountChange_tv = null;
    target.ongoingOrderCountChange_tv = null;
    target.canceledOrderCountChange_tv = null;
    target.avgOrderAmountChange_tv = null;

    // The anonymous listener captured target, so removing it stops the tip image from keeping the
    // fragment reachable.
    tipImgView.setOnClickListener(null);
    tipImgView = null;
  }
}
