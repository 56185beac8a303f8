/*
 * Checks that the pay web screen loads its url extra and chooses its header from the url. A
 * cashier url hides the header, an agent-agreement page shows it with the title "协议", a url with
 * isAPP=1 shows the title icon, and a url with the h5share prefix has the prefix cut off and the
 * action set to "分享". PayWebviewActivity is checked to load its url as well.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.outerlayer.PayWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayWebActivityTest extends AppTest {

    private static PayWebActivity open(String url) {
        return Robolectric.buildActivity(PayWebActivity.class, new Intent().putExtra("url", url)).setup().get();
    }

    /**
     * Reads the last url given to the WebView with id webview; both activity classes are read
     * through this id.
     */
    private static String loaded(android.app.Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void loadsThePayPageWithTheHeaderItsKindCallsFor() {
        PayWebActivity pay = open("https://pay.example/cashier?no=1");
        assertEquals("https://pay.example/cashier?no=1", loaded(pay));
        // A plain payment url gets no header.
        assertEquals(View.GONE, pay.findViewById(R.id.ll_head).getVisibility());

        PayWebActivity agreement = open("https://h5.example/wqq-agent.html");
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.ll_head).getVisibility());
        assertEquals("协议", text(agreement, R.id.tv_title));

        PayWebActivity service = open("https://h5.example/help?isAPP=1");
        assertEquals(View.VISIBLE, service.findViewById(R.id.iv_rt_title).getVisibility());

        // A share link loads the page after its seven-character prefix.
        PayWebActivity share = open("h5share" + "https://h5.example/share");
        assertEquals("https://h5.example/share", loaded(share));
        assertEquals("分享", text(share, R.id.tv_rt_title));
    }

    @Test
    public void plainPayWebviewLoadsItsUrl() {
        PayWebviewActivity activity = Robolectric.buildActivity(PayWebviewActivity.class,
                new Intent().putExtra("url", "https://pay.example/h5")).setup().get();
        assertEquals("https://pay.example/h5", loaded(activity));
    }
}
