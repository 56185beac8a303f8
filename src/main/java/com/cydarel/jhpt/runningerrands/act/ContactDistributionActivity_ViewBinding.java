/*
 * Binds ContactDistributionActivity's views to its fields and sends taps on the title bar to
 * onAllClick; unbind clears the fields and the listener again. Only the title bar gets a click
 * listener, so the back icon field is bound for access but has no handler of its own here.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class ContactDistributionActivity_ViewBinding implements Unbinder {
    private ContactDistributionActivity target;

    private View view7f09075d;

    public ContactDistributionActivity_ViewBinding(ContactDistributionActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ContactDistributionActivity_ViewBinding(final ContactDistributionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rly_title, "field 'rlyTitle' and method 'onAllClick'");
        target.rlyTitle = Utils.castView(view, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        // Kept in a field so that unbind can remove the click listener from the title bar.
        view7f09075d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.paotui_recy = Utils.findRequiredViewAsType(source, R.id.paotui_recy, "field 'paotui_recy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContactDistributionActivity target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlyTitle = null;
        target.ivBack = null;
        target.tv_title = null;
        target.paotui_recy = null;

        view7f09075d.setOnClickListener(null);
        view7f09075d = null;
    }
}
