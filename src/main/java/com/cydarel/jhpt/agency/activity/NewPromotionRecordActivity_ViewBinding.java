/*
 * Binds NewPromotionRecordActivity's title bar, list, swipe layout, two time rows, summary text
 * views and sort_tv. The constructor resolves each id under source, casts it to the field's type
 * and assigns it to the target. iv_back, time_extend_lin, time_earnings_lin and sort_tv also get
 * debouncing listeners that all call target.onAllClick with the tapped view. unbind must be called
 * once afterwards; it nulls all sixteen fields and removes the four listeners.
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

/**
 * 推广记录
 */
public class NewPromotionRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone and a further
   * unbind throws.
   */
  private NewPromotionRecordActivity target;

  /**
   * Holds the iv_back view so unbind can detach its listener; the other three View fields do the
   * same for time_extend_lin, time_earnings_lin and sort_tv.
   */
  private View view2131297332;

  private View view2131297792;

  private View view2131297718;

  private View view2131297689;

  public NewPromotionRecordActivity_ViewBinding(NewPromotionRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and any fields
   * assigned before that point stay set on the target.
   */
  public NewPromotionRecordActivity_ViewBinding(final NewPromotionRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.viTitle = view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    // The debouncing listener filters rapid repeated taps before doClick runs, so one burst of
    // taps does not call onAllClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    // The SwipeRefreshLayout is found under the id swipeLayout, whose name differs from the field
    // it fills.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.time_extend_lin, "field 'time_extend_lin' and method 'onAllClick'");
    target.time_extend_lin = Utils.castView(view, R.id.time_extend_lin, "field 'time_extend_lin'", LinearLayout.class);
    view2131297792 = view;
    // Same handler as iv_back; both time rows route to the single onAllClick, which receives the
    // tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.time_extend_tv = Utils.findRequiredViewAsType(source, R.id.time_extend_tv, "field 'time_extend_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_earnings_lin, "field 'time_earnings_lin' and method 'onAllClick'");
    target.time_earnings_lin = Utils.castView(view, R.id.time_earnings_lin, "field 'time_earnings_lin'", LinearLayout.class);
    view2131297718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.time_earnings_tv = Utils.findRequiredViewAsType(source, R.id.time_earnings_tv, "field 'time_earnings_tv'", TextView.class);
    target.deliver_header_lin = Utils.findRequiredViewAsType(source, R.id.deliver_header_lin, "field 'deliver_header_lin'", LinearLayout.class);
    target.deliver_tv = Utils.findRequiredViewAsType(source, R.id.deliver_tv, "field 'deliver_tv'", TextView.class);
    target.storeNum_tv = Utils.findRequiredViewAsType(source, R.id.storeNum_tv, "field 'storeNum_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sort_tv, "field 'sort_tv' and method 'onAllClick'");
    // sort_tv is both a bound field and a click source, so it is looked up once and the same View
    // gets the listener below.
    target.sort_tv = Utils.castView(view, R.id.sort_tv, "field 'sort_tv'", TextView.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPromotionRecordActivity target = this.target;
    // Guards against a double unbind; clearing target first means any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.list_recy = null;
    target.mSwipeRefreshLayout = null;
    target.time_extend_lin = null;
    target.time_extend_tv = null;
    target.time_earnings_lin = null;
    target.time_earnings_tv = null;
    target.deliver_header_lin = null;
    target.deliver_tv = null;
    target.storeNum_tv = null;
    target.price_tv = null;
    target.sort_tv = null;

    // Each stored view loses its listener and the reference is dropped, so neither the views nor
    // these fields keep the activity reachable.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
    view2131297718.setOnClickListener(null);
    view2131297718 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
  }
}
