/*
 * Declares the method through which Dagger injects a PrimeCancelActivity's fields.
 */
package com.bm.android.prime.renewal;

public interface PrimeCancelActivity_GeneratedInjector {
  void injectPrimeCancelActivity(PrimeCancelActivity primeCancelActivity);
}
