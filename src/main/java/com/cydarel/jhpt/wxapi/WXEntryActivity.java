/*
 * Handles SDK responses routed to this activity, forwards some results over the app event bus, and
 * then closes. onCreate and onNewIntent pass the current intent to the API handle, which calls
 * back onResp. The parent class's onResp runs first for every response. A successful business-view
 * response posts under 1053, and a successful login response posts its auth code under 1041 at
 * most once per instance. Every path then ends in finish.
 */
package com.cydarel.jhpt.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// 包装类
public class WXEntryActivity extends com.talvatia.pay.lib.bank.activity.payresult.WXPayEntryActivity {

    /**
     * This is set in onCreate, and onNewIntent relies on it already being set.
     */
    private IWXAPI api;
    private static final String TAG = "WXEntryActivity";
    /**
     * This stops the same instance from posting a login code twice, for example when a second
     * intent arrives through onNewIntent.
     */
    private boolean codeUsed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument turns off the SDK's app-signature check.
        api = WXAPIFactory.createWXAPI(this, "wx25dcdcc88055b9ad", false);
        // Failures while handling the launch intent are printed and swallowed, so onCreate still
        // completes.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, later getIntent calls return this newest intent instead of the launch
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
        WXLaunchMiniProgram.Resp launchMiniProgramResp = null;
        // Mini-program launch responses have no return here, so they continue into the errCode
        // switch below and are finished there.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData =launchMiniProgramResp.extMsg; //业务数据
        }
        // Business-view responses are handled fully in this block and return, so they never reach
        // the login logic.
        if (baseResp.getType() ==ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            Log.d(TAG, "微信业务视图响应: errCode = " + baseResp.errCode + ", errStr = " + baseResp.errStr);
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // Two events go out under the same code: first the integer error code 0, then
                    // the string "success".
                    EventBusUtils.post(new EventMessage<>(1053, baseResp.errCode));
                    EventBusUtils.post(new EventMessage<>(1053, "success"));
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
            return;
        }
        // Only a successful login response posts a code. It is cast to
        // SendAuth.Resp, so it must be a login response.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    // A repeated login success in this instance skips the post and only finishes.
                    if (!codeUsed) {
                        String code = ((SendAuth.Resp) baseResp).code;
                        EventBusUtils.post(new EventMessage<>(1041, code));
                        codeUsed = true;
                    }
                    finish();
                } else {
                    finish();
                }
                break;
            // Any other error code also just closes the activity without posting.
            default:
                finish();
                break;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
