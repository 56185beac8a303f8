/*
 * Finds each of the activity's views in the source root and writes it into the matching field.
 * Seven of them (the back icon, cancel_tv, outto_lin, cope_txt, guize_tv, phone_tv and
 * complaint_lin) also get a debouncing listener that forwards the tap to onAllClick. Each
 * clickable view is also kept in a field here, so unbind can detach its listener after the
 * activity's fields are nulled. The one-argument constructor binds against the window's decor
 * view, so it can only succeed once the content view is set.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds the views and click handlers of CancelOrderActivity; unbind() reverses this and may run
 * only once.
 */
public class CancelOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then fails with IllegalStateException.
   */
  private CancelOrderActivity target;

  /**
   * Kept so unbind can remove the listener after target.ivBack has been cleared; the other
   * ClickView fields serve the same role for their views.
   */
  private View ivBackClickView;

  private View complaintLinClickView;

  private View copeTxtClickView;

  private View cancelTvClickView;

  private View guizeTvClickView;

  private View outtoLinClickView;

  private View phoneTvClickView;

  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // Binds against the whole window, so every required id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the description string in the message,
    // so a layout without iv_back fails at bind time rather than on later use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView checks that the found view is an ImageView and throws otherwise.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // handled on the main thread, so a double tap reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.worecord_recy = Utils.findRequiredViewAsType(source, R.id.worecord_recy, "field 'worecord_recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onAllClick'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    cancelTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outto_lin, "field 'outto_lin' and method 'onAllClick'");
    target.outto_lin = Utils.castView(view, R.id.outto_lin, "field 'outto_lin'", LinearLayout.class);
    outtoLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.danhao_txt = Utils.findRequiredViewAsType(source, R.id.danhao_txt, "field 'danhao_txt'", TextView.class);
    target.cancelreason_edit = Utils.findRequiredViewAsType(source, R.id.cancelreason_edit, "field 'cancelreason_edit'", EditText.class);
    target.cancelreason_tv = Utils.findRequiredViewAsType(source, R.id.cancelreason_tv, "field 'cancelreason_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cope_txt, "field 'cope_txt' and method 'onAllClick'");
    target.cope_txt = Utils.castView(view, R.id.cope_txt, "field 'cope_txt'", TextView.class);
    copeTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tip_lin = Utils.findRequiredViewAsType(source, R.id.tip_lin, "field 'tip_lin'", LinearLayout.class);
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guize_tv, "field 'guize_tv' and method 'onAllClick'");
    target.guize_tv = Utils.castView(view, R.id.guize_tv, "field 'guize_tv'", TextView.class);
    guizeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phone_tv' and method 'onAllClick'");
    // phone_tv is cast to LinearLayout, not TextView, so the layout must use a LinearLayout or a
    // subclass for this id, or castView throws.
    target.phone_tv = Utils.castView(view, R.id.phone_tv, "field 'phone_tv'", LinearLayout.class);
    phoneTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint_lin, "field 'complaint_lin' and method 'onAllClick'");
    target.complaint_lin = Utils.castView(view, R.id.complaint_lin, "field 'complaint_lin'", LinearLayout.class);
    complaintLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above catches a repeated call.
    this.target = null;

    // From here on the activity's view fields are null for any of its code that runs later.
    target.ivBack = null;
    target.rlyTitle = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.worecord_recy = null;
    target.cancel_tv = null;
    target.outto_lin = null;
    target.danhao_txt = null;
    target.cancelreason_edit = null;
    target.cancelreason_tv = null;
    target.cope_txt = null;
    target.tip_lin = null;
    target.tip_tv = null;
    target.guize_tv = null;
    target.phone_tv = null;
    target.complaint_lin = null;

    // Removing the listeners keeps a late tap from reaching onAllClick once the bindings are
    // cleared.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    complaintLinClickView.setOnClickListener(null);
    complaintLinClickView = null;
    copeTxtClickView.setOnClickListener(null);
    copeTxtClickView = null;
    cancelTvClickView.setOnClickListener(null);
    cancelTvClickView = null;
    guizeTvClickView.setOnClickListener(null);
    guizeTvClickView = null;
    outtoLinClickView.setOnClickListener(null);
    outtoLinClickView = null;
    phoneTvClickView.setOnClickListener(null);
    phoneTvClickView = null;
  }
}
