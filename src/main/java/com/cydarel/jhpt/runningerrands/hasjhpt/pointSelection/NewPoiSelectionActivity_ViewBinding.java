/*
 * Connects the selection activity's fields to views in its layout and routes five clickable views
 * to its shared click handler. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. For clickable views it also keeps the view so the
 * listener can be removed later. unbind reverses all of this and works only once.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.mxy.fpshadowlayout.FpShadowLayout;
import com.cydarel.jhpt.R;

public class NewPoiSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. It being null marks bindings that were already
   * released.
   */
  private NewPoiSelectionActivity target;

  /**
   * Held only so unbind can remove the click listener from the back button's view.
   */
  private View ivBackClickedView;

  private View shuaxinImgClickedView;

  private View selectionTvClickedView;

  private View topViewRelClickedView;

  private View deleteImgClickedView;

  public NewPoiSelectionActivity_ViewBinding(NewPoiSelectionActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NewPoiSelectionActivity_ViewBinding(final NewPoiSelectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, so a layout change must keep every id below.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView checks the found view against the field type, using the same description in its
    // error.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickedView = view;
    // Each of the five listeners forwards the clicked view to onAllClick, which switches on the
    // view id. The debouncing base class filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.shuaxin_img, "field 'shuaxin_img' and method 'onAllClick'");
    target.shuaxin_img = Utils.castView(view, R.id.shuaxin_img, "field 'shuaxin_img'", ImageView.class);
    shuaxinImgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.diqu_tv = Utils.findRequiredViewAsType(source, R.id.diqu_tv, "field 'diqu_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selection_tv, "field 'selection_tv' and method 'onAllClick'");
    target.selection_tv = Utils.castView(view, R.id.selection_tv, "field 'selection_tv'", TextView.class);
    selectionTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_view_rel, "field 'top_view_rel' and method 'onAllClick'");
    target.top_view_rel = Utils.castView(view, R.id.top_view_rel, "field 'top_view_rel'", RelativeLayout.class);
    topViewRelClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_img, "field 'delete_img' and method 'onAllClick'");
    target.delete_img = Utils.castView(view, R.id.delete_img, "field 'delete_img'", ImageView.class);
    deleteImgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.nailname_tv = Utils.findRequiredViewAsType(source, R.id.nailname_tv, "field 'nailname_tv'", TextView.class);
    target.fpsh = Utils.findRequiredViewAsType(source, R.id.fpsh, "field 'fpsh'", FpShadowLayout.class);
  }

  @Override
  public void unbind() {
    NewPoiSelectionActivity target = this.target;
    // A second call throws rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so later calls see null and hit the check above.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.mMapView = null;
    target.shuaxin_img = null;
    target.diqu_tv = null;
    target.name_tv = null;
    target.address_tv = null;
    target.selection_tv = null;
    target.et_keyword = null;
    target.top_view_rel = null;
    target.delete_img = null;
    target.nailname_tv = null;
    target.fpsh = null;

    // Clicks are detached as well as fields cleared, so the views no longer reach the activity
    // through these listeners.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    shuaxinImgClickedView.setOnClickListener(null);
    shuaxinImgClickedView = null;
    selectionTvClickedView.setOnClickListener(null);
    selectionTvClickedView = null;
    topViewRelClickedView.setOnClickListener(null);
    topViewRelClickedView = null;
    deleteImgClickedView.setOnClickListener(null);
    deleteImgClickedView = null;
  }
}
