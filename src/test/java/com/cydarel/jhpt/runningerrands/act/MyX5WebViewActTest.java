/*
 * Checks the in-app web screen. It loads the url extra into a WebView placed inside a holder
 * layout, shows a progress ring until progress reaches 100, keeps the title icon hidden and
 * finishes when back is tapped.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyX5WebViewActTest extends AppTest {

    @Test
    public void loadsTheUrlInItsWebViewWithAProgressRingUntilTheEnd() {
        MyX5WebViewAct activity = Robolectric.buildActivity(MyX5WebViewAct.class,
                new Intent().putExtra("url", "https://h5.example/page")).setup().get();
        FrameLayout holder = activity.findViewById(R.id.fl_x5_webView);
        // The WebView is found as the holder's first child rather than by its own id.
        WebView webView = (WebView) holder.getChildAt(0);
        assertEquals("https://h5.example/page", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cpi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_rt_title).getVisibility());

        // Calls the screen's chrome client directly with 100, the value a finished page load
        // reports.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.findViewById(R.id.cpi).getVisibility());

        click(activity, R.id.iv_back);
        // isFinishing is true once the back tap has called finish().
        assertTrue(activity.isFinishing());
    }
}
