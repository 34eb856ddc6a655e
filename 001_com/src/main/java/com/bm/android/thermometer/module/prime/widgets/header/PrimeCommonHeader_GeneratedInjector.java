/*
 * Hilt entry point installed in the view component, declaring the injection method for a
 * PrimeCommonHeader.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point (EntryPoint) for Hilt components.
 */
@OriginatingElement(
    topLevelClass = PrimeCommonHeader.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PrimeCommonHeader_GeneratedInjector {
  void injectPrimeCommonHeader(PrimeCommonHeader primeCommonHeader);
}
