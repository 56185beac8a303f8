/*
 * Drives the identity switch screen against routed backend answers. Each test seeds a session,
 * routes the account list and the per-account switch call, builds the screen, and waits for the
 * expandable list to render. It then checks the rows and clicks one. Row positions count group
 * headers as children, so one group with two accounts gives three visible children. Clicking an
 * account sends its switch call. The login answer to that call replaces the stored token and
 * identity type, and then MainActivity starts.
 */
package com.cydarel.jhpt.outerlayer;

import android.view.View;
import android.widget.ExpandableListView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.cydarel.jhpt.ShellSupport.login;
import static com.cydarel.jhpt.ShellSupport.session;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The identity switch the "me" tab and the home tab open. */
@RunWith(RobolectricTestRunner.class)
public class IdentitySwitchActivityTest extends AppTest {

    @Test
    public void listsTheAccountsMarksTheCurrentOneAndSwitches() {
        // Stores a signed-in identity of type 1 before the screen loads, so the switch later shows
        // a change from 1 to 2.
        session(1);
        backend.route("app/login/switch", "[{\"typeDesc\":\"门店\",\"items\":["
                + "{\"name\":\"诚惠超市\",\"id\":\"1234567890abcdef0001\",\"address\":\"文三路100号\"},"
                + "{\"name\":\"诚惠二号店\",\"id\":\"staff-2\",\"address\":\"\"}]}]");
        backend.route("app/login/switch/staff-2", login(2, "token-2"));
        IdentitySwitchActivity activity = Robolectric.buildActivity(IdentitySwitchActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.identuty_expandLv);
        // The list fills only after the backend answers; three children means the group header
        // plus both account rows.
        waitFor(() -> list.getChildCount() == 3);

        assertEquals("门店", text(list.getChildAt(0), R.id.type_tv));
        assertEquals("诚惠超市", text(list.getChildAt(1), R.id.name_tv));
        // The first account is marked as the current one, while the second row shows the continue
        // mark instead.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.dangqian_tv).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.goon_tv).getVisibility());
        // An empty address hides the address view rather than showing blank text.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.address_tv).getVisibility());

        // Position 2 is the second account row, whose id staff-2 picks the routed switch path.
        list.performItemClick(list.getChildAt(2), 2, 2);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        started(activity, MainActivity.class);
        assertEquals("PUT", backend.requests("app/login/switch/staff-2").get(0).method);
        assertEquals("token-2", MainApplication.mSpUtils.getString("tokenId"));
        assertEquals(2, MainApplication.mSpUtils.getInt("identityType"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGroupWithoutAccountsLeavesTheOthersUsable() {
        session(1);
        // The first group has no items at all, yet its header still renders: it is child 0, the
        // store header is child 1 and its single account is child 2.
        backend.route("app/login/switch", "[{\"typeDesc\":\"代理\"},{\"typeDesc\":\"门店\",\"items\":["
                + "{\"name\":\"诚惠二号店\",\"id\":\"staff-2\",\"address\":\"\"}]}]");
        backend.route("app/login/switch/staff-2", login(2, "token-2"));
        IdentitySwitchActivity activity = Robolectric.buildActivity(IdentitySwitchActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.identuty_expandLv);
        waitFor(() -> list.getChildCount() == 3);

        assertEquals("诚惠二号店", text(list.getChildAt(2), R.id.name_tv));
        list.performItemClick(list.getChildAt(2), 2, 2);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        started(activity, MainActivity.class);
    }
}
