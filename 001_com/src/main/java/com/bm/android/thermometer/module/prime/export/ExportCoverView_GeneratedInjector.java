/*
 * Declares the hook that fills an ExportCoverView's injected members.
 */
package com.bm.android.thermometer.module.prime.export;

public interface ExportCoverView_GeneratedInjector {
  void injectExportCoverView(ExportCoverView exportCoverView);
}
