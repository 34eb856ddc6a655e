/*
 * Declares the method a Dagger component implements to fill a PrimeFunctionListTestc's fields.
 */
package com.bm.android.prime.widgets;

public interface PrimeFunctionListTestc_GeneratedInjector {
  void injectPrimeFunctionListTestc(PrimeFunctionListTestc primeFunctionListTestc);
}
