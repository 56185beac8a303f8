/*
 * Binds and releases the view fields of BijiaListAdapter.ViewHolder for ButterKnife. The
 * constructor looks up each field's view by its resource id under the row's root view and stores
 * it in the holder, cast to the field's declared widget class. unbind clears those same fields
 * again. The constructor must run first, and unbind works only once: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.ExpandTextView;

/**
 * ButterKnife Unbinder for BijiaListAdapter.ViewHolder. It holds the bound holder until unbind
 * releases it.
 */
public class BijiaListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null value marks the bindings as
     * cleared.
     */
    private BijiaListAdapter.ViewHolder target;

    /**
     * source is the row's root view. Every lookup searches beneath it, so all these ids must exist
     * in the inflated item layout.
     */
    public BijiaListAdapter$ViewHolder_ViewBinding(BijiaListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that names the quoted field if the id is
        // absent or the view is not of the requested class. The quoted string serves only that
        // message.
        target.bijia_rel = Utils.findRequiredViewAsType(source, R.id.bijia_rel, "field 'bijia_rel'", RelativeLayout.class);
        target.topRel = Utils.findRequiredViewAsType(source, R.id.topRel, "field 'topRel'", RelativeLayout.class);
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
        target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
        // view_bg is declared as a plain View, so it is looked up without a type check.
        target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
        target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
        target.rbutton = Utils.findRequiredViewAsType(source, R.id.rbutton, "field 'rbutton'", CheckBox.class);
        target.sub_lin = Utils.findRequiredViewAsType(source, R.id.sub_lin, "field 'sub_lin'", LinearLayout.class);
        target.price_lin = Utils.findRequiredViewAsType(source, R.id.price_lin, "field 'price_lin'", LinearLayout.class);
        target.isziyun_tv = Utils.findRequiredViewAsType(source, R.id.isziyun_tv, "field 'isziyun_tv'", TextView.class);
        target.isziyun_img = Utils.findRequiredViewAsType(source, R.id.isziyun_img, "field 'isziyun_img'", ImageView.class);
        target.tips_lin = Utils.findRequiredViewAsType(source, R.id.tips_lin, "field 'tips_lin'", LinearLayout.class);
        target.kefu_tv = Utils.findRequiredViewAsType(source, R.id.kefu_tv, "field 'kefu_tv'", TextView.class);
        target.bijia_rel2 = Utils.findRequiredViewAsType(source, R.id.bijia_rel2, "field 'bijia_rel2'", RelativeLayout.class);
        target.kd_icon2 = Utils.findRequiredViewAsType(source, R.id.kd_icon2, "field 'kd_icon2'", ImageView.class);
        target.kd_name2 = Utils.findRequiredViewAsType(source, R.id.kd_name2, "field 'kd_name2'", TextView.class);
        target.tip_tv2 = Utils.findRequiredViewAsType(source, R.id.tip_tv2, "field 'tip_tv2'", TextView.class);
        // etv_content is checked against the project's ExpandTextView class rather than a
        // framework widget.
        target.etv_content = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'etv_content'", ExpandTextView.class);
        target.open_tv = Utils.findRequiredViewAsType(source, R.id.open_tv, "field 'open_tv'", TextView.class);
        target.zcopen_tv = Utils.findRequiredViewAsType(source, R.id.zcopen_tv, "field 'zcopen_tv'", TextView.class);
        target.tipps_tv = Utils.findRequiredViewAsType(source, R.id.tipps_tv, "field 'tipps_tv'", TextView.class);
        target.kd_zdqs = Utils.findRequiredViewAsType(source, R.id.kd_zdqs, "field 'kd_zdqs'", TextView.class);
        target.isSupportInsurance_rel = Utils.findRequiredViewAsType(source, R.id.isSupportInsurance_rel, "field 'isSupportInsurance_rel'", RelativeLayout.class);
        // rbutton1 is the insurance checkbox inside isSupportInsurance_rel. The adapter sets its
        // checked state from the model on each bind.
        target.rbutton1 = Utils.findRequiredViewAsType(source, R.id.rbutton1, "field 'rbutton1'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the field can be cleared before the holder's views are
        // released.
        BijiaListAdapter.ViewHolder target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so any later call hits the check above.
        this.target = null;

        // Drops every view reference the constructor set, so the holder no longer keeps the row's
        // views reachable.
        target.bijia_rel = null;
        target.topRel = null;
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
        target.distance_tv = null;
        target.view_bg = null;
        target.tip_tv = null;
        target.rbutton = null;
        target.sub_lin = null;
        target.price_lin = null;
        target.isziyun_tv = null;
        target.isziyun_img = null;
        target.tips_lin = null;
        target.kefu_tv = null;
        target.bijia_rel2 = null;
        target.kd_icon2 = null;
        target.kd_name2 = null;
        target.tip_tv2 = null;
        target.etv_content = null;
        target.open_tv = null;
        target.zcopen_tv = null;
        target.tipps_tv = null;
        target.kd_zdqs = null;
        target.isSupportInsurance_rel = null;
        target.rbutton1 = null;
    }
}
