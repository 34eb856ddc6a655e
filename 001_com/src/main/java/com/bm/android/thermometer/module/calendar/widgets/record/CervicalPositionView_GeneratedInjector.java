/*
 * Hilt entry point installed in the view component; a CervicalPositionView gets its injected
 * userStorage field through injectCervicalPositionView.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CervicalPositionView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CervicalPositionView_GeneratedInjector {
  void injectCervicalPositionView(CervicalPositionView cervicalPositionView);
}
