/*
 * Connects WriteOffActivity's view fields to views in its layout, and disconnects them again. The
 * constructor finds each view by id and stores it in the activity's matching field. It routes
 * clicks on iv_back and time_tv to the activity's onAllClick through a debouncing listener. unbind
 * then clears every field and detaches both listeners. It works only once: a second call throws.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class WriteOffActivity_ViewBinding implements Unbinder {
  private WriteOffActivity target;

  /**
   * Kept only so unbind can detach the click listener that was set on this view.
   */
  private View ivBackView;

  private View timeTvView;

  public WriteOffActivity_ViewBinding(WriteOffActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOffActivity_ViewBinding(final WriteOffActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // findRequiredView fails if the id is not in the layout. The description string names the
    // field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. This stops a
    // double tap from running onAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // time_tv is both a bound field and a click source, so its view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onAllClick'");
    target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
    timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // findRequiredViewAsType also fails if the view found under the id is not of the stated class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'rlvLevel'", RecyclerView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    WriteOffActivity target = this.target;
    // The target field is the bound flag. Null means unbind already ran, so a second call fails
    // here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.time_tv = null;
    target.mSwipeRefreshLayout = null;
    target.rlvLevel = null;
    target.search_edit = null;

    // Removing the listeners stops these views from keeping anonymous listeners that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
  }
}
