/*
 * Declares the hook that injects dependencies into a PartnerIntroDefaultFragment.
 */
package com.bm.android.thermometer.module.me.partner;

public interface PartnerIntroDefaultFragment_GeneratedInjector {
  void injectPartnerIntroDefaultFragment(
      PartnerIntroDefaultFragment partnerIntroDefaultFragment);
}
