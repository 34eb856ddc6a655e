/*
 * Declares one method that takes a MyLilacDetailActivity for dependency injection.
 */
package com.bm.android.thermometer.module.me.activity;

public interface MyLilacDetailActivity_GeneratedInjector {
  void injectMyLilacDetailActivity(MyLilacDetailActivity myLilacDetailActivity);
}
