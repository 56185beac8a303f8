/*
 * Connects StoreInviteActivity to its layout. The constructor looks up each bound view by id and
 * assigns it to the activity's field, failing with an exception if a view is missing or of the
 * wrong type. The three clickable views get listeners that forward to onClick, and each is kept in
 * its own field so unbind can detach it. unbind clears the target, every bound field and those
 * listeners, and it works only once.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

import pl.droidsonroids.gif.GifImageView;

public class StoreInviteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StoreInviteActivity target;

  /**
   * These three fields are kept only so unbind can remove the click listeners of the back button,
   * the face-to-face text and the animation view.
   */
  private View view7f090434;

  private View view7f0902ef;

  private View view7f090080;

  public StoreInviteActivity_ViewBinding(StoreInviteActivity target) {
    // Uses the window's decor view as the root so the lookups search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public StoreInviteActivity_ViewBinding(final StoreInviteActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recy_list = Utils.findRequiredViewAsType(source, R.id.worecord_recy, "field 'recy_list'", RecyclerView.class);
    target.rly_title = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rly_title'", RelativeLayout.class);
    // Lookup and type check are split here so the found view can also be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090434 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the tap to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.inviterCouponQuantity_tv = Utils.findRequiredViewAsType(source, R.id.inviterCouponQuantity_tv, "field 'inviterCouponQuantity_tv'", TextView.class);
    target.invitedCouponMoney_tv = Utils.findRequiredViewAsType(source, R.id.invitedCouponMoney_tv, "field 'invitedCouponMoney_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facetoface_tv, "field 'facetoface_tv' and method 'onClick'");
    target.facetoface_tv = Utils.castView(view, R.id.facetoface_tv, "field 'facetoface_tv'", TextView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invitationNum = Utils.findRequiredViewAsType(source, R.id.invitationNum, "field 'invitationNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.animation_view, "field 'animation_view' and method 'onClick'");
    target.animation_view = Utils.castView(view, R.id.animation_view, "field 'animation_view'", GifImageView.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreInviteActivity target = this.target;
    // A second call throws because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recy_list = null;
    target.rly_title = null;
    target.iv_back = null;
    target.tv_title = null;
    target.inviterCouponQuantity_tv = null;
    target.invitedCouponMoney_tv = null;
    target.facetoface_tv = null;
    target.invitationNum = null;
    target.animation_view = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
