/*
 * Robolectric tests that drive NewWebActivity through intents and check what its WebView loads and
 * which title-bar views it shows. Each test builds the activity with a chosen intent, then reads
 * view visibility, the last URL loaded, or the next activity started from the Robolectric shadows.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.webview;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.runningerrands.act.CustomerServiceActivity;
import com.cydarel.jhpt.runningerrands.act.NosecretActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewWebActivityTest extends AppTest {

    /**
     * Runs create, start and resume via setup, so the WebView has already received its first URL
     * when the activity is returned.
     */
    private static NewWebActivity open(Intent intent) {
        return Robolectric.buildActivity(NewWebActivity.class, intent).setup().get();
    }

    @Test
    public void agreementLinkOfThePasswordFreeScreenOpensTheAgreementPage() {
        // Stubs the sign-status route with a flag of 0 before the password-free screen is created.
        backend.route("storeSign/isSignNew", "{\"isSignFlag\":0}");
        NosecretActivity nosecret = Robolectric.buildActivity(NosecretActivity.class).setup().get();
        click(nosecret, R.id.alipayagreement_tv);
        Intent intent = shadowOf(nosecret).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), intent.getComponent().getClassName());

        // Reuses the captured intent, so the page sees exactly the extras the password-free screen
        // sent.
        NewWebActivity page = open(intent);
        WebView webView = page.findViewById(R.id.webview);
        assertEquals(MainApplication.alipayAgreement, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_head).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_rt_title).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.share_wsbk).getVisibility());
    }

    @Test
    public void invoicePagesHideTheTitleBarAndServicePagesOfferCustomerService() {
        // Only the URL extra differs between the two pages, so the header and icon checks below
        // depend on the URL alone.
        NewWebActivity invoices = open(new Intent().putExtra("url",
                "https://invoice.example/invoice/invoicingList?token=Bearer t&iosTop="));
        assertEquals(View.GONE, invoices.findViewById(R.id.ll_head).getVisibility());

        NewWebActivity service = open(new Intent().putExtra("url", "https://h5.example/AppOpenStores?isAPP=1"));
        assertEquals(View.VISIBLE, service.findViewById(R.id.iv_rt_title).getVisibility());
        click(service, R.id.iv_rt_title);
        assertEquals(CustomerServiceActivity.class.getName(),
                shadowOf(service).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCardPageReloadStaysOnHttps() {
        NewWebActivity page = open(new Intent().putExtra("url", "https://h5.example/card/apply"));
        WebView webView = page.findViewById(R.id.webview);
        // Calls the client directly to simulate a navigation; the check then expects the apply URL
        // rather than the done URL as the last load.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://h5.example/card/done?cardbk=1");
        assertEquals("https://h5.example/card/apply", shadowOf(webView).getLastLoadedUrl());
    }
}
