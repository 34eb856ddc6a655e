/*
 * Declares the method through which Hilt injects a ContentFragment.
 */
package com.bm.android.thermometer.module.content;

/**
 * hilt生成，勿动
 */
public interface ContentFragment_GeneratedInjector {
  void injectContentFragment(ContentFragment contentFragment);
}
