package com.bm.android.module.userstory.home.yourtopics;

/**
 * Hilt's component implements this to fill the injected fields of YourTopicFragment.
 */
public interface YourTopicFragment_GeneratedInjector {
  void injectYourTopicFragment(YourTopicFragment yourTopicFragment);
}
