package com.cydarel.jhpt.wxapi;

import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import com.cydarel.jhpt.AppTest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat's answers come back through these two screens and are passed on over the event bus. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AppTest {

    public static class Heard {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void on(EventMessage event) {
            events.add(event.getCode() + ":" + event.getData());
        }
    }

    private final Heard heard = new Heard();

    @After
    public void stopListening() {
        EventBusUtils.unregister(heard);
    }

    @Test
    public void aPaymentResultIsPassedOnAndTheScreenCloses() {
        EventBusUtils.register(heard);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        activity.onResp(resp);
        assertEquals(Arrays.asList("1039:-2", "1039:error"), heard.events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSignInCodeIsPassedOnOnce() {
        EventBusUtils.register(heard);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-1";
        activity.onResp(resp);
        activity.onResp(resp);
        assertEquals(Arrays.asList("1041:wx-code-1"), heard.events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMiniProgramAnswerOnlyClosesTheScreen() {
        EventBusUtils.register(heard);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = 0;
        activity.onResp(resp);
        assertTrue(heard.events.isEmpty());
        assertTrue(activity.isFinishing());
    }
}
