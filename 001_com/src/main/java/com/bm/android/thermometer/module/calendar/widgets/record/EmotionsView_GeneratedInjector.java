/*
 * Declares the hook that supplies dependencies to an EmotionsView.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

public interface EmotionsView_GeneratedInjector {
  void injectEmotionsView(EmotionsView emotionsView);
}
