/*
 * Binds ClerkMgtActivity's layout views to its fields and routes taps on the back icon and the add
 * button to onAllClick, then clears all of it again in unbind. The two clickable views are kept in
 * fields so unbind can remove their listeners.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class ClerkMgtActivity_ViewBinding implements Unbinder {
    private ClerkMgtActivity target;

    private View view7f090434;
    private View view7f09004b;

    public ClerkMgtActivity_ViewBinding(ClerkMgtActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ClerkMgtActivity_ViewBinding(final ClerkMgtActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field in the
        // message.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090434 = view;
        // DebouncingOnClickListener ignores a tap that arrives while a previous one is still being
        // handled, so a quick double tap reaches onAllClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.clerk_recy, "field 'recyclerView'", RecyclerView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.addclerk, "field 'addclerk' and method 'onAllClick'");
        target.addclerk = Utils.castView(view, R.id.addclerk, "field 'addclerk'", LinearLayout.class);
        view7f09004b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClerkMgtActivity target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.rlyTitle = null;
        target.addclerk = null;

        // Removing the listeners keeps the views from holding on to the activity after unbinding.
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f09004b.setOnClickListener(null);
        view7f09004b = null;
    }
}
