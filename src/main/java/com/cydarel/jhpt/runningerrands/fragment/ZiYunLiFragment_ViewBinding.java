/*
 * Connects ZiYunLiFragment's two grids and two section layouts to views found by id under the
 * source view, and clears them again on unbind. The constructor must run before the fragment uses
 * those fields. unbind may be called only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class ZiYunLiFragment_ViewBinding implements Unbinder {
  private ZiYunLiFragment target;

  @UiThread
  public ZiYunLiFragment_ViewBinding(ZiYunLiFragment target, View source) {
    this.target = target;

    target.yibind_recy = Utils.findRequiredViewAsType(source, R.id.yibind_recy, "field 'yibind_recy'", RecyclerView.class);
    target.unbind_recy = Utils.findRequiredViewAsType(source, R.id.unbind_recy, "field 'unbind_recy'", RecyclerView.class);
    target.has_lin = Utils.findRequiredViewAsType(source, R.id.has_lin, "field 'has_lin'", LinearLayout.class);
    target.no_lin = Utils.findRequiredViewAsType(source, R.id.no_lin, "field 'no_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiYunLiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields are nulled is what lets a repeated unbind be
    // detected.
    this.target = null;

    target.yibind_recy = null;
    target.unbind_recy = null;
    target.has_lin = null;
    target.no_lin = null;
  }
}
