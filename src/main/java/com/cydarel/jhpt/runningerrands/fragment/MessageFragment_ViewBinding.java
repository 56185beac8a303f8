/*
 * Links MessageFragment's views to its fields and sends clicks on gotop_lin to onAllClick; unbind
 * later clears those links. The constructor looks each view up by id in the source view, and the
 * lookup throws if a required view is missing or has the wrong type.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View gotopLinView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.messageRecy = Utils.findRequiredViewAsType(source, R.id.message_recy, "field 'messageRecy'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.gotop_lin, "field 'gotop_lin' and method 'onAllClick'");
    target.gotop_lin = Utils.castView(view, R.id.gotop_lin, "field 'gotop_lin'", LinearLayout.class);
    gotopLinView = view;
    // The debouncing listener ignores a further click until the current one has been handled on
    // the main thread, then forwards the click to onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRecy = null;
    target.mSwipeRefreshLayout = null;
    target.gotop_lin = null;

    gotopLinView.setOnClickListener(null);
    gotopLinView = null;
  }
}
