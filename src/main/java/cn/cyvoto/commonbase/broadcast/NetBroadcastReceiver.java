/*
 * Reacts to each network-change broadcast by checking NetWorkUtils: when offline it shows a toast
 * and posts a 1005 "netNo" event, and when back online after a recorded loss it posts a 1005
 * "netYes" event.
 */
package cn.cyvoto.commonbase.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.NetWorkUtils;

/**
 * 此类用作：网络变化时 发送广播
 */
public class NetBroadcastReceiver extends BroadcastReceiver{
    /**
     * 标识网络变化
     */
    private boolean isNetWork = false;


    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetWorkUtils.isAvailable()){
            isNetWork = true;
            Toast.makeText(context, "断网了亲！", Toast.LENGTH_LONG).show();
            EventBusUtils.post(new EventMessage<>(1005, "netNo"));
        }else{
            // The flag makes only a recovery after a seen loss post "netYes", so repeated online
            // broadcasts send nothing.
            if(isNetWork){
                isNetWork = false;
                EventBusUtils.post(new EventMessage<>(1005, "netYes"));
            }
        }

    }
}
