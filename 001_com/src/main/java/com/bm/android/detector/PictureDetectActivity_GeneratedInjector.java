/*
 * Declares the hook through which a PictureDetectActivity receives its injected members.
 */
package com.bm.android.detector;

public interface PictureDetectActivity_GeneratedInjector {
  void injectPictureDetectActivity(PictureDetectActivity activity);
}
