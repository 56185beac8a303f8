/*
 * Binds a ClerkAddedActivity's title bar, input fields and buttons to its fields, and undoes that
 * on unbind. Each view is looked up by id under the root and cast to the field's type. The back
 * icon, the role text and the save layout get debounced listeners that all call onAllClick, which
 * switches on the view id. Calling unbind twice throws.
 */
package com.cydarel.jhpt.runningerrands.act;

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

public class ClerkAddedActivity_ViewBinding implements Unbinder {
  private ClerkAddedActivity target;

  /**
   * view1 to view3 are kept only so unbind can detach the three click listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  public ClerkAddedActivity_ViewBinding(ClerkAddedActivity target) {
    // Searches from the window decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClerkAddedActivity_ViewBinding(final ClerkAddedActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is bound as a plain View, so no cast or type check is done for it.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.password_edit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'password_edit'", EditText.class);
    target.staffNameEdit = Utils.findRequiredViewAsType(source, R.id.staffname, "field 'staffNameEdit'", EditText.class);
    target.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.loginphone, "field 'loginPhoneEdit'", EditText.class);
    // role_tv is both the text the activity writes the chosen role name into and the click target
    // that opens the role dialog.
    view = Utils.findRequiredView(source, R.id.role_tv, "field 'role_tv' and method 'onAllClick'");
    target.role_tv = Utils.castView(view, R.id.role_tv, "field 'role_tv'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onAllClick'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClerkAddedActivity target = this.target;
    // this.target is nulled before the fields are cleared, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.password_edit = null;
    target.staffNameEdit = null;
    target.loginPhoneEdit = null;
    target.role_tv = null;
    target.baocun = null;
    target.rlyTitle = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
