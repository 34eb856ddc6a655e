package com.bm.android.module.courses.doctor;

/**
 * Declares the single method that injects dependencies into a DoctorCenterActivity.
 */
public interface DoctorCenterActivity_GeneratedInjector {
  void injectDoctorCenterActivity(DoctorCenterActivity doctorCenterActivity);
}
