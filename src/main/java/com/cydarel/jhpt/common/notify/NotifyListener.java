/*
 * Callback pair for posted and removed notifications, keyed either by an int code or by the
 * StatusBarNotification.
 */
package com.cydarel.jhpt.common.notify;

import android.service.notification.StatusBarNotification;

public interface NotifyListener {
    void onReceiveMessage(int what);
    void onRemovedMessage(int what);
    void onReceiveMessage(StatusBarNotification sbn);
    void onRemovedMessage(StatusBarNotification sbn);
}
