/*
 * Declares the hook through which a ForeignShareItem gets its fields injected.
 */
package com.bm.android.thermometer.module.recommend.widgets.forgin;

public interface ForeignShareItem_GeneratedInjector {
  void injectForeignShareItem(ForeignShareItem foreignShareItem);
}
