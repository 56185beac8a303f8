/*
 * Holds one dialog builder so it can wait in the dialog queue; the builder can be replaced at any
 * time before the queue reaches it.
 */
package cn.cyvoto.commonbase.dialoglib.manager;

import cn.cyvoto.commonbase.dialoglib.ZZDialog;

public class DialogWrapper {
    /**
     * May be null, in which case the manager drops this entry without showing anything.
     */
    private ZZDialog.Builder dialog;

    public DialogWrapper(ZZDialog.Builder dialog) {
        this.dialog = dialog;
    }

    public ZZDialog.Builder getDialog() {
        return dialog;
    }

    public void setDialog(ZZDialog.Builder dialog) {
        this.dialog = dialog;
    }
}
