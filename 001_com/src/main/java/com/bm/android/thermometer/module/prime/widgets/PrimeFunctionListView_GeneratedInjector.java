/*
 * Hilt entry-point interface that injects members into a PrimeFunctionListView instance.
 */
package com.bm.android.thermometer.module.prime.widgets;

public interface PrimeFunctionListView_GeneratedInjector {
  void injectPrimeFunctionListView(PrimeFunctionListView primeFunctionListView);
}
