/*
 * Declares the method a Dagger component implements to fill a BottomGroupStyleBView's fields.
 */
package com.bm.android.prime.widgets;

public interface BottomGroupStyleBView_GeneratedInjector {
  void injectBottomGroupStyleBView(BottomGroupStyleBView bottomGroupStyleBView);
}
