/*
 * Declares the hook through which a component injects a TribeSearchTagFragment.
 */
package com.bm.android.module.userstory.search;

public interface TribeSearchTagFragment_GeneratedInjector {
  void injectTribeSearchTagFragment(TribeSearchTagFragment tribeSearchTagFragment);
}
