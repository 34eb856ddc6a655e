/*
 * Declares the method through which Dagger injects a PrimeCancelRenewalReasonActivity's fields.
 */
package com.bm.android.prime.renewal;

public interface PrimeCancelRenewalReasonActivity_GeneratedInjector {
  void injectPrimeCancelRenewalReasonActivity(
      PrimeCancelRenewalReasonActivity primeCancelRenewalReasonActivity);
}
