/*
 * Declares the one hook that injects an IntelligentInteractionItem's fields.
 */
package com.bm.android.thermometer.module.home.recentinfo;

public interface IntelligentInteractionItem_GeneratedInjector {
  void injectIntelligentInteractionItem(IntelligentInteractionItem intelligentInteractionItem);
}
