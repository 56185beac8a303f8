/*
 * Binds the running-errands home screen's layout views into the fields of a RunErrandsHomeFragment
 * and routes taps on twelve of them to the fragment's onAllClick method. The constructor looks up
 * every view once, casts it to the field's type and assigns it. For each clickable view it also
 * keeps a reference in a private field and attaches a DebouncingOnClickListener. unbind() reverses
 * this: it nulls the fragment's view fields and then detaches each stored listener, and it may run
 * only once per binding.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mapapi.map.MapView;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.AttachButton2;

public class RunErrandsHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, and that null is how a second unbind()
   * call is detected and rejected.
   */
  private RunErrandsHomeFragment target;

  /**
   * Each of these view fields holds one clickable view so unbind() can remove its listener later;
   * views without a click handler are never stored here.
   */
  private View view2131230854;

  private View view2131231560;

  private View view2131230968;

  private View view2131230966;

  private View view2131230746;

  private View view2131231241;

  private View view2131230814;

  private View view2131230802;

  private View view2131230804;

  private View view2131231392;

  private View view2131231284;

  private View view2131231055;

  /**
   * source is the root view the ids are searched under. Each lookup throws at once if an id is
   * missing or the view has the wrong class, so binding either completes fully or fails before the
   * fragment uses any field.
   */
  public RunErrandsHomeFragment_ViewBinding(final RunErrandsHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method from this
    // description when R.id.iv_back is absent under source, which makes a layout mismatch easy to
    // trace.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView throws if the found view is not an ImageView, so changing the widget type in the
    // layout also requires changing the field type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230854 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run onAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with the tapped view, so onAllClick must
        // tell the cases apart by the view it receives. A new clickable id needs a matching branch
        // there.
        target.onAllClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; no listener is attached, so
    // no reference is kept for unbind().
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view2131231560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.coordLayout = Utils.findRequiredViewAsType(source, R.id.coordLayout, "field 'coordLayout'", CoordinatorLayout.class);
    target.mBSC_lin = Utils.findRequiredViewAsType(source, R.id.mBSC_lin, "field 'mBSC_lin'", LinearLayout.class);
    // The field name and the layout id differ here: mMapView is filled from R.id.bmapView, so
    // renaming either side means updating this line.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.fahuotip_tv, "field 'fahuotip_tv' and method 'onAllClick'");
    target.fahuotip_tv = Utils.castView(view, R.id.fahuotip_tv, "field 'fahuotip_tv'", TextView.class);
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    target.contactInfo = Utils.findRequiredViewAsType(source, R.id.contactInfo, "field 'contactInfo'", TextView.class);
    target.fahuo_lin = Utils.findRequiredViewAsType(source, R.id.fahuo_lin, "field 'fahuo_lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fahuo_rel, "field 'fahuo_rel' and method 'onAllClick'");
    target.fahuo_rel = Utils.castView(view, R.id.fahuo_rel, "field 'fahuo_rel'", RelativeLayout.class);
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiving_lin, "field 'receiving_lin' and method 'onAllClick'");
    target.receiving_lin = Utils.castView(view, R.id.receiving_lin, "field 'receiving_lin'", RelativeLayout.class);
    view2131230746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.animation_view, "field 'animation_view' and method 'onAllClick'");
    // The Lottie animation view is itself a tap target, not only decoration, and its clicks go to
    // onAllClick like the other clickable views.
    target.animation_view = Utils.castView(view, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.become_img, "field 'become_img' and method 'onAllClick'");
    target.become_img = Utils.castView(view, R.id.become_img, "field 'become_img'", ImageView.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_img, "field 'home_img' and method 'onAllClick'");
    target.home_img = Utils.castView(view, R.id.home_img, "field 'home_img'", ImageView.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_view_rel, "field 'down_view_rel' and method 'onAllClick'");
    target.down_view_rel = Utils.castView(view, R.id.down_view_rel, "field 'down_view_rel'", RelativeLayout.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setnewaddress_tv, "field 'setnewaddress_tv' and method 'onAllClick'");
    target.setnewaddress_tv = Utils.castView(view, R.id.setnewaddress_tv, "field 'setnewaddress_tv'", TextView.class);
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // These three layouts are bound without click handling, so taps on them reach onAllClick only
    // if they land on a clickable child.
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", RelativeLayout.class);
    target.top_rel_btn = Utils.findRequiredViewAsType(source, R.id.top_rel_btn, "field 'top_rel_btn'", RelativeLayout.class);
    target.hasdd_rel = Utils.findRequiredViewAsType(source, R.id.hasdd_rel, "field 'hasdd_rel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.store_lin, "field 'store_lin' and method 'onAllClick'");
    target.store_lin = Utils.castView(view, R.id.store_lin, "field 'store_lin'", LinearLayout.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.banner_recy = Utils.findRequiredViewAsType(source, R.id.banner_recy, "field 'banner_recy'", RecyclerView.class);
    target.map_tip_tv = Utils.findRequiredViewAsType(source, R.id.map_tip_tv, "field 'map_tip_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu_btn, "field 'kefu_btn' and method 'onAllClick'");
    // The cast targets the project's AttachButton2 class, so the layout must declare that exact
    // view class at R.id.kefu_btn or binding throws.
    target.kefu_btn = Utils.castView(view, R.id.kefu_btn, "field 'kefu_btn'", AttachButton2.class);
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RunErrandsHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before doing any other work means a later call hits the guard above instead
    // of repeating the cleanup.
    this.target = null;

    // Nulling the fields stops the fragment from keeping destroyed views alive, and it stops later
    // code from touching stale views without noticing.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.coordLayout = null;
    target.mBSC_lin = null;
    target.mMapView = null;
    target.fahuotip_tv = null;
    target.shopAddress = null;
    target.contactInfo = null;
    target.fahuo_lin = null;
    target.fahuo_rel = null;
    target.receiving_lin = null;
    target.animation_view = null;
    target.become_img = null;
    target.home_img = null;
    target.down_view_rel = null;
    target.setnewaddress_tv = null;
    target.bottom_sheet = null;
    target.top_rel_btn = null;
    target.hasdd_rel = null;
    target.store_lin = null;
    target.banner_recy = null;
    target.map_tip_tv = null;
    target.kefu_btn = null;

    // Each listener holds the fragment it was built with, not this.target, so it has to be removed
    // from its view. Otherwise a tap after unbind would still call onAllClick on the fragment.
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131231560.setOnClickListener(null);
    view2131231560 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230746.setOnClickListener(null);
    view2131230746 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
  }
}
