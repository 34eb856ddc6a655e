/*
 * Hilt entry point in the view component, through which a CMView receives its injected fields via
 * injectCMView.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CMView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CMView_GeneratedInjector {
  void injectCMView(CMView cmView);
}
