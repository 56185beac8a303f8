/*
 * Connects HomeFragment to its layout. The constructor finds each view in the given root, casts it
 * to the field's type and stores it on the fragment. It also routes clicks on storeNum_lin to
 * onAllClick through a debouncing listener. unbind nulls every field and detaches that listener,
 * which is why the fragment's callbacks check its views for null. The constructor must run before
 * the fragment uses its views, and unbind may run only once.
 */
package com.cydarel.jhpt.agency.fragment;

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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private HomeFragment target;

  /**
   * Keeps the clickable view so unbind can still remove its listener after the fragment's field is
   * nulled.
   */
  private View view2131231744;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cr_recy = Utils.findRequiredViewAsType(source, R.id.commissionrecords_recy, "field 'cr_recy'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.storeNum_tv = Utils.findRequiredViewAsType(source, R.id.storeNum_tv, "field 'storeNum_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.storeNum_lin, "field 'storeNum_lin' and method 'onAllClick'");
    target.storeNum_lin = Utils.castView(view, R.id.storeNum_lin, "field 'storeNum_lin'", LinearLayout.class);
    view2131231744 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one, so a double tap starts
    // NewPromotionRecordActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlyTitle = null;
    target.iv_back = null;
    target.tv_title = null;
    target.cr_recy = null;
    target.mSwipeRefreshLayout = null;
    target.storeNum_tv = null;
    target.price_tv = null;
    target.storeNum_lin = null;

    view2131231744.setOnClickListener(null);
    view2131231744 = null;
  }
}
