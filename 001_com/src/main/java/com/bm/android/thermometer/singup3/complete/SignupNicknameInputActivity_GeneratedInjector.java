/*
 * Declares one method through which a dependency component fills the injected fields of a
 * SignupNicknameInputActivity.
 */
package com.bm.android.thermometer.singup3.complete;

public interface SignupNicknameInputActivity_GeneratedInjector {
  void injectSignupNicknameInputActivity(SignupNicknameInputActivity signupNicknameInputActivity);
}
