/*
 * Binds the record screen's title bar, refresh layout and list into the activity's fields. The
 * back arrow and the right-hand title text are wired to onAllClick through debounced listeners.
 * unbind clears these fields and detaches both listeners, and it fails if called twice.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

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

/**
 * Binds the views and click handlers of NewExpressRecordActivity; unbind() reverses this and may
 * run only once.
 */
public class NewExpressRecordActivity_ViewBinding implements Unbinder {
  private NewExpressRecordActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackClickView;

  private View tvRtTitleClickView;

  public NewExpressRecordActivity_ViewBinding(NewExpressRecordActivity target) {
    // Binds from the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public NewExpressRecordActivity_ViewBinding(final NewExpressRecordActivity target, View source) {
    this.target = target;

    View view;
    // Looked up raw, then cast, so the uncast view can get a listener and be stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The list field rlvLevel is bound to the worecord_recy id.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.worecord_recy, "field 'rlvLevel'", RecyclerView.class);
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
  }

  @Override
  public void unbind() {
    NewExpressRecordActivity target = this.target;
    // Null target means unbind already ran; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.mSwipeRefreshLayout = null;
    target.rlvLevel = null;
    target.viTitle = null;

    // Listeners are removed after the fields are cleared, using the views saved at bind time.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRtTitleClickView.setOnClickListener(null);
    tvRtTitleClickView = null;
  }
}
