/*
 * Declares the hook that fills an ExportDataActivity's injected members.
 */
package com.bm.android.thermometer.module.prime.export;

public interface ExportDataActivity_GeneratedInjector {
  void injectExportDataActivity(ExportDataActivity exportDataActivity);
}
