/*
 * Declares the method a Dagger component implements to fill a SigninComposeActivity's fields.
 */
package com.bm.android.signin;

public interface SigninComposeActivity_GeneratedInjector {
  void injectSigninComposeActivity(SigninComposeActivity signinComposeActivity);
}
