/*
 * Declares the one method a Dagger component implements to fill a
 * PrimeTaskCompleteSubscribeActivity's fields.
 */
package com.bm.android.prime.unsub.task;

public interface PrimeTaskCompleteSubscribeActivity_GeneratedInjector {
  void injectPrimeTaskCompleteSubscribeActivity(PrimeTaskCompleteSubscribeActivity primeTaskCompleteSubscribeActivity);
}
