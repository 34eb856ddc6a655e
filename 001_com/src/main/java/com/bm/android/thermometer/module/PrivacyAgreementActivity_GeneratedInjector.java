/*
 * Declares one method through which a PrivacyAgreementActivity receives injected members.
 */
package com.bm.android.thermometer.module;

public interface PrivacyAgreementActivity_GeneratedInjector {
    void injectPrivacyAgreementActivity(PrivacyAgreementActivity privacyAgreementActivity);
}
