/*
 * Connects WithdrawRecordActivity's annotated fields to views in its layout and sends clicks on
 * five views to onAllClick. The constructor looks up each view by id, fails if a required one is
 * missing or has the wrong type, and keeps the clickable ones; unbind clears every field and click
 * listener and may run only once.
 */
package com.cydarel.jhpt.agency.activity;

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

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; null after unbind, which marks the binding as
   * cleared.
   */
  private WithdrawRecordActivity target;

  /**
   * These five fields hold the clickable views so that unbind can detach their listeners.
   */
  private View view2131297332;

  private View view2131298427;

  private View view2131298424;

  private View view2131296678;

  private View view2131298084;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, if the id is not in the layout;
    // castView and findRequiredViewAsType also check the view's class.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    // DebouncingOnClickListener ignores further taps until the current one is handled. The tapped
    // view is passed on so onAllClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The four tab containers follow the same pattern: look up, cast, keep and attach a click
    // forwarder.
    view = Utils.findRequiredView(source, R.id.stayReview_lin, "field 'stayReview_lin' and method 'onAllClick'");
    target.stayReview_lin = Utils.castView(view, R.id.stayReview_lin, "field 'stayReview_lin'", LinearLayout.class);
    view2131298427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.stayReview_tv = Utils.findRequiredViewAsType(source, R.id.stayReview_tv, "field 'stayReview_tv'", TextView.class);
    target.stayReview_v = Utils.findRequiredView(source, R.id.stayReview_v, "field 'stayReview_v'");
    view = Utils.findRequiredView(source, R.id.stayGet_lin, "field 'stayGet_lin' and method 'onAllClick'");
    target.stayGet_lin = Utils.castView(view, R.id.stayGet_lin, "field 'stayGet_lin'", LinearLayout.class);
    view2131298424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.stayGet_tv = Utils.findRequiredViewAsType(source, R.id.stayGet_tv, "field 'stayGet_tv'", TextView.class);
    target.stayGet_v = Utils.findRequiredView(source, R.id.stayGet_v, "field 'stayGet_v'");
    view = Utils.findRequiredView(source, R.id.completed_lin, "field 'completed_lin' and method 'onAllClick'");
    target.completed_lin = Utils.castView(view, R.id.completed_lin, "field 'completed_lin'", LinearLayout.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.completed_tv = Utils.findRequiredViewAsType(source, R.id.completed_tv, "field 'completed_tv'", TextView.class);
    target.completed_v = Utils.findRequiredView(source, R.id.completed_v, "field 'completed_v'");
    view = Utils.findRequiredView(source, R.id.returned_lin, "field 'returned_lin' and method 'onAllClick'");
    target.returned_lin = Utils.castView(view, R.id.returned_lin, "field 'returned_lin'", LinearLayout.class);
    view2131298084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.returned_tv = Utils.findRequiredViewAsType(source, R.id.returned_tv, "field 'returned_tv'", TextView.class);
    target.returned_v = Utils.findRequiredView(source, R.id.returned_v, "field 'returned_v'");
    // The swipe layout and the list are bound without click handlers.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.recycler_details, "field 'rlvLevel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding is cleared.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlyTitle = null;
    target.stayReview_lin = null;
    target.stayReview_tv = null;
    target.stayReview_v = null;
    target.stayGet_lin = null;
    target.stayGet_tv = null;
    target.stayGet_v = null;
    target.completed_lin = null;
    target.completed_tv = null;
    target.completed_v = null;
    target.returned_lin = null;
    target.returned_tv = null;
    target.returned_v = null;
    target.mSwipeRefreshLayout = null;
    target.rlvLevel = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131298427.setOnClickListener(null);
    view2131298427 = null;
    view2131298424.setOnClickListener(null);
    view2131298424 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131298084.setOnClickListener(null);
    view2131298084 = null;
  }
}
