package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Click listener holding the activity, three layouts, two images and two labels. On click it hands
 * them, with the clicked view, to one activity method.
 */
public final /* synthetic */ class NewAutomaticCallSortingClickListener implements View.OnClickListener {
    private final /* synthetic */ NewAutomaticCallSortingActivity f$0;
    private final /* synthetic */ RelativeLayout f$1;
    private final /* synthetic */ RelativeLayout f$2;
    private final /* synthetic */ ImageView f$3;
    private final /* synthetic */ ImageView f$4;
    private final /* synthetic */ TextView f$5;
    private final /* synthetic */ TextView f$6;
    private final /* synthetic */ RelativeLayout f$7;

    public /* synthetic */ NewAutomaticCallSortingClickListener(NewAutomaticCallSortingActivity newAutomaticCallSortingActivity, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, RelativeLayout relativeLayout3) {
        this.f$0 = newAutomaticCallSortingActivity;
        this.f$1 = relativeLayout;
        this.f$2 = relativeLayout2;
        this.f$3 = imageView;
        this.f$4 = imageView2;
        this.f$5 = textView;
        this.f$6 = textView2;
        this.f$7 = relativeLayout3;
    }

    /**
     * The activity holds this lambda body as setCallRelSelected (same parameters, same order).
     * The arguments keep the constructor's order. Reordering the constructor parameters changes
     * which view the activity method treats as which.
     */
    public final void onClick(View view) {
        this.f$0.setCallRelSelected(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, view);
    }
}
