/*
 * Declares the single hook that injects dependencies into a PartnerIntroActivity.
 */
package com.bm.android.thermometer.module.me.partner;

public interface PartnerIntroActivity_GeneratedInjector {
    void injectPartnerIntroActivity(PartnerIntroActivity partnerIntroActivity);
}
