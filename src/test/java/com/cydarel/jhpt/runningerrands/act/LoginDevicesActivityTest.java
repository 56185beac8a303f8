/*
 * Tests the signed-in devices screen, which uses one path: GET lists the devices and DELETE
 * removes those whose ids are sent in a JSON array body. The right title enters edit mode and
 * shows the bottom bar. A checked row or select-all then removes devices, after which the list is
 * loaded again. The device flagged currentDevice is marked in its row, and select-all leaves it
 * out of the removal body.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.StandInBackend;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginDevicesActivityTest extends AppTest {

    /**
     * Two devices; only d1 is flagged as the current one.
     */
    private static final String DEVICES = "[{\"id\":\"d1\",\"deviceType\":\"Android\",\"deviceModel\":\"Pixel 7\","
            + "\"appVersion\":\"3.1.0\",\"loginTime\":\"2026-12-01 10:00\",\"currentDevice\":true},"
            + "{\"id\":\"d2\",\"deviceType\":\"iOS\",\"deviceModel\":\"iPhone 15\",\"appVersion\":\"3.0.2\","
            + "\"loginTime\":\"2026-11-20 08:30\",\"currentDevice\":false}]";

    @Test
    public void listsDevicesAndRemovesTheCheckedOne() {
        backend.route("user/login/device", DEVICES);
        LoginDevicesActivity activity = Robolectric.buildActivity(LoginDevicesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_devices);
        // Waits for both the adapter count and the bound children.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        assertEquals("Android", ((TextView) list.getChildAt(0).findViewById(R.id.deviceTypeTv)).getText().toString());
        assertEquals("iPhone 15", ((TextView) list.getChildAt(1).findViewById(R.id.deviceModelTv)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.currentDeviceTv).getVisibility());
        // INVISIBLE rather than GONE, so the marker keeps its space in rows for other devices.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.currentDeviceTv).getVisibility());
        // The list request carries the signed-in token as its authorization value.
        assertEquals("token-1", backend.requests("user/login/device").get(0).authorization);

        click(activity, R.id.tv_rt_title);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bott_lin).getVisibility());
        list.getChildAt(1).findViewById(R.id.rbutton).performClick();
        idle();
        click(activity, R.id.removeDevices_tv);
        // Three requests are expected: the first load, the DELETE, and the reload after it.
        waitFor(() -> backend.requests("user/login/device").size() >= 3);

        List<StandInBackend.Recorded> sent = backend.requests("user/login/device");
        assertEquals("DELETE", sent.get(1).method);
        // Only d2 was checked, so the body is a one-element array.
        assertEquals("[\"d2\"]", sent.get(1).body);
        assertEquals("GET", sent.get(2).method);
    }

    @Test
    public void selectAllLeavesThisDeviceSignedIn() {
        backend.route("user/login/device", DEVICES);
        LoginDevicesActivity activity = Robolectric.buildActivity(LoginDevicesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_devices);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        click(activity, R.id.tv_rt_title);
        // Select-all then remove sends only d2; d1, the current device, is not included.
        click(activity, R.id.sel_tv);
        click(activity, R.id.removeDevices_tv);
        waitFor(() -> backend.requests("user/login/device").size() >= 2);
        assertEquals("[\"d2\"]", backend.requests("user/login/device").get(1).body);
    }
}
