/*
 * Binds the sixteen views of one comparison-list row to the fields of
 * WuBijiaListAdapter.ViewHolder, and clears them again on unbind. The constructor runs when the
 * holder binds itself to its row view. That view must contain every listed id with a matching
 * widget type, or construction throws. No click listeners are attached here, so unbind only nulls
 * the fields. It refuses to run a second time.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class WuBijiaListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WuBijiaListAdapter.ViewHolder target;

    /**
     * Source is the inflated row view, not a window, so each lookup searches only inside that one
     * row.
     */
    public WuBijiaListAdapter$ViewHolder_ViewBinding(WuBijiaListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both that the id exists and that the found view is of the given
        // class. A missing id or a wrong type throws, naming the field in the message.
        target.bijia_rel = Utils.findRequiredViewAsType(source, R.id.bijia_rel, "field 'bijia_rel'", RelativeLayout.class);
        target.price_rel = Utils.findRequiredViewAsType(source, R.id.price_rel, "field 'price_rel'", RelativeLayout.class);
        target.kd_icon = Utils.findRequiredViewAsType(source, R.id.kd_icon, "field 'kd_icon'", ImageView.class);
        target.isxuanzhong = Utils.findRequiredViewAsType(source, R.id.isxuanzhong, "field 'isxuanzhong'", ImageView.class);
        target.kd_name = Utils.findRequiredViewAsType(source, R.id.kd_name, "field 'kd_name'", TextView.class);
        target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
        target.dw_tv = Utils.findRequiredViewAsType(source, R.id.dw_tv, "field 'dw_tv'", TextView.class);
        target.yuanjia_tv = Utils.findRequiredViewAsType(source, R.id.yuanjia_tv, "field 'yuanjia_tv'", TextView.class);
        target.estimate_tv = Utils.findRequiredViewAsType(source, R.id.estimate_tv, "field 'estimate_tv'", TextView.class);
        target.subsidy_tv = Utils.findRequiredViewAsType(source, R.id.subsidy_tv, "field 'subsidy_tv'", TextView.class);
        target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
        target.staggertip_tv = Utils.findRequiredViewAsType(source, R.id.staggertip_tv, "field 'staggertip_tv'", TextView.class);
        target.yue_tv = Utils.findRequiredViewAsType(source, R.id.yue_tv, "field 'yue_tv'", TextView.class);
        target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
        // Bound as a plain View, so any widget type under this id is accepted.
        target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
        target.rbutton = Utils.findRequiredViewAsType(source, R.id.rbutton, "field 'rbutton'", CheckBox.class);
    }

    @Override
    public void unbind() {
        WuBijiaListAdapter.ViewHolder target = this.target;
        // Once target is nulled, a repeated unbind fails here rather than touching the holder
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null lets the row's views be released even while this binding
        // object is still referenced.
        target.bijia_rel = null;
        target.price_rel = null;
        target.kd_icon = null;
        target.isxuanzhong = null;
        target.kd_name = null;
        target.discount_tv = null;
        target.dw_tv = null;
        target.yuanjia_tv = null;
        target.estimate_tv = null;
        target.subsidy_tv = null;
        target.tips_tv = null;
        target.staggertip_tv = null;
        target.yue_tv = null;
        target.tip_tv = null;
        target.view_bg = null;
        target.rbutton = null;
    }
}
