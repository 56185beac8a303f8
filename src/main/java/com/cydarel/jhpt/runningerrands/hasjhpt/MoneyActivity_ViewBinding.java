/*
 * Connects a MoneyActivity to its layout. The constructor finds each required view by id and
 * assigns it to the activity's fields. It wires the finish row, the Alipay button and the more
 * icon to the activity's onAllClick through debouncing listeners. unbind clears those fields,
 * detaches the three listeners and throws if called again. The one-argument constructor needs the
 * window to already hold the content view.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null state guards against a second unbind.
   */
  private MoneyActivity target;

  /**
   * This and the next two references survive the nulling of the activity fields in unbind, so the
   * listeners can still be removed.
   */
  private View finshLinClickView;

  private View btnAlipayClickView;

  private View moreImgClickView;

  public MoneyActivity_ViewBinding(MoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    target.title_rel = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'title_rel'", RelativeLayout.class);
    // Two RecyclerViews are bound: rlvLevel from money_recy and rlvDetail from recycler_details.
    // The field names don't follow the ids.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.money_recy, "field 'rlvLevel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finsh_lin, "field 'finsh_lin' and method 'onAllClick'");
    target.finsh_lin = Utils.castView(view, R.id.finsh_lin, "field 'finsh_lin'", LinearLayout.class);
    finshLinClickView = view;
    // Each click handler forwards the clicked view to the same onAllClick. The activity must
    // therefore tell finish_lin, btn_alipay and more_img apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btn_alipay' and method 'onAllClick'");
    target.btn_alipay = Utils.castView(view, R.id.btn_alipay, "field 'btn_alipay'", TextView.class);
    btnAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.bind_name_tv = Utils.findRequiredViewAsType(source, R.id.bind_name_tv, "field 'bind_name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_img, "field 'more_img' and method 'onAllClick'");
    target.more_img = Utils.castView(view, R.id.more_img, "field 'more_img'", ImageView.class);
    moreImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // mSwipeRefreshLayout maps to the id swipeLayout. A layout without it fails binding here,
    // after the earlier fields have already been assigned.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlvDetail = Utils.findRequiredViewAsType(source, R.id.recycler_details, "field 'rlvDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_rel = null;
    target.rlvLevel = null;
    target.finsh_lin = null;
    target.title_tv = null;
    target.btn_alipay = null;
    target.bind_name_tv = null;
    target.more_img = null;
    target.mSwipeRefreshLayout = null;
    target.rlvDetail = null;

    // Clearing the listeners releases the anonymous classes, each of which captured target, so the
    // views no longer reference the activity.
    finshLinClickView.setOnClickListener(null);
    finshLinClickView = null;
    btnAlipayClickView.setOnClickListener(null);
    btnAlipayClickView = null;
    moreImgClickView.setOnClickListener(null);
    moreImgClickView = null;
  }
}
