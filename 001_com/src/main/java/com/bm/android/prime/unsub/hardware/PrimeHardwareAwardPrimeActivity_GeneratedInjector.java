/*
 * Interface a Hilt component implements to inject a PrimeHardwareAwardPrimeActivity instance.
 */
package com.bm.android.prime.unsub.hardware;

public interface PrimeHardwareAwardPrimeActivity_GeneratedInjector {
  void injectPrimeHardwareAwardPrimeActivity(
      PrimeHardwareAwardPrimeActivity primeHardwareAwardPrimeActivity);
}
