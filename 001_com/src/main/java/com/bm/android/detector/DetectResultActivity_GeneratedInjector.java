/*
 * Declares the hook through which a DetectResultActivity receives its injected members.
 */
package com.bm.android.detector;

public interface DetectResultActivity_GeneratedInjector {
  void injectDetectResultActivity(DetectResultActivity activity);
}
