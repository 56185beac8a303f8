/*
 * Connects DldRoleManagementActivity's annotated fields to the views in its layout and routes
 * clicks on the back and add buttons to onAllClick. The constructor looks up each required view
 * under a root view and assigns it to the activity. unbind clears those fields and the two click
 * listeners and can be called only once.
 */
package com.cydarel.jhpt.agency.activity;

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

public class DldRoleManagementActivity_ViewBinding implements Unbinder {
  private DldRoleManagementActivity target;

  private View view2131297332;

  private View view2131296331;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   */
  public DldRoleManagementActivity_ViewBinding(DldRoleManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DldRoleManagementActivity_ViewBinding(final DldRoleManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // A required lookup fails with the quoted field description if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept in a field so unbind can later remove this view's click listener.
    view2131297332 = view;
    // Clicks are forwarded to the activity's onAllClick through a debouncing listener.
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
    view2131296331 = view;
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
    DldRoleManagementActivity target = this.target;
    // A second call to unbind throws, because the target was set to null the first time.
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

    // Removing the listeners stops the views from keeping references that forward clicks to the
    // released activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
  }
}
