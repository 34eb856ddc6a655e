/*
 * Declares the single method through which a CustomRemindView receives its injected members.
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

public interface CustomRemindView_GeneratedInjector {
    void injectCustomRemindView(CustomRemindView view);
}
