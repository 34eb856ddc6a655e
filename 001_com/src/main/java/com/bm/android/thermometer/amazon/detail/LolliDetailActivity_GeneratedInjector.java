/*
 * Declares the hook by which a component fills a LolliDetailActivity's fields.
 */
package com.bm.android.thermometer.amazon.detail;

public interface LolliDetailActivity_GeneratedInjector {
  void injectLolliDetailActivity(LolliDetailActivity lolliDetailActivity);
}
