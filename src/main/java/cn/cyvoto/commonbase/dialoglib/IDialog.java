/*
 * Dialog handle with dismiss, plus callback interfaces for button clicks, child view building and
 * dismissal, each receiving the dialog.
 */
package cn.cyvoto.commonbase.dialoglib;

import android.view.View;

public interface IDialog {
    void dismiss();
    interface OnClickListener{
        void onClick(IDialog iDialog);
    }
    interface OnBuildListener{
        void onBuildChildView(IDialog dialog,View view, int layoutRes);
    }
    interface OnDismissListener{
        void onDismiss(IDialog iDialog);
    }
}
