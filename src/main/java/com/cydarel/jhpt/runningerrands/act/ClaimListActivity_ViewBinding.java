/*
 * Binds the views of a ClaimListActivity layout into that activity's fields, and routes taps on
 * three image views to the activity's onAllClick handler through debounced click listeners. All
 * lookups happen once, in the constructor, from one root view. unbind reverses the work by nulling
 * the activity fields and detaching the listeners, and it may run only once.
 */
package com.cydarel.jhpt.runningerrands.act;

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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Keeps the target and the three clickable views so that unbind can still clear their listeners
 * after it has nulled the activity's own fields.
 */
public class ClaimListActivity_ViewBinding implements Unbinder {
  private ClaimListActivity target;

  private View ivBackView;
  private View searchClaimImgView;
  private View addClaimImgView;

  public ClaimListActivity_ViewBinding(ClaimListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimListActivity_ViewBinding(final ClaimListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is missing under source, so a layout that lacks
    // any of these ids fails here at bind time instead of later on a null field.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses taps that come in rapid succession, so a quick double
    // tap on back reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.claim_lin = Utils.findRequiredViewAsType(source, R.id.claim_lin, "field 'claim_lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_claim_img, "field 'search_claim_img' and method 'onAllClick'");
    target.search_claim_img = Utils.castView(view, R.id.search_claim_img, "field 'search_claim_img'", ImageView.class);
    searchClaimImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_claim_img, "field 'add_claim_img' and method 'onAllClick'");
    target.add_claim_img = Utils.castView(view, R.id.add_claim_img, "field 'add_claim_img'", ImageView.class);
    addClaimImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlvClaim = Utils.findRequiredViewAsType(source, R.id.claim_recy, "field 'rlvClaim'", RecyclerView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_message, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    ClaimListActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.claim_lin = null;
    target.search_claim_img = null;
    target.add_claim_img = null;
    target.mSwipeRefreshLayout = null;
    target.rlvClaim = null;
    target.mMagicIndicator = null;

    // Listeners are cleared through the saved view references because the matching target fields
    // were nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    searchClaimImgView.setOnClickListener(null);
    searchClaimImgView = null;
    addClaimImgView.setOnClickListener(null);
    addClaimImgView = null;
  }
}
