/*
 * Binds the views of DldClerkAddedActivity's layout to its fields and sends clicks on the back
 * icon, role_tv and baocun to the activity's onAllClick. The two-argument constructor does every
 * lookup at once and casts each view to its field type. It also keeps the three clickable views in
 * private fields. unbind reverses this: it nulls each bound field on the activity and then
 * detaches the stored click listeners, and it can run only once per binding.
 */
package com.cydarel.jhpt.agency.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Holds the target only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class DldClerkAddedActivity_ViewBinding implements Unbinder {
    private DldClerkAddedActivity target;
    /**
     * Kept so unbind can remove the back icon's click listener; the next two fields do the same
     * for role_tv and baocun.
     */
    private View view2131297332;
    private View view2131298147;
    private View view2131296444;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this runs, or the required lookups fail.
     */
    public DldClerkAddedActivity_ViewBinding(DldClerkAddedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws when the id is missing from source, and castView throws
     * when the view is not of the stated class. A layout change that drops or retypes one of these
     * views therefore fails here, not later when the field is used.
     */
    public DldClerkAddedActivity_ViewBinding(final DldClerkAddedActivity target, View source) {
        this.target = target;

        View view;
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297332 = view;
        // DebouncingOnClickListener suppresses a click that arrives right after another, so a
        // quick double tap on back reaches onAllClick once.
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
        target.splitPercentage_tv = Utils.findRequiredViewAsType(source, R.id.splitPercentage_tv, "field 'splitPercentage_tv'", EditText.class);
        // role_tv is a clickable text field, and its clicks go to the same onAllClick as the other
        // two views, which must tell them apart by id.
        view = Utils.findRequiredView(source, R.id.role_tv, "field 'role_tv' and method 'onAllClick'");
        target.role_tv = Utils.castView(view, R.id.role_tv, "field 'role_tv'", TextView.class);
        view2131298147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onAllClick'");
        target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", LinearLayout.class);
        view2131296444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        //透明状态栏高度占比得高度view
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        // The radio group and its two buttons are bound as plain fields; no listener is set on
        // them here.
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
        target.bili_tv_title= Utils.findRequiredViewAsType(source, R.id.bili_tv_title, "field 'bili_tv_title'", TextView.class);
        target.unit_tv= Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unit_tv'", TextView.class);
        target.tips_tv= Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
        target.radiobutton1= Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
        target.radiobutton2= Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);

    }

    @Override
    public void unbind() {
        DldClerkAddedActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.password_edit = null;
        target.staffNameEdit = null;
        target.loginPhoneEdit = null;
        target.splitPercentage_tv = null;
        target.role_tv = null;
        target.baocun = null;
        target.rlyTitle = null;
        target.rg1 = null;
        target.bili_tv_title = null;
        target.unit_tv = null;
        target.tips_tv = null;
        target.radiobutton1 = null;
        target.radiobutton2 = null;

        // Listeners are cleared so that retained views can no longer call back into the activity
        // after unbinding.
        view2131297332.setOnClickListener(null);
        view2131297332 = null;
        view2131298147.setOnClickListener(null);
        view2131298147 = null;
        view2131296444.setOnClickListener(null);
        view2131296444 = null;
    }
}
