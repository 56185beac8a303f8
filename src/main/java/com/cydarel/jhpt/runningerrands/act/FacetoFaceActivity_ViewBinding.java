/*
 * Looks up FacetoFaceActivity's title bar, QR-code image, save button and share container in a
 * root view and stores them in the activity. Every lookup runs in the constructor, so a missing or
 * mistyped view fails at bind time. unbind() later nulls the fields and detaches both listeners.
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
 * Binds FacetoFaceActivity's views; iv_back and tv_display_save route clicks to onAllClick.
 */
public class FacetoFaceActivity_ViewBinding implements Unbinder {
  private FacetoFaceActivity target;

  /**
   * Holds iv_back so unbind() can remove its listener.
   */
  private View view2131297332;

  /**
   * Holds tv_display_save for the same reason.
   */
  private View view2131300101;

  /**
   * The root is the window's decor view, so the content view must already be set.
   */
  public FacetoFaceActivity_ViewBinding(FacetoFaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacetoFaceActivity_ViewBinding(final FacetoFaceActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.display_qrcode = Utils.findRequiredViewAsType(source, R.id.display_qrcode, "field 'display_qrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_display_save, "field 'tv_display_save' and method 'onAllClick'");
    // Cast to ImageView; castView throws if the view with this id has another type.
    target.tv_display_save = Utils.castView(view, R.id.tv_display_save, "field 'tv_display_save'", ImageView.class);
    view2131300101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // share_img is bound as a RelativeLayout and gets no listener here.
    target.share_img = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'share_img'", RelativeLayout.class);
  }

  /**
   * A second call throws, since the first nulls target before clearing anything.
   */
  @Override
  public void unbind() {
    FacetoFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlyTitle = null;
    target.display_qrcode = null;
    target.tv_display_save = null;
    target.share_img = null;

    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131300101.setOnClickListener(null);
    view2131300101 = null;
  }
}
