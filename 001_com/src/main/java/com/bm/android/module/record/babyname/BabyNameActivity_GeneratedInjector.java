/*
 * Declares the method a Dagger component implements to inject a BabyNameActivity.
 */
package com.bm.android.module.record.babyname;

public interface BabyNameActivity_GeneratedInjector {
  void injectBabyNameActivity(BabyNameActivity babyNameActivity);
}
