package com.cydarel.jhpt.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.cydarel.jhpt.R;

/**
 * A note at the top of the screen that tells the user why the app is about to ask for a
 * permission, shown while the system permission prompt is up.
 */
public class PermissTipDialog extends Dialog {

    public PermissTipDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_permiss_tip);
        Window window = getWindow();
        if (window != null) {
            // Pinned to the top of the screen at full width and only as high as its content.
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
