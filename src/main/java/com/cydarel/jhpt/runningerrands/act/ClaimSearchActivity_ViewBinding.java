/*
 * Wires a ClaimSearchActivity's views to its fields and its click handler, and undoes that wiring
 * on request. The constructor looks up each view by id under the given root and casts it into the
 * target's field. Clicks on the back icon, the store text and the search text go through debounced
 * listeners that all call onAllClick. unbind may run once; it nulls the fields and detaches the
 * three listeners.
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

public class ClaimSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ClaimSearchActivity target;

  /**
   * view1 to view3 keep the three clickable views so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view1;

  private View view2;

  private View view3;

  public ClaimSearchActivity_ViewBinding(ClaimSearchActivity target) {
    // Searches from the activity's window decor view, so every id must exist somewhere in the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimSearchActivity_ViewBinding(final ClaimSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a renamed or
    // removed view shows up here rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1 = view;
    // The listener captures target directly, not this.target, so it keeps forwarding clicks until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allstore_tv, "field 'allstore_tv' and method 'onAllClick'");
    target.allstore_tv = Utils.castView(view, R.id.allstore_tv, "field 'allstore_tv'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'onAllClick'");
    target.search_tv = Utils.castView(view, R.id.search_tv, "field 'search_tv'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlvClaim = Utils.findRequiredViewAsType(source, R.id.claim_recy, "field 'rlvClaim'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClaimSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.allstore_tv = null;
    target.rlyTitle = null;
    target.edit_search = null;
    target.search_tv = null;
    target.mSwipeRefreshLayout = null;
    target.rlvClaim = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
