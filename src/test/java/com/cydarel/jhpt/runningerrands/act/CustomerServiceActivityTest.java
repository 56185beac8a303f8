/*
 * Exercises the customer service screen that function code "kfzx" opens, and the screens reached
 * from it. Frequent questions open an answer dialog, and help categories open WebCustomerActivity
 * with a position and a type. The service phone row loads numbers from the backend into a dialog
 * whose rows start the dialer. The delivery phone row opens ContactDistributionActivity, whose
 * supplier rows either dial or report that no number exists. The shared open helper checks which
 * class the code resolves to and waits for both lists before any test touches them.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.WebCustomerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest extends AppTest {

    /** As the function grid opens it: code "kfzx". */
    private static CustomerServiceActivity open() {
        // functionIntent gives the intent the function grid would start; the assertion fails early
        // if the code maps to another screen.
        Intent intent = functionIntent("kfzx");
        assertEquals(CustomerServiceActivity.class.getName(), intent.getComponent().getClassName());
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        RecyclerView faq = activity.findViewById(R.id.familiar_recy);
        RecyclerView topics = activity.findViewById(R.id.questions_recy);
        // Waits for both lists to bind their rows, five and thirteen, before any child is read.
        waitFor(() -> faq.getChildCount() == 5 && topics.getChildCount() == 13);
        return activity;
    }

    @Test
    public void answersFrequentQuestionsAndOpensAHelpCategoryPage() {
        CustomerServiceActivity activity = open();
        RecyclerView faq = activity.findViewById(R.id.familiar_recy);
        assertEquals("如何给钱包充值？", text(faq.getChildAt(1), R.id.name_tv));
        // Tapping a question opens a dialog whose topic text repeats that question.
        faq.getChildAt(1).performClick();
        idle();
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals("如何给钱包充值？", text(answer.getWindow().getDecorView(), R.id.topic_tv));

        RecyclerView topics = activity.findViewById(R.id.questions_recy);
        assertEquals("平台绑定", text(topics.getChildAt(2), R.id.questions_title));
        // Row index 2 is sent as pos "3", so the position extra is one more than the row index.
        topics.getChildAt(2).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebCustomerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("3", page.getStringExtra("pos"));
        assertEquals("customer", page.getStringExtra("type"));

        // The page built from the captured intent titles itself with the category and loads a URL
        // ending in pos=3.
        WebCustomerActivity help = Robolectric.buildActivity(WebCustomerActivity.class, page).setup().get();
        assertEquals("平台绑定", text(help, R.id.tv_title));
        assertEquals("https://h5.example/customer?pos=3",
                shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void servicePhonesComeFromTheBackendAndOpenTheDialer() {
        // A single phone entry is routed, so the dialog list must show exactly one row.
        backend.route("app/getAppCustomerServicePhones", "[{\"name\":\"商户客服\",\"phone\":\"400-000-0001\"}]");
        CustomerServiceActivity activity = open();
        click(activity, R.id.kefu_phone_lin);
        // The dialog and its list appear only after the phone request is answered, so each part is
        // null-checked before its rows are counted.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.kefu_recy) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.kefu_recy)).getChildCount() == 1);
        RecyclerView phones = ShadowDialog.getLatestDialog().findViewById(R.id.kefu_recy);
        assertEquals("商户客服", text(phones.getChildAt(0), R.id.kefu_name_tv));
        // The row tap starts ACTION_DIAL with a tel: URI, which opens the dialer without placing
        // the call.
        phones.getChildAt(0).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0001", dial.getDataString());

        // The delivery phone row opens the supplier contact screen tested below.
        click(activity, R.id.peisong_phone_rel);
        assertEquals(ContactDistributionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deliverySuppliersListTheirNumbersAndSayWhenThereIsNone() {
        // Two suppliers: the first has a number and hours, the second only empty strings. These
        // two rows drive the two tap outcomes checked below.
        backend.route("delivery/supplier/support", "{\"supplier\":["
                + "{\"deliveryChannelName\":\"达达\",\"supportMobile\":\"400-111\",\"supportDate\":\"9:00-21:00\",\"deliveryIcon\":\"\"},"
                + "{\"deliveryChannelName\":\"顺丰\",\"supportMobile\":\"\",\"supportDate\":\"\",\"deliveryIcon\":\"\"}]}");
        ContactDistributionActivity activity = Robolectric.buildActivity(ContactDistributionActivity.class).setup().get();
        RecyclerView suppliers = activity.findViewById(R.id.paotui_recy);
        waitFor(() -> suppliers.getChildCount() == 2);
        assertEquals("达达", text(suppliers.getChildAt(0), R.id.deliveryChannelName_tv));

        suppliers.getChildAt(1).performClick();
        // An empty supportMobile gives a toast instead of a dial intent.
        assertEquals("暂无联系方式", ShadowToast.getTextOfLatestToast());
        suppliers.getChildAt(0).performClick();
        assertEquals("tel:400-111", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
