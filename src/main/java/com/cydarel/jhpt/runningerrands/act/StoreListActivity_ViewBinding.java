/*
 * Connects StoreListActivity's views to its fields and sends back-button taps to its onAllClick.
 * Each required view is looked up in the activity's decor view, or in a given root, and cast to
 * the field's type. unbind reverses this by nulling the fields and removing the click listener,
 * and it can run only once.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class StoreListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null after that marks the bindings as cleared, so a second unbind
   * throws.
   */
  private StoreListActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131297332;

  public StoreListActivity_ViewBinding(StoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // in the error message.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    // The debouncing listener drops rapid repeat taps before they reach onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.title_img = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'title_img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.store_recy = Utils.findRequiredViewAsType(source, R.id.store_recy, "field 'store_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind is stopped by the check above.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.title_img = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.store_recy = null;

    view2131297332.setOnClickListener(null);
    view2131297332 = null;
  }
}
