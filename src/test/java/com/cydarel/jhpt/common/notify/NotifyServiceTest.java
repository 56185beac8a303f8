package com.cydarel.jhpt.common.notify;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest {

    /** The system hands every app's notifications to the service; it only sorts out this app's. */
    @Test
    public void takesPostedAndRemovedNotificationsOfAnyApp() {
        NotifyService service = Robolectric.setupService(NotifyService.class);
        for (String pkg : new String[]{NotifyService.JHPT, "com.other.app"}) {
            StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, 1, null, 0, 0,
                    new Notification.Builder(RuntimeEnvironment.getApplication(), "orders").build(),
                    Process.myUserHandle(), null, 0L);
            service.onNotificationPosted(sbn);
            service.onNotificationRemoved(sbn);
        }
    }
}
