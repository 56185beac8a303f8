/*
 * Shows a centred, full-screen-width confirmation dialog from the dialog_fugou layout, filling its
 * tips, ok and cancel labels from the arguments. Tapping the ok area calls onSuccess and tapping
 * the cancel area calls onFailure with a fixed message. Each tap then dismisses the dialog, and
 * taps outside it are set not to cancel it.
 */
package com.cydarel.jhpt.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.dialoglib.ZZDialog;

import com.cydarel.jhpt.R;

public class CommonStyleDialog {
    /**
     * The callback is called without a null check, so it must be non-null. The three strings go
     * straight into the text views.
     */
    public static void showConfirmDialog(Context context, String title_text, String ok_name, String cancel_name, RequestCallback callback) {
        new ZZDialog.Builder(context)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, child, position) -> {
                    TextView isorder_name_tv = (TextView) child.findViewById(R.id.tips_tv);
                    TextView cancel_name_tv = (TextView) child.findViewById(R.id.cancelname_tv);
                    TextView ok_name_tv = (TextView) child.findViewById(R.id.ok_tv);
                    LinearLayout ok_lin = (LinearLayout) child.findViewById(R.id.yes_lin);
                    LinearLayout cancel_lin = (LinearLayout) child.findViewById(R.id.no_lin);
                    isorder_name_tv.setText(title_text);
                    ok_name_tv.setText(ok_name);
                    cancel_name_tv.setText(cancel_name);

                    // Clicks are taken on the surrounding yes_lin and no_lin containers, not on
                    // the text views, so the whole button area responds.
                    ok_lin.setOnClickListener(v -> {
                        callback.onSuccess();
                        dialog.dismiss();
                    });
                    // The callback runs before dismiss, so it fires even if the caller does more
                    // work there.
                    cancel_lin.setOnClickListener(v -> {
                        callback.onFailure("取消");
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Callback for showConfirmDialog. onFailure only receives the fixed cancel message; no other
     * failure path exists here.
     */
    public interface RequestCallback {
        void onFailure(String msg);

        void onSuccess();
    }
}
