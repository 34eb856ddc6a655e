/*
 * Declares the injection method that fills a HospitalBagActivity's dependencies.
 */
package com.bm.android.module.record.hospitalbag;

public interface HospitalBagActivity_GeneratedInjector {
  void injectHospitalBagActivity(HospitalBagActivity hospitalBagActivity);
}
