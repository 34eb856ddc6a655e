/*
 * Entry point in the Hilt view component whose injectOtherRecordView call fills OtherRecordView's
 * injected fields, such as userStorage.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtherRecordView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface OtherRecordView_GeneratedInjector {

  void injectOtherRecordView(OtherRecordView otherRecordView);
}
