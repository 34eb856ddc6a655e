/*
 * Declares the one method that injects a FeoWebViewActivity's dependencies.
 */
package com.bm.android.thermometer.module;

public interface FeoWebViewActivity_GeneratedInjector {
  void injectFeoWebViewActivity(FeoWebViewActivity feoWebViewActivity);
}
