/*
 * Shows queued dialogs one at a time, highest priority first. enqueue only stores a dialog and
 * hooks its dismissal to showNext, so the caller must call showNext once to start the chain. After
 * that, dismissing the dialog on screen brings up the next one. clear drains the queue and closes
 * whatever is still showing.
 */
package com.cydarel.jhpt.dialog;

import android.app.Dialog;

import java.util.Comparator;
import java.util.PriorityQueue;

public class PriorityDialogManager {
    private static class DialogEntry {
        Dialog dialog;
        int priority;

        DialogEntry(Dialog dialog, int priority) {
            this.dialog = dialog;
            this.priority = priority;
        }
    }

    private PriorityQueue<DialogEntry> dialogQueue;
    private Dialog currentDialog;
    private Comparator<DialogEntry> comparator = new Comparator<DialogEntry>() {
        @Override
        public int compare(DialogEntry o1, DialogEntry o2) {
            // Descending order: a priority of 5 is polled before 2, and equal priorities come out
            // in no set order.
            return o2.priority - o1.priority;
        }
    };

    public PriorityDialogManager() {
        dialogQueue = new PriorityQueue<>(comparator);
    }

    public void enqueue(Dialog dialog, int priority) {
        DialogEntry entry = new DialogEntry(dialog, priority);
        dialogQueue.add(entry);
        dialog.setOnDismissListener(dialog1 -> showNext());
    }

    public void showNext() {
        if (!dialogQueue.isEmpty()) {
            DialogEntry entry = dialogQueue.poll();
            // An entry that is already on screen is still removed from the queue, and nothing else
            // is shown on this call.
            if (entry != null && !entry.dialog.isShowing()) {
                entry.dialog.show();
                currentDialog = entry.dialog;
            }
        }
    }

    // 清理方法
    public void clear() {
        while (!dialogQueue.isEmpty()) {
            DialogEntry entry = dialogQueue.poll();
            if (entry != null && entry.dialog.isShowing()) {
                entry.dialog.dismiss();
            }
        }
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }
}
