/*
 * Binds DldClerkMgtActivity's title, list and add-button views from the given root, and sends
 * clicks on iv_back and addclerk to the activity's onAllClick. The click views are kept in private
 * fields so that unbind can detach their listeners after nulling every bound field; a second
 * unbind throws.
 */
package com.cydarel.jhpt.agency.activity;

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

public class DldClerkMgtActivity_ViewBinding implements Unbinder {
    private DldClerkMgtActivity target;
    private View view2131297332;
    private View view2131296331;

    public DldClerkMgtActivity_ViewBinding(DldClerkMgtActivity target) {
        // Searches from the window's decor view, so the activity's content view has to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public DldClerkMgtActivity_ViewBinding(final DldClerkMgtActivity target, View source) {
        this.target = target;

        View view;
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        // A missing id or a view of another class throws at once, with the field named in the
        // message.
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
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.clerk_recy, "field 'recyclerView'", RecyclerView.class);
        //透明状态栏高度占比得高度view
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.addclerk, "field 'addclerk' and method 'onAllClick'");
        target.addclerk = Utils.castView(view, R.id.addclerk, "field 'addclerk'", LinearLayout.class);
        view2131296331 = view;
        // Debounced, so rapid repeat taps on addclerk are suppressed before they reach onAllClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.btn_name_tv = Utils.findRequiredViewAsType(source, R.id.btn_name_tv, "field 'btn_name_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        DldClerkMgtActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.rlyTitle = null;
        target.addclerk = null;
        target.btn_name_tv = null;

        // Detaching the listeners stops the retained views from calling into the activity after
        // unbind.
        view2131297332.setOnClickListener(null);
        view2131297332 = null;
        view2131296331.setOnClickListener(null);
        view2131296331 = null;
    }
}
