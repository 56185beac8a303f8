/*
 * Looks up the activity's view fields by id in a root view and sends back-button clicks to
 * onAllClick. unbind clears those fields and detaches the click listener.
 */
package com.cydarel.jhpt.outerlayer;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class IdentitySwitchActivity_ViewBinding implements Unbinder {
    private IdentitySwitchActivity target;

    private View ivBackView;

    public IdentitySwitchActivity_ViewBinding(IdentitySwitchActivity target) {
        // With no root view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public IdentitySwitchActivity_ViewBinding(final IdentitySwitchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not present, and the string names the field in that
        // message.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The back view is kept so that unbind can remove its listener after the field has been
        // cleared.
        ivBackView = view;
        // DebouncingOnClickListener drops clicks that come too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        target.identuty_expandLv = Utils.findRequiredViewAsType(source, R.id.identuty_expandLv, "field 'identuty_expandLv'", ExpandableListView.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    }

    @Override
    public void unbind() {
        IdentitySwitchActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.rlyTitle = null;
        target.identuty_expandLv = null;
        target.search_edit = null;

        // The listener is removed so the view no longer holds a reference back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
