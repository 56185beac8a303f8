/*
 * Connects RefusalRefundActivity's view fields to layout views by id and routes clicks on the
 * back, close and confirm views to its onAllClick. unbind later clears those fields and click
 * listeners.
 */
package com.cydarel.jhpt.runningerrands.act;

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

public class RefusalRefundActivity_ViewBinding implements Unbinder {
  private RefusalRefundActivity target;

  /**
   * These click targets are kept so that unbind can remove their listeners.
   */
  private View viewIvBack;
  private View viewCloseTv;
  private View viewOkTv;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public RefusalRefundActivity_ViewBinding(RefusalRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefusalRefundActivity_ViewBinding(final RefusalRefundActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // findRequiredView throws when the id is absent from the layout. Its message names the field
    // and method, so a layout change that drops a view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Butterknife's debouncing listener drops further clicks until the next main-thread frame, so
    // a fast double tap is delivered to onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.reason_recy, "field 'recy'", RecyclerView.class);
    target.mRlvImage = Utils.findRequiredViewAsType(source, R.id.image_recy, "field 'mRlvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'close_tv' and method 'onAllClick'");
    target.close_tv = Utils.castView(view, R.id.close_tv, "field 'close_tv'", TextView.class);
    viewCloseTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'ok_tv' and method 'onAllClick'");
    target.ok_tv = Utils.castView(view, R.id.ok_tv, "field 'ok_tv'", TextView.class);
    viewOkTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.reason_edit = Utils.findRequiredViewAsType(source, R.id.reason_edit, "field 'reason_edit'", EditText.class);
    target.evidenceNeed_lin = Utils.findRequiredViewAsType(source, R.id.evidenceNeed_lin, "field 'evidenceNeed_lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RefusalRefundActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.recy = null;
    target.mRlvImage = null;
    target.close_tv = null;
    target.ok_tv = null;
    target.reason_edit = null;
    target.evidenceNeed_lin = null;

    // Removing the listeners stops the views from holding references back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewCloseTv.setOnClickListener(null);
    viewCloseTv = null;
    viewOkTv.setOnClickListener(null);
    viewOkTv = null;
  }
}
