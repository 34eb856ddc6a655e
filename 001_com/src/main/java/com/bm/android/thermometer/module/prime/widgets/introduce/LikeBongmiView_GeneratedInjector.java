/*
 * Declares the method through which a LikeBongmiView instance receives its injected members.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

public interface LikeBongmiView_GeneratedInjector {
  void injectLikeBongmiView(LikeBongmiView likeBongmiView);
}
