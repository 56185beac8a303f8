/*
 * Connects StoreInvitationActivity's annotated fields to views found under a root view, and sends
 * clicks on the back button, scene text and animation view to onAllClick. unbind undoes all of
 * this. Each required lookup throws if its id is missing or its view has the wrong type, naming
 * the field in the message.
 */
package com.cydarel.jhpt.agency.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cydarel.jhpt.R;

public class StoreInvitationActivity_ViewBinding implements Unbinder {
  private StoreInvitationActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view7f090434;

  /**
   * Holds the scene text view so unbind can remove its click listener.
   */
  private View view7f090789;

  /**
   * Holds the animation view so unbind can remove its click listener.
   */
  private View view7f090080;

  public StoreInvitationActivity_ViewBinding(StoreInvitationActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public StoreInvitationActivity_ViewBinding(final StoreInvitationActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // One lookup serves both the field and the click handler; the message names both, so a missing
    // id reports what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090434 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.scene_tv, "field 'scene_tv' and method 'onAllClick'");
    target.scene_tv = Utils.castView(view, R.id.scene_tv, "field 'scene_tv'", TextView.class);
    view7f090789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.invitedCouponMoney_tv = Utils.findRequiredViewAsType(source, R.id.invitedCouponMoney_tv, "field 'invitedCouponMoney_tv'", TextView.class);
    target.orderProfit_tv = Utils.findRequiredViewAsType(source, R.id.orderProfit_tv, "field 'orderProfit_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.animation_view, "field 'animation_view' and method 'onAllClick'");
    target.animation_view = Utils.castView(view, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recy_list = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recy_list'", RecyclerView.class);
    target.invitationNum = Utils.findRequiredViewAsType(source, R.id.invitationNum, "field 'invitationNum'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreInvitationActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer references views from a layout that may be
    // destroyed.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.scene_tv = null;
    target.invitedCouponMoney_tv = null;
    target.orderProfit_tv = null;
    target.animation_view = null;
    target.mSwipeRefreshLayout = null;
    target.nestedScrollView = null;
    target.recy_list = null;
    target.invitationNum = null;

    // Listeners are removed because each one captures the activity through target.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090789.setOnClickListener(null);
    view7f090789 = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
