/*
 * Assigns eight MainActivity fields from the activity's view tree by id and nulls them again in
 * unbind. Nothing here sets a listener, so unbind has only fields to clear. A second unbind call
 * throws IllegalStateException because target is already null.
 */
package com.cydarel.jhpt.outerlayer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.NoScrollViewPager;

/**
 * Binds MainActivity's two tab hosts (the agent's home_rel, the store's home2_rel) with their pagers
 * and radio groups. No clicks: the radio groups get their listeners in MainActivity. unbind() may run
 * only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Lookups run under the decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if bill_tabs_rg is missing or not a
    // RadioGroup.
    target.billTabsRg = Utils.findRequiredViewAsType(source, R.id.bill_tabs_rg, "field 'billTabsRg'", RadioGroup.class);
    // Both pagers must be NoScrollViewPager instances in the layout; any other type fails the cast
    // here.
    target.fragmentVp = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'fragmentVp'", NoScrollViewPager.class);
    target.fragmentVp2 = Utils.findRequiredViewAsType(source, R.id.fragment2_vp, "field 'fragmentVp2'", NoScrollViewPager.class);
    // Field names and ids differ here: home_rb_tab reads run_tabs_rg2 and runTabsRel reads
    // run_tabs_rel2.
    target.home_rb_tab = Utils.findRequiredViewAsType(source, R.id.run_tabs_rg2, "field 'home_rb_tab'", RadioGroup.class);
    target.runTabsRel = Utils.findRequiredViewAsType(source, R.id.run_tabs_rel2, "field 'runTabsRel'", LinearLayout.class);
    target.home_rel = Utils.findRequiredViewAsType(source, R.id.home_rel, "field 'home_rel'", RelativeLayout.class);
    target.home2_rel = Utils.findRequiredViewAsType(source, R.id.home2_rel, "field 'home2_rel'", RelativeLayout.class);
    // Bound as a plain View, so any view type under dian_view2 is accepted.
    target.dianView = Utils.findRequiredView(source, R.id.dian_view2, "field 'dianView'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the check above rejects any later unbind.
    this.target = null;

    target.billTabsRg = null;
    target.fragmentVp = null;
    target.fragmentVp2 = null;
    target.home_rb_tab = null;
    target.runTabsRel = null;
    target.home_rel = null;
    target.home2_rel = null;
    target.dianView = null;
  }
}
