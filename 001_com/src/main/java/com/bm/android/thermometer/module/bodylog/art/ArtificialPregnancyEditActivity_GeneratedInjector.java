/*
 * Entry point through which an ArtificialPregnancyEditActivity receives its injected fields.
 */
package com.bm.android.thermometer.module.bodylog.art;

public interface ArtificialPregnancyEditActivity_GeneratedInjector {
  void injectArtificialPregnancyEditActivity(
      ArtificialPregnancyEditActivity artificialPregnancyEditActivity);
}
