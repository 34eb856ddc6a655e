/*
 * Declares one method for injecting the dependencies of an existing MallFragment.
 */
package com.bm.android.module.mall;

public interface MallFragment_GeneratedInjector {
  void injectMallFragment(MallFragment mallFragment);
}
