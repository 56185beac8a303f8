/*
 * Checks the result the scan screen returns for a plain scan, a price-comparison scan and a failed
 * scan, and checks that the video screen points its VideoView at the intro clip.
 * MNScanManager.setNextResult primes the answer the next scan gets. scan() builds the screen and
 * idles, so the screen has finished and set its result before the assertions read it.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.VideoView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.google.zxing.client.android.MNScanManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanVideoTest extends AppTest {

    /** A scan result a test set but no scan took would answer a later test's scan. */
    @After
    public void noPendingScan() {
        MNScanManager.setNextResult(null);
    }

    /**
     * Builds and starts the scan screen with the given intent, then runs pending main-looper work
     * so the scan answer is delivered and the result is set.
     */
    private ScanActivity scan(Intent intent) {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void returnsTheScannedText() {
        MNScanManager.setNextResult("6901234567892");
        ScanActivity activity = scan(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("6901234567892", shadowOf(activity).getResultIntent().getStringExtra("codedContent"));
    }

    @Test
    public void priceComparisonScanAnswersWithItsOwnCodeAndFailureCancels() {
        MNScanManager.setNextResult("SF123");
        // A bijiaScan extra of 1 marks a price-comparison scan: its result code is 2011 instead of
        // RESULT_OK, while the text still travels in codedContent.
        Intent bijia = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("bijiaScan", 1);
        ScanActivity activity = scan(bijia);
        assertEquals(2011, shadowOf(activity).getResultCode());
        assertEquals("SF123", shadowOf(activity).getResultIntent().getStringExtra("codedContent"));

        // Nothing is primed for this second scan because the first scan consumed the primed value,
        // so this scan fails with the message no camera, and the toast shows that message after a
        // fixed prefix.
        ScanActivity failed = scan(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        assertTrue(failed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());
        assertEquals("失败：no camera", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playsTheIntroVideo() {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertEquals("说明视频", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        VideoView video = activity.findViewById(R.id.videoview);
        // Passing the expected address through Uri.parse puts it in the same string form as the
        // URI the VideoView reports.
        assertEquals(Uri.parse("http://media.example/guide/intro.mp4").toString(), shadowOf(video).getVideoURIString());
    }
}
