/*
 * Looks up OrderFragment's views by id in the source view, stores them in the fragment's fields,
 * and sends clicks on thirteen of them to the single onAllClick method. The views that take clicks
 * are also kept in private fields here, so unbind can still reach them. unbind nulls every
 * fragment field set here, then removes the listeners, and it may be called only once.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Each private View field mirrors one clickable fragment field and exists only so unbind can
   * reach that view after the fragment's own references are cleared.
   */
  private View all_lin;

  private View addpt_lin;

  private View dy_write_off;

  private View binding_rel;

  private View tips_tv;

  private View no_tips_tv;

  private View search_lin;

  private View more_lin;

  private View allstore_tv;

  private View suspend_rel;

  private View message_rel;

  private View no_more_btn;

  private View check_lin;

  /**
   * Every id bound below must exist in source, or this constructor throws before the fragment can
   * use any of its views.
   */
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // These four plain lookups cast straight to the declared type and set no listener.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.magicRecy = Utils.findRequiredViewAsType(source, R.id.magic_recy, "field 'magicRecy'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyList'", RecyclerView.class);
    // Each clickable view follows the same steps: it is found as a plain View, cast for the
    // fragment field, kept locally for unbind, then given a debouncing listener that forwards to
    // onAllClick.
    view = Utils.findRequiredView(source, R.id.all_lin, "field 'all_lin' and method 'onAllClick'");
    target.all_lin = Utils.castView(view, R.id.all_lin, "field 'all_lin'", LinearLayout.class);
    all_lin = view;
    // onAllClick receives the clicked view, so the fragment must tell the thirteen click sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addpt_lin, "field 'addpt_lin' and method 'onAllClick'");
    target.addpt_lin = Utils.castView(view, R.id.addpt_lin, "field 'addpt_lin'", LinearLayout.class);
    addpt_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // dy_write_off is bound as a LinearLayout, so the layout must use that type at this id.
    view = Utils.findRequiredView(source, R.id.dy_write_off, "field 'dy_write_off' and method 'onAllClick'");
    target.dy_write_off = Utils.castView(view, R.id.dy_write_off, "field 'dy_write_off'", LinearLayout.class);
    dy_write_off = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // binding_rel is a RelativeLayout; castView throws if the view at this id is of another type.
    view = Utils.findRequiredView(source, R.id.binding_rel, "field 'binding_rel' and method 'onAllClick'");
    target.binding_rel = Utils.castView(view, R.id.binding_rel, "field 'binding_rel'", RelativeLayout.class);
    binding_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The TextViews tips_tv and no_tips_tv share the same onAllClick handler as the layout
    // containers.
    view = Utils.findRequiredView(source, R.id.tips_tv, "field 'tips_tv' and method 'onAllClick'");
    target.tips_tv = Utils.castView(view, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    tips_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_tips_tv, "field 'no_tips_tv' and method 'onAllClick'");
    target.no_tips_tv = Utils.castView(view, R.id.no_tips_tv, "field 'no_tips_tv'", TextView.class);
    no_tips_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // search_lin is cast to ImageView, not LinearLayout, so the layout must place an image view at
    // this id.
    view = Utils.findRequiredView(source, R.id.search_lin, "field 'search_lin' and method 'onAllClick'");
    target.search_lin = Utils.castView(view, R.id.search_lin, "field 'search_lin'", ImageView.class);
    search_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // more_lin is also cast to ImageView.
    view = Utils.findRequiredView(source, R.id.more_lin, "field 'more_lin' and method 'onAllClick'");
    target.more_lin = Utils.castView(view, R.id.more_lin, "field 'more_lin'", ImageView.class);
    more_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allstore_tv, "field 'allstore_tv' and method 'onAllClick'");
    target.allstore_tv = Utils.castView(view, R.id.allstore_tv, "field 'allstore_tv'", TextView.class);
    allstore_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The deliver, time and source header containers and their labels take no clicks here, so only
    // the fragment keeps references to them.
    target.deliver_header_lin = Utils.findRequiredViewAsType(source, R.id.deliver_header_lin, "field 'deliver_header_lin'", LinearLayout.class);
    target.deliver_tv = Utils.findRequiredViewAsType(source, R.id.deliver_tv, "field 'deliver_tv'", TextView.class);
    target.time_header_lin = Utils.findRequiredViewAsType(source, R.id.time_header_lin, "field 'time_header_lin'", LinearLayout.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.source_header_lin = Utils.findRequiredViewAsType(source, R.id.source_header_lin, "field 'source_header_lin'", LinearLayout.class);
    target.source_tv = Utils.findRequiredViewAsType(source, R.id.source_tv, "field 'source_tv'", TextView.class);
    // suspend_rel is clickable and is kept for unbind, like the other clickable RelativeLayouts.
    view = Utils.findRequiredView(source, R.id.suspend_rel, "field 'suspend_rel' and method 'onAllClick'");
    target.suspend_rel = Utils.castView(view, R.id.suspend_rel, "field 'suspend_rel'", RelativeLayout.class);
    suspend_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_rel, "field 'message_rel' and method 'onAllClick'");
    target.message_rel = Utils.castView(view, R.id.message_rel, "field 'message_rel'", RelativeLayout.class);
    message_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // hasNoRead_view is found as a plain View with no cast, so any view class at this id is
    // accepted.
    target.hasNoRead_view = Utils.findRequiredView(source, R.id.hasNoRead_view, "field 'hasNoRead_view'");
    // no_more_btn is a TextView that takes clicks through onAllClick.
    view = Utils.findRequiredView(source, R.id.no_more_btn, "field 'no_more_btn' and method 'onAllClick'");
    target.no_more_btn = Utils.castView(view, R.id.no_more_btn, "field 'no_more_btn'", TextView.class);
    no_more_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // batchDeal_lin is only looked up, whereas check_lin below takes clicks.
    target.batchDeal_lin = Utils.findRequiredViewAsType(source, R.id.batchDeal_lin, "field 'batchDeal_lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_lin, "field 'check_lin' and method 'onAllClick'");
    target.check_lin = Utils.castView(view, R.id.check_lin, "field 'check_lin'", LinearLayout.class);
    check_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The checkbox, the selected-count text and the left, center and right labels get no listeners
    // here, so their clicks do not reach onAllClick through this class.
    target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.checkBoxAll, "field 'checkBoxAll'", CheckBox.class);
    target.selectedOrderCount = Utils.findRequiredViewAsType(source, R.id.selectedOrderCount, "field 'selectedOrderCount'", TextView.class);
    target.left_tv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left_tv'", TextView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // target is nulled before the cleanup, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment view field set in the constructor is cleared, so the fragment keeps no view
    // references after unbinding.
    target.rlyTitle = null;
    target.magicRecy = null;
    target.mSwipeRefreshLayout = null;
    target.recyList = null;
    target.all_lin = null;
    target.addpt_lin = null;
    target.dy_write_off = null;
    target.binding_rel = null;
    target.tips_tv = null;
    target.no_tips_tv = null;
    target.search_lin = null;
    target.more_lin = null;
    target.allstore_tv = null;
    target.deliver_header_lin = null;
    target.deliver_tv = null;
    target.time_header_lin = null;
    target.time_tv = null;
    target.source_header_lin = null;
    target.source_tv = null;
    target.suspend_rel = null;
    target.tv = null;
    target.message_rel = null;
    target.hasNoRead_view = null;
    target.no_more_btn = null;
    target.batchDeal_lin = null;
    target.check_lin = null;
    target.checkBoxAll = null;
    target.selectedOrderCount = null;
    target.left_tv = null;
    target.center_tv = null;
    target.right_tv = null;

    // Listeners are removed through the locally kept views, because the fragment fields were
    // nulled above; each local reference is dropped right after.
    all_lin.setOnClickListener(null);
    all_lin = null;
    addpt_lin.setOnClickListener(null);
    addpt_lin = null;
    dy_write_off.setOnClickListener(null);
    dy_write_off = null;
    binding_rel.setOnClickListener(null);
    binding_rel = null;
    tips_tv.setOnClickListener(null);
    tips_tv = null;
    no_tips_tv.setOnClickListener(null);
    no_tips_tv = null;
    search_lin.setOnClickListener(null);
    search_lin = null;
    more_lin.setOnClickListener(null);
    more_lin = null;
    allstore_tv.setOnClickListener(null);
    allstore_tv = null;
    suspend_rel.setOnClickListener(null);
    suspend_rel = null;
    message_rel.setOnClickListener(null);
    message_rel = null;
    no_more_btn.setOnClickListener(null);
    no_more_btn = null;
    check_lin.setOnClickListener(null);
    check_lin = null;
  }
}
