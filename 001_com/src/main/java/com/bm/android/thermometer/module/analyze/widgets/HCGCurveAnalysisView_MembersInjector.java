/*
 * Fills HCGCurveAnalysisView's analyzeRedPoint field through Dagger. The injector holds a
 * Provider, and injectMembers asks it for an AnalyzeRedPoint and writes it straight into the
 * field, so that field must stay visible within this package.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HCGCurveAnalysisView_MembersInjector implements MembersInjector<HCGCurveAnalysisView> {
  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  public HCGCurveAnalysisView_MembersInjector(Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  public static MembersInjector<HCGCurveAnalysisView> create(
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new HCGCurveAnalysisView_MembersInjector(analyzeRedPointProvider);
  }

  @Override
  public void injectMembers(HCGCurveAnalysisView instance) {
    // get() is called on every injection, so whether views share one AnalyzeRedPoint depends on
    // the provider.
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  public static void injectAnalyzeRedPoint(HCGCurveAnalysisView instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
