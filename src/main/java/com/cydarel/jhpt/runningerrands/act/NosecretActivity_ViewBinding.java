package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class NosecretActivity_ViewBinding implements Unbinder {
  private NosecretActivity target;
  private View ivBackClickView;
  private View alipayagreementClickView;
  private View btnCancelClickView;

  public NosecretActivity_ViewBinding(NosecretActivity target) {
    // Using the window's decor view as the root lets every lookup search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public NosecretActivity_ViewBinding(final NosecretActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and puts the quoted description into the
    // error message.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView fails with the field description if the view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession before calling the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.alipayagreement_tv, "field 'alipayagreement_tv' and method 'onAllClick'");
    target.alipayagreement_tv = Utils.castView(view, R.id.alipayagreement_tv, "field 'alipayagreement_tv'", TextView.class);
    alipayagreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onAllClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Only looked up, not clicked; its text and visibility are set from the sign-status response.
    target.bind_phone_tv = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv, "field 'bind_phone_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    NosecretActivity target = this.target;
    // Guards against a second unbind, since the target and click views are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.alipayagreement_tv = null;
    target.btn_cancel = null;
    target.bind_phone_tv = null;

    // Listeners are removed through the stored view references because the activity's own fields
    // were nulled just above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    alipayagreementClickView.setOnClickListener(null);
    alipayagreementClickView = null;
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
  }
}
