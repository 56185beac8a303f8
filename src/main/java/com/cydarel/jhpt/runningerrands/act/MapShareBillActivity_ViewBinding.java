/*
 * Wires the views of a MapShareBillActivity layout into that activity's fields and sends clicks on
 * ten of them to its single onAllClick handler. The constructor looks up each view by id under a
 * source view and casts it to the field's declared type. For each clickable view, it also keeps
 * the view in a private field and attaches a DebouncingOnClickListener. unbind undoes all of this:
 * it clears the activity's fields, detaches every listener through the stored views and drops the
 * target, so it can run only once per binding, after the constructor has finished.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.MaxHeightRecyclerView;

public class MapShareBillActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private MapShareBillActivity target;

  /**
   * Each of these private view fields holds one clickable view, so unbind can remove its listener
   * even after the activity's own field has been nulled.
   */
  private View view7f090434;

  private View view7f0909c8;

  private View view7f0909bc;

  private View view7f090181;

  private View view7f0900cf;

  private View view7f0902f0;

  private View view7f090a67;

  private View view7f090829;

  private View view7f090a88;

  private View view7f090188;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have its content
   * view set, or the required lookups find nothing and throw.
   */
  public MapShareBillActivity_ViewBinding(MapShareBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; each view must exist under it and match the declared
   * class, or construction throws with the quoted field description in the message.
   */
  public MapShareBillActivity_ViewBinding(final MapShareBillActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is kept as a plain View, so no cast is done.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // The description names both the field and the method, so an error for a missing view points
    // at both uses of this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090434 = view;
    // The debouncing listener filters out rapid repeat clicks. The clicked view is passed on so
    // onAllClick can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onAllClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f0909c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view7f0909bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The next views get no listener; the activity only reads or changes them.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.bottom_lin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottom_lin'", LinearLayout.class);
    target.left_text = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'left_text'", TextView.class);
    // The view in the layout must be a MaxHeightRecyclerView, not just any RecyclerView, or the
    // type check throws.
    target.shopNumber_recy = Utils.findRequiredViewAsType(source, R.id.shopNumber_recy, "field 'shopNumber_recy'", MaxHeightRecyclerView.class);
    target.yunli_recy = Utils.findRequiredViewAsType(source, R.id.yunli_recy, "field 'yunli_recy'", RecyclerView.class);
    target.switch_map = Utils.findRequiredViewAsType(source, R.id.switch_map, "field 'switch_map'", Switch.class);
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clear_tv' and method 'onAllClick'");
    target.clear_tv = Utils.castView(view, R.id.clear_tv, "field 'clear_tv'", TextView.class);
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beizhu_tv, "field 'beizhu_tv' and method 'onAllClick'");
    target.beizhu_tv = Utils.castView(view, R.id.beizhu_tv, "field 'beizhu_tv'", TextView.class);
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fadan_tv, "field 'fadan_tv' and method 'onAllClick'");
    target.fadan_tv = Utils.castView(view, R.id.fadan_tv, "field 'fadan_tv'", TextView.class);
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yijian_tv, "field 'yijian_tv' and method 'onAllClick'");
    target.yijian_tv = Utils.castView(view, R.id.yijian_tv, "field 'yijian_tv'", TextView.class);
    view7f090a67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuaxin_img, "field 'shuaxin_img' and method 'onAllClick'");
    target.shuaxin_img = Utils.castView(view, R.id.shuaxin_img, "field 'shuaxin_img'", ImageView.class);
    view7f090829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.shopNumber_editText = Utils.findRequiredViewAsType(source, R.id.shopNumber_editText, "field 'shopNumber_editText'", EditText.class);
    // zhe_lin is a whole LinearLayout, so a tap anywhere in that container reaches onAllClick.
    view = Utils.findRequiredView(source, R.id.zhe_lin, "field 'zhe_lin' and method 'onAllClick'");
    target.zhe_lin = Utils.castView(view, R.id.zhe_lin, "field 'zhe_lin'", LinearLayout.class);
    view7f090a88 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.jiantou_img = Utils.findRequiredViewAsType(source, R.id.jiantou_img, "field 'jiantou_img'", ImageView.class);
    target.sq_tv = Utils.findRequiredViewAsType(source, R.id.sq_tv, "field 'sq_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "field 'close_img' and method 'onAllClick'");
    target.close_img = Utils.castView(view, R.id.close_img, "field 'close_img'", ImageView.class);
    view7f090188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing it, so the activity's fields can still be nulled
    // below.
    MapShareBillActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds to these views, including the ones that also have
    // click handlers.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.mMapView = null;
    target.bottom_lin = null;
    target.left_text = null;
    target.shopNumber_recy = null;
    target.yunli_recy = null;
    target.switch_map = null;
    target.clear_tv = null;
    target.beizhu_tv = null;
    target.fadan_tv = null;
    target.yijian_tv = null;
    target.shuaxin_img = null;
    target.shopNumber_editText = null;
    target.zhe_lin = null;
    target.jiantou_img = null;
    target.sq_tv = null;
    target.close_img = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // cleared; this also drops each anonymous listener's hold on target.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f0909c8.setOnClickListener(null);
    view7f0909c8 = null;
    view7f0909bc.setOnClickListener(null);
    view7f0909bc = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f090a67.setOnClickListener(null);
    view7f090a67 = null;
    view7f090829.setOnClickListener(null);
    view7f090829 = null;
    view7f090a88.setOnClickListener(null);
    view7f090a88 = null;
    // close_img is the last of the ten clickable views; any clickable view added in the
    // constructor needs a matching pair of lines here.
    view7f090188.setOnClickListener(null);
    view7f090188 = null;
  }
}
