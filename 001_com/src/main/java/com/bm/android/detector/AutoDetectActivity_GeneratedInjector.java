/*
 * Declares the hook through which an AutoDetectActivity receives its injected members.
 */
package com.bm.android.detector;

public interface AutoDetectActivity_GeneratedInjector {
  void injectAutoDetectActivity(AutoDetectActivity activity);
}
