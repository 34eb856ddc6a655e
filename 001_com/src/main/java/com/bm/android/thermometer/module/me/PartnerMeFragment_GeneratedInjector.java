/*
 * Lets the dependency graph fill a PartnerMeFragment's injected fields.
 */
package com.bm.android.thermometer.module.me;

public interface PartnerMeFragment_GeneratedInjector {
  void injectPartnerMeFragment(PartnerMeFragment partnerMeFragment);
}
