/*
 * Declares the single method that injects dependencies into UserStoryHomeFragment.
 */
package com.bm.android.module.userstory.home;

public interface UserStoryHomeFragment_GeneratedInjector {
  void injectUserStoryHomeFragment(UserStoryHomeFragment userStoryHomeFragment);
}
