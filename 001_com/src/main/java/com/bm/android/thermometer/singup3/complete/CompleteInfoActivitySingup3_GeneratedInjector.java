/*
 * Declares one method through which a dependency component fills the injected fields of a
 * CompleteInfoActivitySingup3.
 */
package com.bm.android.thermometer.singup3.complete;

public interface CompleteInfoActivitySingup3_GeneratedInjector {
  void injectCompleteInfoActivitySingup3(CompleteInfoActivitySingup3 completeInfoActivitySingup3);
}
