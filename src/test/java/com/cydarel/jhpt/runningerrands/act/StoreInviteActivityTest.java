/*
 * Checks the store invitation screen and its face-to-face QR screen against routed answers for the
 * invite config, a compressed picture, the invited-store list and the QR code. The test reaches
 * the invitation screen by asking JumpruleUtil to jump for its function code from a plain host
 * activity and then building the screen from the intent that was started, so the test also covers
 * that mapping.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store invites other stores (function code "yaoyue") and shows its face-to-face QR code. */
/* A tall screen, so both invited stores are laid out below the reward card. */
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner.class)
public class StoreInviteActivityTest extends AppTest {

    /**
     * A PNG data URI wrapped in JSON quotes, served both as the compressed share picture and as
     * the QR image.
     */
    private static final String PNG = "\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==\"";

    @Test
    public void showsTheRewardAndEachInvitedStoresTaskProgress() {
        backend.route("store/invite/config", "{\"inviteUrl\":\"https://invite.example/s\",\"shareDesc\":\"d\",\"shareImgUrl\":\"https://img.example/s.png\","
                + "\"shareTitle\":\"t\",\"inviterCouponQuantity\":\"3\",\"invitedCouponMoney\":\"15\"}");
        backend.route("picture/toBase64/compress", PNG);
        backend.route("store/invite", "{\"total\":2,\"list\":["
                + "{\"storeName\":\"诚惠\",\"storePhone\":\"13900000001\",\"invitedTaskReachStatus\":1,\"invitedTaskReachStatusDesc\":\"已达成\","
                + "\"conditionType\":2,\"deliveryCompleted\":5,\"deliveryQuantity\":5},"
                + "{\"storePhone\":\"13900000002\",\"invitedTaskReachStatus\":0,\"invitedTaskReachStatusDesc\":\"未达成\",\"conditionType\":0}]}");
        // A bare host; the intent it is asked to start is read back to build the invite screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("yaoyue", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        StoreInviteActivity activity = Robolectric.buildActivity(StoreInviteActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.worecord_recy);
        // Waits for both rows and for the coupon money from the config, because they arrive
        // through separate requests.
        waitFor(() -> list.getChildCount() == 2 && text(root, R.id.invitedCouponMoney_tv).equals("15"));
        assertEquals("邀约门店", text(root, R.id.tv_title));
        assertEquals("邀请列表(2)", text(root, R.id.invitationNum));
        assertTrue(text(root, R.id.inviterCouponQuantity_tv).contains("3"));

        // The first store has reached its task with conditionType 2, so paotui_tv shows the count
        // 5 and hexiao_tv is hidden. The second store has conditionType 0 and no storeName, so it
        // shows -- in storeName and hexiao_tv and hides paotui_tv.
        View reached = list.getChildAt(0), open = list.getChildAt(1);
        assertEquals("诚惠", text(reached, R.id.storeName));
        assertEquals("已达成", text(reached, R.id.invitedTaskReachStatusDesc));
        assertTrue(text(reached, R.id.paotui_tv).contains("5"));
        assertEquals(View.GONE, reached.findViewById(R.id.hexiao_tv).getVisibility());
        assertEquals("--", text(open, R.id.storeName));
        assertEquals("--", text(open, R.id.hexiao_tv));
        assertEquals(View.GONE, open.findViewById(R.id.paotui_tv).getVisibility());

        // The sharing app is not installed in this environment, so the share tap only toasts.
        activity.findViewById(R.id.animation_view).performClick();
        idle();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.facetoface_tv).performClick();
        idle();
        assertEquals(FacetoFaceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void faceToFaceShowsTheStoresQrCode() {
        // FacetoFaceActivity is built directly and loads its QR image by itself.
        backend.route("store/invite/qrcode", PNG);
        FacetoFaceActivity activity = Robolectric.buildActivity(FacetoFaceActivity.class).setup().get();
        ImageView qr = activity.findViewById(R.id.display_qrcode);
        waitFor(() -> qr.getDrawable() != null);
        assertEquals("面对面邀约", text(activity.getWindow().getDecorView(), R.id.tv_title));
        // The QR request carries type=1.
        assertTrue(backend.requests("store/invite/qrcode").get(0).query.contains("type=1"));
    }
}
