/*
 * Connects BecomeAgentActivity's annotated fields to views in its layout and routes clicks on the
 * back, address, phone and submit views to onAllClick. The constructor must run after the content
 * view is set, because it looks up every view by id. unbind reverses all of this and may be called
 * only once.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class BecomeAgentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BecomeAgentActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewAddressTv;

  private View viewOkTv;

  private View viewPhoneTv;

  public BecomeAgentActivity_ViewBinding(BecomeAgentActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BecomeAgentActivity_ViewBinding(final BecomeAgentActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has the wrong type, and the
    // message names the field.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onAllClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap cannot
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'address_tv' and method 'onAllClick'");
    target.address_tv = Utils.castView(view, R.id.address_tv, "field 'address_tv'", RelativeLayout.class);
    viewAddressTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.agency_name_ed = Utils.findRequiredViewAsType(source, R.id.agency_name_ed, "field 'agency_name_ed'", EditText.class);
    target.salerPromotionCode_edit = Utils.findRequiredViewAsType(source, R.id.salerPromotionCode_edit, "field 'salerPromotionCode_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'ok_tv' and method 'onAllClick'");
    target.ok_tv = Utils.castView(view, R.id.ok_tv, "field 'ok_tv'", TextView.class);
    viewOkTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.reject_tv = Utils.findRequiredViewAsType(source, R.id.reject_tv, "field 'reject_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phone_tv' and method 'onAllClick'");
    target.phone_tv = Utils.castView(view, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    viewPhoneTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BecomeAgentActivity target = this.target;
    // A second call throws rather than silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlyTitle = null;
    target.iv_back = null;
    target.tvTitle = null;
    target.address_tv = null;
    target.area_tv = null;
    target.agency_name_ed = null;
    target.salerPromotionCode_edit = null;
    target.ok_tv = null;
    target.reject_tv = null;
    target.phone_tv = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAddressTv.setOnClickListener(null);
    viewAddressTv = null;
    viewOkTv.setOnClickListener(null);
    viewOkTv = null;
    viewPhoneTv.setOnClickListener(null);
    viewPhoneTv = null;
  }
}
