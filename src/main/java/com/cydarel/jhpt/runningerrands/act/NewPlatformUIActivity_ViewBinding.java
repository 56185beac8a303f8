/*
 * Connects NewPlatformUIActivity's fields to its layout. The constructor looks up sixteen views by
 * id inside source and stores each one on the target. It also gives the back arrow, add_store and
 * kefu_lin a listener that forwards clicks to target.onAllClick. The one-argument constructor
 * searches the window's decor view, so it only finds views once the content view has been set.
 * unbind() nulls every field and detaches the three listeners.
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

/**
 * Binds the views and click handlers of NewPlatformUIActivity; unbind() reverses this and may run
 * only once.
 */
public class NewPlatformUIActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind(); a null here is how a repeated
   * unbind() is detected.
   */
  private NewPlatformUIActivity target;

  /**
   * Kept only so unbind() can detach the listener it was given; the two fields below serve the
   * same purpose for add_store and kefu_lin.
   */
  private View ivBackClickView;

  private View addStoreClickView;

  private View kefuLinClickView;

  public NewPlatformUIActivity_ViewBinding(NewPlatformUIActivity target) {
    // The decor view holds the whole content hierarchy, so any id placed by setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public NewPlatformUIActivity_ViewBinding(final NewPlatformUIActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException with this description if iv_back is absent, so a
    // layout without it fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView throws if the found view is not an ImageView, naming ivBack in the message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap on back does not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rlvLevel is looked up under yunli_recy, an id that differs from the field name; renaming
    // either the field or the id breaks this line.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.yunli_recy, "field 'rlvLevel'", RecyclerView.class);
    // mIndicatorLayout and mIndicatorView are stored as plain View without a cast, so
    // parent_layout and main_line may be any view type.
    target.mIndicatorLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'mIndicatorLayout'");
    target.mIndicatorView = Utils.findRequiredView(source, R.id.main_line, "field 'mIndicatorView'");
    target.list_recycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'list_recycler'", RecyclerView.class);
    target.list_lin = Utils.findRequiredViewAsType(source, R.id.list_lin, "field 'list_lin'", LinearLayout.class);
    target.wm_bg_img = Utils.findRequiredViewAsType(source, R.id.wm_bg_img, "field 'wm_bg_img'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.step_recy = Utils.findRequiredViewAsType(source, R.id.step_recy, "field 'step_recy'", RecyclerView.class);
    target.step_lin = Utils.findRequiredViewAsType(source, R.id.step_lin, "field 'step_lin'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // add_store and kefu_lin follow the same pattern as iv_back: find, cast to LinearLayout,
    // remember for unbind, then forward clicks to the same onAllClick.
    view = Utils.findRequiredView(source, R.id.add_store, "field 'add_store' and method 'onAllClick'");
    target.add_store = Utils.castView(view, R.id.add_store, "field 'add_store'", LinearLayout.class);
    addStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_lin, "field 'kefu_lin' and method 'onAllClick'");
    target.kefu_lin = Utils.castView(view, R.id.kefu_lin, "field 'kefu_lin'", LinearLayout.class);
    kefuLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPlatformUIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding is marked spent even if a later step
    // throws.
    this.target = null;

    target.ivBack = null;
    target.rlyTitle = null;
    target.tvRtTitle = null;
    target.tvTitle = null;
    target.rlvLevel = null;
    target.mIndicatorLayout = null;
    target.mIndicatorView = null;
    target.list_recycler = null;
    target.list_lin = null;
    target.wm_bg_img = null;
    target.mSwipeRefreshLayout = null;
    target.step_recy = null;
    target.step_lin = null;
    target.title_tv = null;
    target.add_store = null;
    target.kefu_lin = null;

    // Removing the listeners releases the anonymous classes, each of which holds target, from the
    // views.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    addStoreClickView.setOnClickListener(null);
    addStoreClickView = null;
    kefuLinClickView.setOnClickListener(null);
    kefuLinClickView = null;
  }
}
