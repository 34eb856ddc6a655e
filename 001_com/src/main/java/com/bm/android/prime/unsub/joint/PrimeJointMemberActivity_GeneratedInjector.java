/*
 * Lets the Hilt component inject fields into a PrimeJointMemberActivity.
 */
package com.bm.android.prime.unsub.joint;

public interface PrimeJointMemberActivity_GeneratedInjector {
  void injectPrimeJointMemberActivity(PrimeJointMemberActivity primeJointMemberActivity);
}
