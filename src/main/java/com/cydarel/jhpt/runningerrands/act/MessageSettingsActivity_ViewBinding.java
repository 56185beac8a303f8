/*
 * Finds MessageSettingsActivity's title-bar views and message list in a root view and assigns them
 * to the activity, with only the back icon sent to onAllClick through a debouncing listener.
 * unbind() nulls the six view fields, detaches that listener, and throws if called again because
 * the target is cleared first.
 */
package com.cydarel.jhpt.runningerrands.act;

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
 * Binds MessageSettingsActivity's title bar and message-setting list; back calls onAllClick.
 */
public class MessageSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(); a null value marks the bindings as already released.
   */
  private MessageSettingsActivity target;

  /**
   * The only click view, kept solely so unbind() can remove its listener.
   */
  private View ivBackView;

  /**
   * Uses the decor view as the root, so the activity's layout must be set before this is called.
   */
  public MessageSettingsActivity_ViewBinding(MessageSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageSettingsActivity_ViewBinding(final MessageSettingsActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is a plain View field, so it needs no cast.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRtTitle is bound but gets no listener here, in line with the activity's @OnClick list,
    // which names only iv_back.
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.msg_recy = Utils.findRequiredViewAsType(source, R.id.msg_recy, "field 'msg_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes a second call throw instead of running
    // again.
    MessageSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.msg_recy = null;

    // The listener holds the activity, so it is removed to stop the view from keeping the activity
    // reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
