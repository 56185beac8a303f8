/*
 * Connects MineFragment to its layout. The constructor looks up each required view in source by id
 * and stores it in the fragment's field, and the lookup fails if a view is missing or has the
 * wrong type. It also gives the eight entry rows debouncing click listeners. unbind can run only
 * once: it clears the fragment's fields and removes the row listeners, and a second call throws.
 */
package com.cydarel.jhpt.agency.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds MineFragment's views and its entry rows, which all route clicks to onAllClick; unbind reverses both.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to detect a second call.
   */
  private MineFragment target;

  /**
   * The eight row views are kept so that unbind can remove their listeners. Each field holds the
   * view found in the block that assigns it.
   */
  private View view2131300101;

  private View view2131300102;

  private View view2131300103;

  private View view2131300104;

  private View view2131300105;

  private View view2131300106;

  private View view2131300107;

  private View view2131300108;

  /**
   * Must run after the layout has been inflated into source. The quoted descriptions name the
   * field and the method, so a lookup failure reports which binding broke.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is found as a plain View, cast to the field's type,
    // remembered for unbind, and then given its listener.
    View view;
    // The five display views take no clicks, so each is found and cast in a single step.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_lin, "field 'withdraw_lin' and method 'onAllClick'");
    target.withdraw_lin = Utils.castView(view, R.id.withdraw_lin, "field 'withdraw_lin'", LinearLayout.class);
    view2131300101 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row; onAllClick switches on its id.
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawrecord_lin, "field 'withdrawrecord_lin' and method 'onAllClick'");
    target.withdrawrecord_lin = Utils.castView(view, R.id.withdrawrecord_lin, "field 'withdrawrecord_lin'", LinearLayout.class);
    view2131300102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowingwater_lin, "field 'flowingwater_lin' and method 'onAllClick'");
    target.flowingwater_lin = Utils.castView(view, R.id.flowingwater_lin, "field 'flowingwater_lin'", LinearLayout.class);
    view2131300103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_lin, "field 'promotion_lin' and method 'onAllClick'");
    target.promotion_lin = Utils.castView(view, R.id.promotion_lin, "field 'promotion_lin'", LinearLayout.class);
    view2131300104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeinvitation_lin, "field 'storeinvitation_lin' and method 'onAllClick'");
    target.storeinvitation_lin = Utils.castView(view, R.id.storeinvitation_lin, "field 'storeinvitation_lin'", LinearLayout.class);
    view2131300105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareimg_lin, "field 'shareimg_lin' and method 'onAllClick'");
    target.shareimg_lin = Utils.castView(view, R.id.shareimg_lin, "field 'shareimg_lin'", LinearLayout.class);
    view2131300106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.administration_lin, "field 'administration_lin' and method 'onAllClick'");
    target.administration_lin = Utils.castView(view, R.id.administration_lin, "field 'administration_lin'", LinearLayout.class);
    view2131300107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Same pattern for the last row; inside onAllClick its click goes to jumpruleUtil instead of
    // an Intent.
    view = Utils.findRequiredView(source, R.id.modify_lin, "field 'modify_lin' and method 'onAllClick'");
    target.modify_lin = Utils.castView(view, R.id.modify_lin, "field 'modify_lin'", LinearLayout.class);
    view2131300108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  /**
   * Reads target into a local before nulling the field, so the fragment's fields can still be
   * cleared through the local.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null. Callbacks that arrive later, such as the
    // balance response, must check them, as walletbalance does.
    target.rlyTitle = null;
    target.tv_title = null;
    target.name_tv = null;
    target.phone_tv = null;
    target.balance_tv = null;
    target.withdraw_lin = null;
    target.withdrawrecord_lin = null;
    target.flowingwater_lin = null;
    target.promotion_lin = null;
    target.storeinvitation_lin = null;
    target.shareimg_lin = null;
    target.administration_lin = null;
    target.modify_lin = null;

    // Removing the listeners drops their references to the fragment, so the row views no longer
    // keep it alive.
    view2131300101.setOnClickListener(null);
    view2131300101 = null;
    view2131300102.setOnClickListener(null);
    view2131300102 = null;
    view2131300103.setOnClickListener(null);
    view2131300103 = null;
    view2131300104.setOnClickListener(null);
    view2131300104 = null;
    view2131300105.setOnClickListener(null);
    view2131300105 = null;
    view2131300106.setOnClickListener(null);
    view2131300106 = null;
    view2131300107.setOnClickListener(null);
    view2131300107 = null;
    view2131300108.setOnClickListener(null);
    view2131300108 = null;
  }
}
