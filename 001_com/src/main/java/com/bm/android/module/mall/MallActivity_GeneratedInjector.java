/*
 * Declares one method for injecting the dependencies of an existing MallActivity.
 */
package com.bm.android.module.mall;

public interface MallActivity_GeneratedInjector {
  void injectMallActivity(MallActivity mallActivity);
}
