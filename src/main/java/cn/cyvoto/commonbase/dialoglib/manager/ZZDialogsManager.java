/*
 * Shows queued dialogs one at a time through a single shared instance. requestShow enqueues a
 * wrapper and shows it at once when nothing is on screen. Otherwise it waits in FIFO order. The
 * caller must call over() when the visible dialog closes; that clears the showing flag and shows
 * the next entry. requestShow, over and the dispatch helpers are synchronized on the instance, so
 * an enqueue and a dispatch never interleave.
 */
package cn.cyvoto.commonbase.dialoglib.manager;

import cn.cyvoto.commonbase.dialoglib.ZZDialog;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ZZDialogsManager {
    private volatile boolean showing = false;
    private ConcurrentLinkedQueue<DialogWrapper> dialogQueue = new ConcurrentLinkedQueue<>();

    private ZZDialogsManager() {

    }

    private static class DialogHolder {
        /**
         * Built the first time getInstance loads the holder class, so creation is lazy without
         * explicit locking.
         */
        private static ZZDialogsManager instance = new ZZDialogsManager();
    }

    public static ZZDialogsManager getInstance() {
        return DialogHolder.instance;
    }

    public synchronized boolean requestShow(DialogWrapper dialog) {
        // offer on an unbounded ConcurrentLinkedQueue succeeds for any non-null wrapper, so add is
        // true in practice.
        boolean add  = dialogQueue.offer(dialog);
        checkAndDispatch();
        return add;
    }

    public synchronized void over() {
        showing = false;
        next();
    }

    private synchronized void checkAndDispatch() {
        if (!showing) {
            next();
        }
    }

    private synchronized void next() {
        DialogWrapper wrapper = dialogQueue.poll();
        if (wrapper == null) {
            return;
        }

        ZZDialog.Builder dialog = wrapper.getDialog();
        // A wrapper without a builder is consumed but shows nothing, and showing stays false.
        // Entries behind it then wait until the next requestShow or over call.
        if (dialog == null) {
            return;
        }
        showing = true;
        dialog.show();
    }
}
