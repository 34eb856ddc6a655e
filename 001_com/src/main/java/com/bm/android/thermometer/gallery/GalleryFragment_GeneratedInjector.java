/*
 * Lets a component inject a GalleryFragment's members through one method.
 */
package com.bm.android.thermometer.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
