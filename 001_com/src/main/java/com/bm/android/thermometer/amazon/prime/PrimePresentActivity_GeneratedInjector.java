/*
 * Declares one method that injects dependencies into a PrimePresentActivity instance.
 */
package com.bm.android.thermometer.amazon.prime;

public interface PrimePresentActivity_GeneratedInjector {
  void injectPrimePresentActivity(final PrimePresentActivity primePresentActivity);
}
