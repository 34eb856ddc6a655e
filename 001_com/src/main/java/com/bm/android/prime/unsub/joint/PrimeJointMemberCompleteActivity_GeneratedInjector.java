/*
 * Lets the Hilt component inject fields into a PrimeJointMemberCompleteActivity.
 */
package com.bm.android.prime.unsub.joint;

public interface PrimeJointMemberCompleteActivity_GeneratedInjector {
  void injectPrimeJointMemberCompleteActivity(
      PrimeJointMemberCompleteActivity primeJointMemberCompleteActivity);
}
