/*
 * Declares the single method that injects dependencies into TribeListFragment.
 */
package com.bm.android.module.userstory.home;

public interface TribeListFragment_GeneratedInjector {
  void injectTribeListFragment(TribeListFragment tribeListFragment);
}
