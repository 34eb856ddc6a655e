/*
 * Holds a reminder callback and subscribes or unsubscribes itself on the app's event bus through
 * register() and unregister(). Events delivered while it is registered arrive in onReceived().
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;

public class ReminderReportEvent extends OnEvent {
    interface ReminderEventCallback{
        void callback();
    }

    private ReminderEventCallback cb;

    public void register(){
        BelvatixEventBus.register(this);
    }

    public void unregister(){
        BelvatixEventBus.unregister(this);
    }

    public ReminderReportEvent(ReminderEventCallback cb){
        this.cb = cb;
    }

    @Override
    public void onReceived(BelvatixEvent belvatixEvent) {

    }
}
