/*
 * Connects RoleManagementActivity to its layout. Each bound field is looked up by id in the source
 * view and cast to its declared type. The back and add views get click listeners that forward to
 * onAllClick, debounced so that rapid repeated taps are dropped. unbind reverses all of this by
 * clearing the fields and both listeners, and it may run only once.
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

public class RoleManagementActivity_ViewBinding implements Unbinder {
  private RoleManagementActivity target;

  private View ivBackView;

  private View addclerkView;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's view tree.
   */
  public RoleManagementActivity_ViewBinding(RoleManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoleManagementActivity_ViewBinding(final RoleManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent, rather than
    // leaving the field null.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the listener from this same view after the field has been cleared.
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
    view = Utils.findRequiredView(source, R.id.addclerk, "field 'addclerk' and method 'onAllClick'");
    target.addclerk = Utils.castView(view, R.id.addclerk, "field 'addclerk'", LinearLayout.class);
    addclerkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rlvLevel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoleManagementActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.addclerk = null;
    target.mSwipeRefreshLayout = null;
    target.rlvLevel = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addclerkView.setOnClickListener(null);
    addclerkView = null;
  }
}
