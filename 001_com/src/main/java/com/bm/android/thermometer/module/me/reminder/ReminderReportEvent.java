/*
 * Wraps a ReminderEventCallback in an event-bus subscriber: register and unregister add and remove
 * this object on the bus, and onReceived is where delivered events arrive.
 */
package com.bm.android.thermometer.module.me.reminder;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;

public class ReminderReportEvent extends OnEvent {
    private ReminderEventCallback cb;

    public void register() {
        BelvatixEventBus.register(this);
    }

    public void unregister() {
        BelvatixEventBus.unregister(this);
    }

    public ReminderReportEvent(ReminderEventCallback cb) {
        this.cb = cb;
    }

    @Override
    public void onReceived(BelvatixEvent event) {

    }

    interface ReminderEventCallback {
        void callback();
    }
}
