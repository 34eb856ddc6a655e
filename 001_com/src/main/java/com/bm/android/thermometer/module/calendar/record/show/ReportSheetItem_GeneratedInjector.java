/*
 * Declares the method that performs member injection into a ReportSheetItem instance.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface ReportSheetItem_GeneratedInjector {
  void injectReportSheetItem(ReportSheetItem reportSheetItem);
}
