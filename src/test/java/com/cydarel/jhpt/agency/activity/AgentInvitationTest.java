/*
 * Drives the agent's three invitation screens under Robolectric and checks what each renders,
 * which requests it sends and which screen it opens next. Each test first routes response bodies
 * for backend paths and sets preferences in MainApplication.mSpUtils. It then builds the activity
 * and polls with waitFor until the asynchronous loads reach the views. Only then does it assert on
 * view text and on the requests the backend recorded.
 */
package com.cydarel.jhpt.agency.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.outerlayer.AppShareAcativity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent's store invitations, opened from the Mine tab, and the face-to-face screens. */
@RunWith(RobolectricTestRunner.class)
public class AgentInvitationTest extends AppTest {

    /**
     * A base64 PNG data URI wrapped in JSON quotes, so that routing it as a body yields a JSON
     * string; it serves as the image reply for both the compress and the QR endpoints.
     */
    static final String PNG = "\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==\"";

    @Test
    public void storeInvitationShowsTheRewardsAndTheInvitedStoresAndOpensTheFaceToFaceScene() {
        // Identity type 2 is what later shows up as storeType=2 in the config request's query.
        MainApplication.mSpUtils.putInt("identityType", 2);
        backend.route("store/invite/config", "{\"inviteUrl\":\"https://invite.example/a\",\"shareDesc\":\"d\","
                + "\"shareImgUrl\":\"https://img.example/s.png\",\"shareTitle\":\"t\",\"invitedCouponMoney\":\"10\",\"orderProfit\":\"0.5\"}");
        backend.route("picture/toBase64/compress", PNG);
        // The second store has an empty storeName; the list shows such a row as "个人账号" instead of
        // a blank name.
        backend.route("store/invite", "{\"total\":2,\"list\":[{\"storeName\":\"诚惠\",\"storePhone\":\"13900000001\"},"
                + "{\"storeName\":\"\",\"storePhone\":\"13900000002\"}]}");
        StoreInvitationActivity activity = Robolectric.buildActivity(StoreInvitationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recy_list);
        // The rows and the config figures come from separate requests, so the poll waits for both
        // before any assertion runs.
        waitFor(() -> list.getChildCount() == 2 && text(root, R.id.orderProfit_tv).equals("0.5"));
        assertEquals("10", text(root, R.id.invitedCouponMoney_tv));
        // The header folds the response's total of 2 into the label text.
        assertEquals("邀请列表(2)", text(root, R.id.invitationNum));
        assertEquals("诚惠", text(list.getChildAt(0), R.id.storeName_tv));
        assertEquals("个人账号", text(list.getChildAt(1), R.id.storeName_tv));
        assertTrue(backend.requests("store/invite/config").get(0).query.contains("storeType=2"));
        // The compress request is only sent after the config arrives, so it has to be awaited
        // separately; its url parameter carries an https address taken from the config.
        waitFor(() -> backend.requests("picture/toBase64/compress").size() >= 1);
        assertTrue(backend.requests("picture/toBase64/compress").get(0).query.contains("url=https"));

        // The click is expected to start the face-to-face screen; getNextStartedActivity returns
        // the intent Robolectric recorded for it.
        activity.findViewById(R.id.scene_tv).performClick();
        assertEquals(AppShareAcativity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void faceToFaceSceneShowsTheInviterAndTheQrCode() {
        // The inviter's name and phone are read from stored preferences, not from the network.
        MainApplication.mSpUtils.putString("staffName", "小王");
        MainApplication.mSpUtils.putString("loginPhone", "13800000000");
        backend.route("store/invite/qrcode", PNG);
        AppShareAcativity activity = Robolectric.buildActivity(AppShareAcativity.class).setup().get();
        ImageView qr = activity.findViewById(R.id.display_qrcode);
        // The QR image is set only once the qrcode request returns, so the test polls for a
        // drawable.
        waitFor(() -> qr.getDrawable() != null);
        View root = activity.getWindow().getDecorView();
        assertEquals("小王", text(root, R.id.staffName));
        assertEquals("13800000000", text(root, R.id.loginPhone));
        // The QR request must ask for type 1.
        assertTrue(backend.requests("store/invite/qrcode").get(0).query.contains("type=1"));
    }

    @Test
    public void shareImagesPageThroughTheServersPicturesBesideTheQrCard() {
        MainApplication.mSpUtils.putString("staffName", "小王");
        backend.route("store/invite/qrcode", PNG);
        // Two pictures are routed, so the pager is expected to hold two pages.
        backend.route("pt/picture", "[{\"pictureImg\":" + PNG + "},{\"pictureImg\":" + PNG + "}]");
        ShareImgInvitationActivity activity = Robolectric.buildActivity(ShareImgInvitationActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp);
        // The adapter is attached only after the picture list loads, so the count is read after
        // the wait.
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("小王", text(activity.getWindow().getDecorView(), R.id.staffName));
        String query = backend.requests("pt/picture").get(0).query;
        // The query string is the failure message, which shows which of the two required filter
        // values is absent.
        assertTrue(query, query.contains("pictureType=18") && query.contains("softwareType=2"));
        // The QR card beside the pager loads through its own request and can finish after the
        // pictures, hence a second wait.
        waitFor(() -> ((ImageView) activity.findViewById(R.id.display_qrcode)).getDrawable() != null);
        assertNotNull(((ImageView) activity.findViewById(R.id.display_qrcode)).getDrawable());
    }
}
