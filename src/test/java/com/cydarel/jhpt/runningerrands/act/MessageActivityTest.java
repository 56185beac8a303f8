/*
 * Drives the message list screen against routed responses. open() routes a two-message page and an
 * update reply, resolves the screen through the function code "xxtz" and keeps its controller, so
 * close() can tear the screen down after each test. list() waits until both rows are bound before
 * any test reads them. The first test checks how an unread row and a read row render and what
 * their taps send or start. The second checks the unread tab's query and that marking all sends no
 * id.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends AppTest {

    private static final String PAGE = "apaMsg/page";
    private static final String UPDATE = "apaMsg/update";
    /**
     * Two rows in a fixed order: m1 is unread with msgType 2, and m2 is read with msgType 3. The
     * checks below rely on this order, reading the unread marker and top-up action from row 0 and
     * the see action from row 1.
     */
    private static final String MESSAGES = "{\"list\":["
            + "{\"id\":\"m1\",\"msgName\":\"余额提醒\",\"msgContent\":\"余额不足50元\",\"createTime\":\"2026-12-01 10:00\","
            + "\"isRead\":\"N\",\"msgType\":2},"
            + "{\"id\":\"m2\",\"msgName\":\"新课程\",\"msgContent\":\"配送技巧\",\"createTime\":\"2026-11-30 09:00\","
            + "\"isRead\":\"Y\",\"msgType\":3}]}";

    /**
     * Set by open() and used by close(). It stays null in a test that never opens the screen,
     * which the null check in close() allows.
     */
    private ActivityController<MessageActivity> controller;

    /** The list listens on the app-wide event bus: a screen left running would hear the next test. */
    @After
    public void close() {
        // Takes the screen through pause, stop and destroy in lifecycle order before the next test
        // starts.
        if (controller != null) controller.pause().stop().destroy();
    }

    private MessageActivity open() {
        backend.route(PAGE, MESSAGES);
        backend.route(UPDATE, "1");
        Intent intent = functionIntent("xxtz");
        // Checks the routing first: if "xxtz" resolved to another screen, the test would fail here
        // instead of at a later view lookup.
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(MessageActivity.class, intent).setup();
        return controller.get();
    }

    private static RecyclerView list(MessageActivity activity) {
        RecyclerView list = activity.findViewById(R.id.message_recy);
        // Two children means both routed messages are bound; reading children earlier could find
        // an empty list.
        waitFor(() -> list.getChildCount() == 2);
        return list;
    }

    @Test
    public void listsMessagesAndATapMarksOneReadAndOpensWhatItPointsTo() {
        MessageActivity activity = open();
        RecyclerView list = list(activity);

        View first = list.getChildAt(0);
        assertEquals("余额提醒", text(first, R.id.msgName_tv));
        assertEquals(View.VISIBLE, first.findViewById(R.id.isRead_view).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.top_up_tv).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.isRead_view).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.see_tv).getVisibility());
        assertTrue(backend.requests(PAGE).get(0).query.contains("pageNum=1"));
        assertEquals("token-1", backend.requests(PAGE).get(0).authorization);

        // Counts page requests before the tap, so the wait below shows that the tap caused a
        // reload of the list as well as the update call.
        int pages = backend.requests(PAGE).size();
        first.performClick();
        waitFor(() -> backend.requests(PAGE).size() > pages);
        String body = backend.requests(UPDATE).get(0).body;
        // The update body names m1 and sets isRead to Y, so the tapped unread row is marked read.
        assertTrue(body, body.contains("\"id\":\"m1\"") && body.contains("\"isRead\":\"Y\""));

        // A read message costs no request; its action opens the screen it points to.
        list.getChildAt(1).performClick();
        idle();
        // Still exactly the one update from the m1 tap, so tapping the already read m2 sent
        // nothing.
        assertEquals(1, backend.requests(UPDATE).size());
        click(list.getChildAt(1), R.id.see_tv);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewPlatformUIActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 passed to getIntExtra makes a missing platformIndex extra fail this
        // check, rather than pass by chance.
        assertEquals(8, next.getIntExtra("platformIndex", 0));
        click(list.getChildAt(0), R.id.top_up_tv);
        assertEquals(MoneyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadTabAsksForUnreadAndMarkAllSendsNoId() {
        MessageActivity activity = open();
        list(activity);

        click(activity, R.id.unread_rb);
        // Reads the latest page request, because switching tabs adds a new request and leaves the
        // first one unchanged.
        waitFor(() -> backend.requests(PAGE).get(backend.requests(PAGE).size() - 1).query.contains("isRead=N"));

        click(activity, R.id.tv_rt_title);
        waitFor(() -> backend.requests(UPDATE).size() == 1);
        String body = backend.requests(UPDATE).get(0).body;
        assertTrue(body, body.contains("\"isRead\":\"Y\""));
        // Mark-all differs from a single mark only in having no id key at all, while isRead is
        // still Y.
        assertFalse(body, body.contains("\"id\""));
    }
}
