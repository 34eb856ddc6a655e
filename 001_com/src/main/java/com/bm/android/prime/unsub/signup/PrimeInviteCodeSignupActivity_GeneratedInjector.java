/*
 * Contract that Hilt_PrimeInviteCodeSignupActivity.inject() calls to inject a
 * PrimeInviteCodeSignupActivity.
 */
package com.bm.android.prime.unsub.signup;

public interface PrimeInviteCodeSignupActivity_GeneratedInjector {
  void injectPrimeInviteCodeSignupActivity(PrimeInviteCodeSignupActivity primeInviteCodeSignupActivity);
}
