/*
 * Listens for notifications being posted and removed, and picks out those from the JHPT package.
 * Every branch is empty.
 */
package com.cydarel.jhpt.common.notify;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class NotifyService extends NotificationListenerService {


	public static final String TAG = "NotifyService";
	private Notification notification;

	public static final String JHPT = "com.cydarel.jhpt";

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		String pkg = sbn.getPackageName();
		// The hash is matched first and equals confirms it. A different package whose hash equals
		// the case label falls through into default.
		switch (pkg.hashCode()) {
			case - 727670326:
				if (pkg.equals(JHPT)){

					break;
				}
			default:

				break;
		}
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {
		String pkg = sbn.getPackageName();
		// Same hash-then-equals match as in onNotificationPosted.
		switch (pkg.hashCode()) {
			case - 727670326:
				if (pkg.equals(JHPT)){

					break;
				}
			default:

				break;
		}
	}





}
