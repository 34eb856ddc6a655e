/*
 * Hilt contract through which WelcomeActivity's fields get injected.
 */
package com.bm.android.thermometer.module;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
