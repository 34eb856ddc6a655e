/*
 * Declares the one call that fills a HomeQuoteView's injected members.
 */
package com.bm.android.thermometer.module.home;

public interface HomeQuoteView_GeneratedInjector {
  void injectHomeQuoteView(HomeQuoteView homeQuoteView);
}
