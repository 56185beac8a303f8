/*
 * Connects OrderListActivity's bound fields and its onAllClick handler to the views in its layout,
 * and disconnects them again. The constructor looks up each view by id and casts it to the field's
 * type. It keeps the back and search views so their listeners can later be removed. Both views
 * forward taps to onAllClick through a debouncing listener. unbind nulls every field and listener,
 * and a second call throws.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;
  private View ivBackClickView;
  private View searchTvClickView;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // The decor view as root lets the lookups cover the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Repeat taps in quick succession are dropped before the activity's handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The field type must match the layout's view class, here LinearLayout, or the cast fails.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", LinearLayout.class);
    target.magicRecy = Utils.findRequiredViewAsType(source, R.id.magic_recy, "field 'magicRecy'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyList'", RecyclerView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'onAllClick'");
    target.search_tv = Utils.castView(view, R.id.search_tv, "field 'search_tv'", TextView.class);
    searchTvClickView = view;
    // A search tap reaches onAllClick, which restarts the order list from page 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // Refuses a second unbind because the target and click views are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlyTitle = null;
    target.magicRecy = null;
    target.mSwipeRefreshLayout = null;
    target.recyList = null;
    target.search_edit = null;
    target.search_tv = null;

    // Listeners are detached through the stored views because the activity's fields were nulled
    // just above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    searchTvClickView.setOnClickListener(null);
    searchTvClickView = null;
  }
}
