/*
 * Checks that NetBroadcastReceiver reports connectivity changes on the app's EventBus. A broadcast
 * while online posts nothing. Losing the network shows a toast and posts "netNo", and getting it
 * back posts "netYes". The test subscribes itself to collect each message's data in posting order
 * and unsubscribes after the test.
 */
package cn.cyvoto.commonbase.broadcast;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import com.cydarel.jhpt.AppTest;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetBroadcastReceiverTest extends AppTest {
    /**
     * Assertions read this list by index, so the order of posting matters.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event.getData());
    }

    @After
    public void stopListening() {
        EventBusUtils.unregister(this);
    }

    @Test
    public void reportsTheOutageOnceAndTheRecovery() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registered before the first broadcast, so the zero count below shows that an online
        // state with no earlier outage posts nothing.
        EventBusUtils.register(this);
        NetBroadcastReceiver receiver = new NetBroadcastReceiver();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        receiver.onReceive(context, change);
        assertEquals(0, events.size());

        // Saved so that the same connected network can be restored after the outage.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        receiver.onReceive(context, change);
        // Only the toast is read here; the outage's "netNo" is checked later as the first event.
        assertEquals("断网了亲！", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        receiver.onReceive(context, change);
        // A second online broadcast leaves the total at 2, so an unchanged online state posts no
        // further "netYes".
        receiver.onReceive(context, change);
        assertEquals(2, events.size());
        assertEquals("netNo", events.get(0));
        assertEquals("netYes", events.get(1));
    }
}
