/*
 * Connects BatchBillActivity's fields to views found by ID under a root view: the title bar, the
 * back icon, the confirm and cancel texts, and an expandable list of store summaries. The back,
 * confirm and cancel views all send their clicks to onAllClick and pass in the clicked view.
 * unbind clears the fields and listeners and may run only once.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class BatchBillActivity_ViewBinding implements Unbinder {
  private BatchBillActivity target;

  /**
   * Held for unbind, like the two view fields below, so each click listener can be removed.
   */
  private View view2131297332;

  private View view2131296683;

  private View view2131296577;

  /**
   * Without an explicit root, every lookup searches the activity window's decor view.
   */
  @UiThread
  public BatchBillActivity_ViewBinding(BatchBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchBillActivity_ViewBinding(final BatchBillActivity target, View source) {
    this.target = target;

    View view;
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // onAllClick also receives confirm clicks, through a separate debouncing listener that ignores
    // quick repeat taps.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv' and method 'onAllClick'");
    target.confirm_tv = Utils.castView(view, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onAllClick'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Required like the rest, so a layout without storeSummaries_expandLv fails at bind time.
    target.storeSummaries_expandLv = Utils.findRequiredViewAsType(source, R.id.storeSummaries_expandLv, "field 'storeSummaries_expandLv'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchBillActivity target = this.target;
    // Nulling target before clearing the fields makes any second unbind throw instead of touching
    // stale references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlyTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.confirm_tv = null;
    target.cancel_tv = null;
    target.storeSummaries_expandLv = null;

    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
