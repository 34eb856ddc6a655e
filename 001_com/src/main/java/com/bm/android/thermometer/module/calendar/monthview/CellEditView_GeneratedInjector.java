/*
 * Declares the call Hilt_CellEditView makes on its component to fill CellEditView's injected
 * fields.
 */
package com.bm.android.thermometer.module.calendar.monthview;

public interface CellEditView_GeneratedInjector {
    void injectCellEditView(CellEditView cellEditView);
}
