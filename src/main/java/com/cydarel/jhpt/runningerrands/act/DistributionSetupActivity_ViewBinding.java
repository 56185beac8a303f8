/*
 * Wires DistributionSetupActivity to its layout. The constructor walks the views in a fixed order
 * and stores each in the activity's field. For the clickable ones it also attaches a listener that
 * hands the tapped view to onAllClick, which must tell them apart by id. unbind() first clears
 * every activity field, then detaches each kept listener. The fee form's EditTexts, Switch and
 * RecyclerView get no listener here, so any reaction to typing or toggling has to come from the
 * activity.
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

import com.cydarel.jhpt.R;

/**
 * Binds DistributionSetupActivity's views and routes its nine clickable views (after_km_img only as
 * a click) to onAllClick; unbind() reverses this and may run only once per instance.
 */
public class DistributionSetupActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() and is null afterwards, which makes a second unbind() throw.
   */
  private DistributionSetupActivity target;

  /**
   * Each clickable view is kept so unbind() can remove its listener.
   */
  private View viewAddTv;

  private View viewIvBack;

  private View viewTvRtTitle;

  private View viewBeforeImg;

  private View viewAfterImg;

  private View viewBeforeKmImg;

  private View viewAfterMoneyImg;

  private View viewBeforeMoneyImg;

  private View viewAfterKmImg;

  /**
   * Looks views up under the window's decor view, so the content view must already be set.
   */
  public DistributionSetupActivity_ViewBinding(DistributionSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributionSetupActivity_ViewBinding(final DistributionSetupActivity target, View source) {
    this.target = target;

    View view;
    // For clickable fields, findRequiredView gets the view, castView checks its class, and then
    // the listener is added. A missing id or wrong class throws IllegalStateException naming the
    // field.
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'onAllClick'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    viewAddTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right-hand title text is clickable on this screen, so onAllClick receives taps on it as
    // well as on the back arrow.
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    viewTvRtTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // The EditTexts are bound with their class checked; the layout must keep them as EditText or
    // binding fails.
    target.freedistance_edit = Utils.findRequiredViewAsType(source, R.id.freedistance_edit, "field 'freedistance_edit'", EditText.class);
    // before_img, after_img, before_km_img, after_money_img, before_money_img and after_km_img all
    // arrive at the same onAllClick. The activity's branching on view id decides what each one
    // does.
    view = Utils.findRequiredView(source, R.id.before_img, "field 'before_img' and method 'onAllClick'");
    target.before_img = Utils.castView(view, R.id.before_img, "field 'before_img'", ImageView.class);
    viewBeforeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_img, "field 'after_img' and method 'onAllClick'");
    target.after_img = Utils.castView(view, R.id.after_img, "field 'after_img'", ImageView.class);
    viewAfterImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.chargedistanceUnit_edit = Utils.findRequiredViewAsType(source, R.id.chargedistanceUnit_edit, "field 'chargedistanceUnit_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.before_km_img, "field 'before_km_img' and method 'onAllClick'");
    target.before_km_img = Utils.castView(view, R.id.before_km_img, "field 'before_km_img'", ImageView.class);
    viewBeforeKmImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_money_img, "field 'after_money_img' and method 'onAllClick'");
    target.after_money_img = Utils.castView(view, R.id.after_money_img, "field 'after_money_img'", ImageView.class);
    viewAfterMoneyImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_money_img, "field 'before_money_img' and method 'onAllClick'");
    target.before_money_img = Utils.castView(view, R.id.before_money_img, "field 'before_money_img'", ImageView.class);
    viewBeforeMoneyImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.chargedistanceUnitFee_edit = Utils.findRequiredViewAsType(source, R.id.chargedistanceUnitFee_edit, "field 'chargedistanceUnitFee_edit'", EditText.class);
    // raiseprice_sw is bound as a Switch without a listener, so its checked state is read or
    // watched by the activity itself.
    target.raiseprice_sw = Utils.findRequiredViewAsType(source, R.id.raiseprice_sw, "field 'raiseprice_sw'", Switch.class);
    target.raiseprice_recy = Utils.findRequiredViewAsType(source, R.id.raiseprice_recy, "field 'raiseprice_recy'", RecyclerView.class);
    target.list_lin = Utils.findRequiredViewAsType(source, R.id.list_lin, "field 'list_lin'", LinearLayout.class);
    // after_km_img is looked up with no field and no cast. The view is kept only here, so the
    // activity cannot reach it through this binding.
    view = Utils.findRequiredView(source, R.id.after_km_img, "method 'onAllClick'");
    viewAfterKmImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionSetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the check above rejects any later call.
    this.target = null;

    // Every activity field bound above is nulled. after_km_img has no field, so it appears only
    // among the listeners below.
    target.add_tv = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.viTitle = null;
    target.freedistance_edit = null;
    target.before_img = null;
    target.after_img = null;
    target.chargedistanceUnit_edit = null;
    target.before_km_img = null;
    target.after_money_img = null;
    target.before_money_img = null;
    target.chargedistanceUnitFee_edit = null;
    target.raiseprice_sw = null;
    target.raiseprice_recy = null;
    target.list_lin = null;

    // All nine kept views lose their listeners and references, in the order they were bound.
    viewAddTv.setOnClickListener(null);
    viewAddTv = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRtTitle.setOnClickListener(null);
    viewTvRtTitle = null;
    viewBeforeImg.setOnClickListener(null);
    viewBeforeImg = null;
    viewAfterImg.setOnClickListener(null);
    viewAfterImg = null;
    viewBeforeKmImg.setOnClickListener(null);
    viewBeforeKmImg = null;
    viewAfterMoneyImg.setOnClickListener(null);
    viewAfterMoneyImg = null;
    viewBeforeMoneyImg.setOnClickListener(null);
    viewBeforeMoneyImg = null;
    viewAfterKmImg.setOnClickListener(null);
    viewAfterKmImg = null;
  }
}
