/*
 * Finds the capacity-setting screen's ten fields in the decor view or in a given source. Two of
 * them, the back icon and the unbind text, also get debounced listeners that call onAllClick.
 * Those two views are also kept in viewIvBack and viewUnbindTv, because unbind nulls the
 * activity's fields before it detaches the listeners. The lookups follow the activity's field
 * order, and a missing id or a wrong type throws an exception naming the field.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds CapacitySettingActivity's views and routes iv_back and unbind_tv clicks to onAllClick;
 * unbind() reverses this and may run only once per instance.
 */
public class CapacitySettingActivity_ViewBinding implements Unbinder {
  private CapacitySettingActivity target;

  private View viewIvBack;

  private View viewUnbindTv;

  public CapacitySettingActivity_ViewBinding(CapacitySettingActivity target) {
    // Searches the whole window, so the layout must already be set for the required lookups to
    // succeed.
    this(target, target.getWindow().getDecorView());
  }

  public CapacitySettingActivity_ViewBinding(final CapacitySettingActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // The description names both the field and the method, so a missing iv_back is reported as
    // breaking both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.yunli_logo_img = Utils.findRequiredViewAsType(source, R.id.yunli_logo_img, "field 'yunli_logo_img'", ImageView.class);
    target.deliveryName_tv = Utils.findRequiredViewAsType(source, R.id.deliveryName_tv, "field 'deliveryName_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    // Bound whether or not the activity later hides this view; a view set to GONE simply gets no
    // clicks.
    view = Utils.findRequiredView(source, R.id.unbind_tv, "field 'unbind_tv' and method 'onAllClick'");
    target.unbind_tv = Utils.castView(view, R.id.unbind_tv, "field 'unbind_tv'", TextView.class);
    viewUnbindTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CapacitySettingActivity target = this.target;
    // The first call set target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.yunli_logo_img = null;
    target.deliveryName_tv = null;
    target.status_tv = null;
    target.balance_tv = null;
    target.unbind_tv = null;

    // Listeners are removed through the kept views, because the activity's fields were nulled just
    // above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewUnbindTv.setOnClickListener(null);
    viewUnbindTv = null;
  }
}
