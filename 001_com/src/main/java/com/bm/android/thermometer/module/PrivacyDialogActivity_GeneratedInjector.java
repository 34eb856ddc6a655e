/*
 * Declares one method through which a PrivacyDialogActivity receives injected members.
 */
package com.bm.android.thermometer.module;

public interface PrivacyDialogActivity_GeneratedInjector {
    void injectPrivacyDialogActivity(PrivacyDialogActivity privacyDialogActivity);
}
