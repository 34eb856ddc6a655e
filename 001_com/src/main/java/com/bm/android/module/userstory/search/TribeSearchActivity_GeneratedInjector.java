/*
 * Declares the hook through which a component injects a TribeSearchActivity.
 */
package com.bm.android.module.userstory.search;

public interface TribeSearchActivity_GeneratedInjector {
  void injectTribeSearchActivity(TribeSearchActivity tribeSearchActivity);
}
