/* Loading dialog of the common library: written for this project from its callers (BaseActivity, BaseFragment, BaseNewActivity). */
package cn.cyvoto.commonbase.View;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A ProgressDialog that shows only a spinning wheel on a transparent window.
 */
public class Loading_view extends ProgressDialog {

    public Loading_view(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ProgressDialog sets up its own content in super.onCreate. Setting the content afterwards
        // replaces it with the bare spinner.
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext());
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setIndeterminate(true);
        root.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        if (getWindow() != null) {
            // Without this the window's own background would frame the spinner.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
