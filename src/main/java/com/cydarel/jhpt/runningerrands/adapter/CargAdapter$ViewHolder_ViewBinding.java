/*
 * Binds a CargAdapter.ViewHolder's cargoinfo_lin and cargoinfo_txt fields to views found by id in
 * the row view, and unbind clears them again.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class CargAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CargAdapter.ViewHolder target;

  public CargAdapter$ViewHolder_ViewBinding(CargAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if either id is missing or the view is not the stated type.
    target.cargoinfo_lin = Utils.findRequiredViewAsType(source, R.id.cargoinfo_lin, "field 'cargoinfo_lin'", LinearLayout.class);
    target.cargoinfo_txt = Utils.findRequiredViewAsType(source, R.id.cargoinfo_txt, "field 'cargoinfo_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    CargAdapter.ViewHolder target = this.target;
    // The nulled target marks unbind as done, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cargoinfo_lin = null;
    target.cargoinfo_txt = null;
  }
}
