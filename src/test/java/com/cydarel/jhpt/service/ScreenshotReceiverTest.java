package com.cydarel.jhpt.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadow.api.Shadow.extract;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotReceiverTest extends AppTest {

    @Test
    public void aScannedPictureShowsTheShareButtonUntilItIsTapped() {
        Context context = RuntimeEnvironment.getApplication();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = extract(windowManager);
        // Windows may already be attached, so counts are compared with this starting number.
        int before = shadow.getViews().size();

        // A file that is not a picture adds no window.
        new ScreenshotReceiver().onReceive(context, new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED,
                Uri.parse("file:///sdcard/Pictures/Screenshots/a.txt")));
        assertEquals(before, shadow.getViews().size());

        // The upper-case ".PNG" still counts as a picture.
        new ScreenshotReceiver().onReceive(context, new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED,
                Uri.parse("file:///sdcard/Pictures/Screenshots/shot.PNG")));
        List<View> views = shadow.getViews();
        assertEquals(before + 1, views.size());

        // Tapping share removes the overlay window again.
        views.get(views.size() - 1).findViewById(R.id.btn_share).performClick();
        assertEquals(before, shadow.getViews().size());
    }
}
