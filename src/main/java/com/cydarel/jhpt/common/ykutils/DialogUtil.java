/* DialogUtil: the app's loading dialog, written for this project from its callers (43 screens and dialogs). */
package com.cydarel.jhpt.common.ykutils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cydarel.jhpt.R;

/**
 * A loading dialog (spinner plus a short message such as "加载中...") that the screens open before a
 * request and close with closeDialog when the answer arrives.
 */
public class DialogUtil {

    /**
     * Builds the loading dialog with msg under the spinner and shows it at once; the caller keeps
     * it to close it later. The back key closes it, a touch outside does not.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tipTextView = v.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(context, R.style.CustomDialog);
        // The back key may close it. A later closeDialog then finds it not showing and does
        // nothing.
        loadingDialog.setCancelable(true);
        // A stray touch outside does not close it while a request runs.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(v);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // A transparent window background, so only the layout's own box shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Shown before returning, so callers need no show() of their own. The context must be able
        // to hold a dialog window, such as an Activity.
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Closes a dialog made by createLoadingDialog. A null or already closed dialog is left alone.
     */
    public static void closeDialog(Dialog mDialogUtils) {
        // The isShowing check skips a dialog already closed by the back key.
        if (mDialogUtils != null && mDialogUtils.isShowing()) {
            mDialogUtils.dismiss();
        }
    }
}
