package com.bm.android.thermometer.module.analyze;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component. Hilt_NewAnalyzeFragment casts its component to this type to
 * inject the fragment.
 */
@OriginatingElement(
    topLevelClass = NewAnalyzeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewAnalyzeFragment_GeneratedInjector {
  void injectNewAnalyzeFragment(NewAnalyzeFragment newAnalyzeFragment);
}
