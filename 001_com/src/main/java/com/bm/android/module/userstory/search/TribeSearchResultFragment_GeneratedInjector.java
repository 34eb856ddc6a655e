/*
 * Declares the hook through which a component injects a TribeSearchResultFragment.
 */
package com.bm.android.module.userstory.search;

public interface TribeSearchResultFragment_GeneratedInjector {
  void injectTribeSearchResultFragment(TribeSearchResultFragment tribeSearchResultFragment);
}
