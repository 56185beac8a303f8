/*
 * Attaches SeeTemplateImgActivity's title-bar views and template image to its fields by id,
 * casting each to the field's type, and forwards debounced back-arrow clicks to onAllClick. unbind
 * nulls every field and removes the back listener, and a second call throws.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class SeeTemplateImgActivity_ViewBinding implements Unbinder {
  private SeeTemplateImgActivity target;

  private View ivBackView;

  /**
   * Looks ids up from the window's decor view, so every bound id must be present in the window's
   * view tree when this runs.
   */
  public SeeTemplateImgActivity_ViewBinding(SeeTemplateImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeTemplateImgActivity_ViewBinding(final SeeTemplateImgActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field's name if its id is missing, so a layout change
    // that drops one of these views fails at bind time.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Held separately so unbind can detach the listener after the ivBack field has been nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.templateLink_img = Utils.findRequiredViewAsType(source, R.id.templateLink_img, "field 'templateLink_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeeTemplateImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.templateLink_img = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
