/*
 * Declares one method for injecting the dependencies of an existing TribeUserCenterPostsFragment.
 */
package com.bm.android.module.userstory.center;

public interface TribeUserCenterPostsFragment_GeneratedInjector {
  void injectTribeUserCenterPostsFragment(TribeUserCenterPostsFragment tribeUserCenterPostsFragment);
}
