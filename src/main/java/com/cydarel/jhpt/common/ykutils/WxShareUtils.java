/* WxShareUtils: sharing to WeChat through the WeChat open SDK, written for this project from its callers (invitation and order-sharing screens). */
package com.cydarel.jhpt.common.ykutils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    /**
     * Shares a web page (link card) to a WeChat chat: webUrl opens when tapped, title and content
     * are the card's texts and thumbData its picture (JPEG/PNG bytes; WeChat takes at most 64 KB).
     * Without WeChat on the device the user is told so and nothing is sent.
     */
    public static void shareWeb(Context context, String appId, String webUrl, String title, String content, byte[] thumbData) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, true);
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // Registration comes after the install check and before sendReq.
        wxapi.registerApp(appId);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request its own transaction, which WeChat returns with its
        // reply; two shares in the same millisecond would share one.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a chat, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // The result of sendReq is not checked, so a rejected share, for example one with an
        // oversized thumbnail, is not reported here.
        wxapi.sendReq(req);
    }
}
