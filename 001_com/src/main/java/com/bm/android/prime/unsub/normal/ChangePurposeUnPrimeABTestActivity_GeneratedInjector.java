/*
 * Lets the Hilt component inject fields into a ChangePurposeUnPrimeABTestActivity.
 */
package com.bm.android.prime.unsub.normal;

public interface ChangePurposeUnPrimeABTestActivity_GeneratedInjector {
  void injectChangePurposeUnPrimeABTestActivity(
      ChangePurposeUnPrimeABTestActivity changePurposeUnPrimeABTestActivity);
}
