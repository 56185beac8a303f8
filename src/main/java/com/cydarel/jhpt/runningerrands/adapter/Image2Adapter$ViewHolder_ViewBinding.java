/*
 * Binds the image holder's container and picture views by id for ButterKnife, and clears those
 * fields again on unbind.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class Image2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Image2Adapter.ViewHolder target;

  @UiThread
  public Image2Adapter$ViewHolder_ViewBinding(Image2Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the item layout or has another type.
    target.img_rel = Utils.findRequiredViewAsType(source, R.id.img_rel, "field 'img_rel'", RelativeLayout.class);
    target.img_url = Utils.findRequiredViewAsType(source, R.id.img_url, "field 'img_url'", ImageView.class);
  }

  @Override
  public void unbind() {
    Image2Adapter.ViewHolder target = this.target;
    // A second unbind throws because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_rel = null;
    target.img_url = null;
  }
}
