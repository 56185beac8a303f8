/*
 * Receives payment results from the SDK, rebroadcasts them on the app event bus under code 1039,
 * and then closes. onCreate and onNewIntent hand each intent to the API, which calls back onResp.
 * The parent's onResp runs before any event is posted.
 */
package com.cydarel.jhpt.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends com.talvatia.pay.lib.bank.activity.payresult.WXPayEntryActivity implements IWXAPIEventHandler {
    
	private IWXAPI api;
	private static final String TAG = "WXPayEntryActivity";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	api = WXAPIFactory.createWXAPI(this, "wx25dcdcc88055b9ad");
        api.handleIntent(getIntent(), this);
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// After setIntent, later getIntent calls return the newest intent.
		setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onResp: ");
		super.onResp(resp);
		// Codes 0, -1, -5 and -2 each post two events: the integer code, then a string. The string
		// is "success" for 0 and "error" otherwise, so -2 posts -2 and then "error". Any other
		// code posts nothing.
		switch (resp.errCode) {
			case 0:
				EventBusUtils.post(new EventMessage<>(1039, resp.errCode));
				EventBusUtils.post(new EventMessage<>(1039, "success"));
				break;
			case -1:
				EventBusUtils.post(new EventMessage<>(1039, -1));
				EventBusUtils.post(new EventMessage<>(1039, "error"));
				break;
			case -5:
				EventBusUtils.post(new EventMessage<>(1039, -5));
				EventBusUtils.post(new EventMessage<>(1039, "error"));
				break;
			case -2:
				EventBusUtils.post(new EventMessage<>(1039, -2));
				EventBusUtils.post(new EventMessage<>(1039, "error"));
				break;
			default:
				break;
		}
		// finish runs after every response, including codes that are not listed.
		finish();
	}
}
