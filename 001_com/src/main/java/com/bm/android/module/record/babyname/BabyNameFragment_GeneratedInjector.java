/*
 * Declares the method a Dagger component implements to inject a BabyNameFragment.
 */
package com.bm.android.module.record.babyname;

public interface BabyNameFragment_GeneratedInjector {
  void injectBabyNameFragment(BabyNameFragment babyNameFragment);
}
