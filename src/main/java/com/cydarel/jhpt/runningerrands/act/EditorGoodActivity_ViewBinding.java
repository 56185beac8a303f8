/*
 * Finds the EditorGoodActivity views in a root view, stores them in the activity's fields and
 * gives iv_back and save_tv listeners that call onAllClick. Those two views are also kept here so
 * unbind() can drop their listeners after nulling the activity's fields.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds the views and click handlers of EditorGoodActivity; unbind() reverses this and may run
 * only once.
 */
public class EditorGoodActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null value marks the binding as already cleared.
   */
  private EditorGoodActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view.
   */
  private View ivBackClickView;

  /**
   * Same role for save_tv.
   */
  private View saveTvClickView;

  /**
   * Uses the window's decor view as root, so setContentView must already have run.
   */
  public EditorGoodActivity_ViewBinding(EditorGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditorGoodActivity_ViewBinding(final EditorGoodActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is a plain View, so no cast is needed; the lookup still throws IllegalStateException
    // if the id is missing.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Debounced, so a burst of taps delivers one onAllClick; the handler tells back and save apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.icon_goods_img = Utils.findRequiredViewAsType(source, R.id.icon_goods_img, "field 'icon_goods_img'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.categoryName_tv = Utils.findRequiredViewAsType(source, R.id.categoryName_tv, "field 'categoryName_tv'", TextView.class);
    target.originAmount_tv = Utils.findRequiredViewAsType(source, R.id.originAmount_tv, "field 'originAmount_tv'", TextView.class);
    target.id_tv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
    target.quantity_edit = Utils.findRequiredViewAsType(source, R.id.quantity_edit, "field 'quantity_edit'", EditText.class);
    target.status_switch = Utils.findRequiredViewAsType(source, R.id.status_switch, "field 'status_switch'", Switch.class);
    // save_tv is both a field and a click source, so it is looked up untyped, cast, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onAllClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  /**
   * Clears the fields first, then detaches both listeners, each of which holds the activity
   * through the captured target.
   */
  @Override
  public void unbind() {
    EditorGoodActivity target = this.target;
    // A second call throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.icon_goods_img = null;
    target.name_tv = null;
    target.categoryName_tv = null;
    target.originAmount_tv = null;
    target.id_tv = null;
    target.quantity_edit = null;
    target.status_switch = null;
    target.save_tv = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    saveTvClickView.setOnClickListener(null);
    saveTvClickView = null;
  }
}
