/*
 * Follows the collection code from the function grid's jump rule to the screen that shows the
 * store's QR image. The status call reports the code as open, so the jump rule starts
 * MyCollectionCodeActivity. That screen asks for the QR code by the stored store id, turns the
 * returned data URI into a bitmap for the image view, and shows the stored store name.
 */
package com.cydarel.jhpt.outerlayer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionCodeActivityTest extends AppTest {

    @Test
    public void openCollectionCodeShowsTheStoresQrCode() {
        // The screen reads these stored values: the id goes into the QR request's query and the
        // name into the store name view.
        MainApplication.mSpUtils.putString("storeId", "s1");
        MainApplication.mSpUtils.putString("storeName", "老王烧烤");
        backend.route("paymentBill/collectionCode", "{\"isOpen\":1}");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real encoded PNG, so the screen's decoding yields an actual bitmap; the answer is a
        // JSON string holding a base64 data URI.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.route("storeQrCode/generateQrCode",
                "\"data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"");

        // As the function grid's "Collectioncode" opens it once the code is open.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("Collectioncode", "");
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // get rather than peek takes the intent, so it can be replayed below to build the target
        // screen.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MyCollectionCodeActivity.class.getName(), intent.getComponent().getClassName());

        MyCollectionCodeActivity activity = Robolectric.buildActivity(MyCollectionCodeActivity.class, intent).setup().get();
        ImageView code = activity.findViewById(R.id.qrcode_img);
        // The image arrives only after the asynchronous QR call, so the test waits for a bitmap
        // drawable instead of checking at once.
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertEquals("老王烧烤", text(activity, R.id.store_name_tv));
        assertEquals("门店收款码", text(activity, R.id.tv_title));
        assertEquals("storeId=s1", backend.requests("storeQrCode/generateQrCode").get(0).query);
    }
}
