/*
 * Guards register and unregister on the default EventBus with an isRegistered check. This makes a
 * repeated register, or an unregister of an unknown subscriber, do nothing rather than reach
 * EventBus.
 */
package framework.lib.base.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers a subscriber with the default EventBus once.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
