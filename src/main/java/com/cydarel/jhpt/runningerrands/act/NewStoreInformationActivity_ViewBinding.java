/*
 * Links NewStoreInformationActivity's view fields to views found under a root view. It gives seven
 * of those views click listeners that all call the activity's single onAllClick, passing in the
 * clicked view. unbind must be called at most once. It sets every field to null and removes all
 * seven listeners, so the views stop calling into the activity.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class NewStoreInformationActivity_ViewBinding implements Unbinder {
  private NewStoreInformationActivity target;

  /**
   * Each of the seven View fields holds one clickable view so unbind can remove its listener.
   */
  private View view7f090434;

  private View view7f090346;

  private View view7f090345;

  private View view7f0903d8;

  private View view7f090a87;

  private View view7f0906b0;

  private View view7f0903ae;

  public NewStoreInformationActivity_ViewBinding(NewStoreInformationActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public NewStoreInformationActivity_ViewBinding(final NewStoreInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the error message
    // names the field.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Each clickable view is looked up once and then used both to set the field and to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.storeName_tv = Utils.findRequiredViewAsType(source, R.id.storeName_tv, "field 'storeName_tv'", EditText.class);
    target.shopkeepe_edit = Utils.findRequiredViewAsType(source, R.id.shopkeepe_edit, "field 'shopkeepe_edit'", EditText.class);
    target.addressDetail_tv = Utils.findRequiredViewAsType(source, R.id.addressDetail_tv, "field 'addressDetail_tv'", EditText.class);
    // castView checks the found view's type and throws if the layout declares a different class
    // from the one given here.
    view = Utils.findRequiredView(source, R.id.getarea_lin, "field 'getarea_lin' and method 'onAllClick'");
    target.getarea_lin = Utils.castView(view, R.id.getarea_lin, "field 'getarea_lin'", RelativeLayout.class);
    view7f090346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getaddress_tv, "field 'getaddress_tv' and method 'onAllClick'");
    // getaddress_tv is bound as a RelativeLayout, not a TextView, so the activity must use it as a
    // layout.
    target.getaddress_tv = Utils.castView(view, R.id.getaddress_tv, "field 'getaddress_tv'", RelativeLayout.class);
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.region_edit = Utils.findRequiredViewAsType(source, R.id.region_edit, "field 'region_edit'", TextView.class);
    // industry_edit is both a field and a click target, and its clicks go to the same onAllClick
    // as the back button.
    view = Utils.findRequiredView(source, R.id.industry_edit, "field 'industry_edit' and method 'onAllClick'");
    target.industry_edit = Utils.castView(view, R.id.industry_edit, "field 'industry_edit'", TextView.class);
    view7f0903d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    // setindustry_edit_tv, zhuankai_img and the fields after them up to putstore_tv are plain
    // lookups with no listener.
    target.setindustry_edit_tv = Utils.findRequiredViewAsType(source, R.id.setindustry_edit_tv, "field 'setindustry_edit_tv'", EditText.class);
    target.zhuankai_img = Utils.findRequiredViewAsType(source, R.id.zhuankai_img, "field 'zhuankai_img'", ImageView.class);
    // Tapping zhanshi_rel also goes to onAllClick, which must tell the views apart by the id of
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.zhanshi_rel, "field 'zhanshi_rel' and method 'onAllClick'");
    target.zhanshi_rel = Utils.castView(view, R.id.zhanshi_rel, "field 'zhanshi_rel'", RelativeLayout.class);
    view7f090a87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.view_lin = Utils.findRequiredViewAsType(source, R.id.view_lin, "field 'view_lin'", LinearLayout.class);
    target.photo_recy = Utils.findRequiredViewAsType(source, R.id.photo_recy, "field 'photo_recy'", RecyclerView.class);
    target.tip_lin = Utils.findRequiredViewAsType(source, R.id.tip_lin, "field 'tip_lin'", LinearLayout.class);
    target.zhankai_tv = Utils.findRequiredViewAsType(source, R.id.zhankai_tv, "field 'zhankai_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.putstore_tv, "field 'putstore_tv' and method 'onAllClick'");
    target.putstore_tv = Utils.castView(view, R.id.putstore_tv, "field 'putstore_tv'", TextView.class);
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // ientification_tv is an EditText, and a tap on it is also sent to onAllClick.
    view = Utils.findRequiredView(source, R.id.ientification_tv, "field 'ientification_tv' and method 'onAllClick'");
    target.ientification_tv = Utils.castView(view, R.id.ientification_tv, "field 'ientification_tv'", EditText.class);
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The last two fields are looked up without listeners.
    target.unify_tv = Utils.findRequiredViewAsType(source, R.id.unify_tv, "field 'unify_tv'", TextView.class);
    target.storePhone_tv = Utils.findRequiredViewAsType(source, R.id.storePhone_tv, "field 'storePhone_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewStoreInformationActivity target = this.target;
    // Throws on a repeat unbind, after which every field here is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 fields are set to null so the activity holds no references to these views.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.storeName_tv = null;
    target.shopkeepe_edit = null;
    target.addressDetail_tv = null;
    target.getarea_lin = null;
    target.getaddress_tv = null;
    target.region_edit = null;
    target.industry_edit = null;
    target.area_tv = null;
    target.setindustry_edit_tv = null;
    target.zhuankai_img = null;
    target.zhanshi_rel = null;
    target.view_lin = null;
    target.photo_recy = null;
    target.tip_lin = null;
    target.zhankai_tv = null;
    target.title_tv = null;
    target.putstore_tv = null;
    target.ientification_tv = null;
    target.unify_tv = null;
    target.storePhone_tv = null;

    // Each clickable view has its listener removed and is then dropped, in the same order they
    // were bound.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
    view7f090a87.setOnClickListener(null);
    view7f090a87 = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
  }
}
