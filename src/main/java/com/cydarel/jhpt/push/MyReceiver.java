package com.cydarel.jhpt.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.cyvoto.commonbase.utils.NetWorkUtils;

/**
 * The push receiver of the intra-city express screen, which registers it for connectivity
 * changes: it notes whether the device is online, so the push connection's state shows in the log.
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the connectivity broadcast is handled; any other action, including a null one, is
        // ignored.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            // Logs the state only; nothing is reconnected here.
            Log.i(TAG, "connection changed, online: " + NetWorkUtils.isAvailable());
        }
    }
}
