/*
 * Connects MyCpuponActivity's bound fields and its back-button tap to the inflated views, and
 * releases them on unbind. The one-argument constructor searches the activity's decor view, and
 * every lookup fails when its id is absent. Back-button taps reach onAllClick through a debouncing
 * listener. unbind works once: it clears its target first, so a second call throws, then nulls the
 * seven fields and detaches the click listener.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class MyCpuponActivity_ViewBinding implements Unbinder {
  private MyCpuponActivity target;

  /**
   * Holds the back button so unbind can remove the listener set on it.
   */
  private View view7f090434;

  public MyCpuponActivity_ViewBinding(MyCpuponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCpuponActivity_ViewBinding(final MyCpuponActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Found as a plain View first so the same reference can be cast into ivBack, kept for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.rlv_cpupon = Utils.findRequiredViewAsType(source, R.id.rlv_cpupon, "field 'rlv_cpupon'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCpuponActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rlv_cpupon = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listener drops its reference to the activity, which the view could otherwise
    // keep alive.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
  }
}
