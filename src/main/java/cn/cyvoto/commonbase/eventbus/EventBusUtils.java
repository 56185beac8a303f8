/*
 * Wraps the default EventBus instance. register skips subscribers that are already registered, so
 * repeated calls are harmless, while unregister and post pass straight through.
 */
package cn.cyvoto.commonbase.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }
}
