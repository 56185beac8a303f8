/*
 * Turns a view click into a call on TakeawayDetailsActivity. The constructor stores the activity,
 * two TextViews, two RecyclerViews, a LinearLayout and a String. onClick passes those six values,
 * in constructor order and followed by the clicked view, to
 * _lambda$null$8$TakeawayDetailsActivity.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final /* synthetic */ class TakeawayDetailsActivityClickListener implements View.OnClickListener {
    private final /* synthetic */ TakeawayDetailsActivity f$0;
    private final /* synthetic */ TextView f$1;
    private final /* synthetic */ TextView f$2;
    private final /* synthetic */ RecyclerView f$3;
    private final /* synthetic */ RecyclerView f$4;
    private final /* synthetic */ LinearLayout f$5;
    private final /* synthetic */ String f$6;

    public /* synthetic */ TakeawayDetailsActivityClickListener(TakeawayDetailsActivity takeawayDetailsActivity, TextView textView, TextView textView2, RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayout linearLayout, String str) {
        this.f$0 = takeawayDetailsActivity;
        this.f$1 = textView;
        this.f$2 = textView2;
        this.f$3 = recyclerView;
        this.f$4 = recyclerView2;
        this.f$5 = linearLayout;
        this.f$6 = str;
    }

    public final void onClick(View view) {
        // Arguments keep the constructor's order. Swapping the two TextViews or the two
        // RecyclerViews still compiles, but it gives the activity the wrong views.
        this.f$0._lambda$null$8$TakeawayDetailsActivity(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, view);
    }
}
