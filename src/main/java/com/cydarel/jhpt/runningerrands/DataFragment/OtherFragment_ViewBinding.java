/*
 * Connects OtherFragment's annotated view fields to views found under a root view. Clicks on the
 * start and end date texts are routed to the fragment's onAllClick through a debouncing listener.
 * unbind reverses all of this and can run only once.
 */
package com.cydarel.jhpt.runningerrands.DataFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  private View startTvView;
  private View endTvView;

  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    target.screen_recy = Utils.findRequiredViewAsType(source, R.id.screen_recy, "field 'screen_recy'", RecyclerView.class);
    target.date_recy = Utils.findRequiredViewAsType(source, R.id.date_recy, "field 'date_recy'", RecyclerView.class);
    target.time_lin = Utils.findRequiredViewAsType(source, R.id.time_lin, "field 'time_lin'", LinearLayout.class);
    target.data_recy = Utils.findRequiredViewAsType(source, R.id.data_recy, "field 'data_recy'", RecyclerView.class);
    View view;
    // The start view is looked up untyped first because it is also kept in startTvView, which lets
    // unbind detach its listener later.
    view = Utils.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'onAllClick'");
    target.start_tv = Utils.castView(view, R.id.start_tv, "field 'start_tv'", TextView.class);
    startTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'onAllClick'");
    target.end_tv = Utils.castView(view, R.id.end_tv, "field 'end_tv'", TextView.class);
    endTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.other_tv = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'other_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screen_recy = null;
    target.date_recy = null;
    target.time_lin = null;
    target.data_recy = null;
    target.start_tv = null;
    target.end_tv = null;
    target.other_tv = null;

    // Removing the listeners stops later taps from reaching a fragment whose view fields are now
    // null.
    startTvView.setOnClickListener(null);
    startTvView = null;
    endTvView.setOnClickListener(null);
    endTvView = null;
  }
}
