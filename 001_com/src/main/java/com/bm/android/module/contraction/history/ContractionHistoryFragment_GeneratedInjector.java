/*
 * Lets the dependency injection component fill a ContractionHistoryFragment's fields.
 */
package com.bm.android.module.contraction.history;

public interface ContractionHistoryFragment_GeneratedInjector {
  void injectContractionHistoryFragment(ContractionHistoryFragment fragment);
}
