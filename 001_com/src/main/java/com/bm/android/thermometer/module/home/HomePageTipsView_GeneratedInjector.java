/*
 * Declares the one call that fills a HomePageTipsView's injected members.
 */
package com.bm.android.thermometer.module.home;

public interface HomePageTipsView_GeneratedInjector {
  void injectHomePageTipsView(HomePageTipsView homePageTipsView);
}
