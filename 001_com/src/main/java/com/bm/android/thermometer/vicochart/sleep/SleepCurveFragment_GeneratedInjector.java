package com.bm.android.thermometer.vicochart.sleep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component. Hilt_SleepCurveFragment casts its component to this type to
 * inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SleepCurveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SleepCurveFragment_GeneratedInjector {
  void injectSleepCurveFragment(SleepCurveFragment sleepCurveFragment);
}
