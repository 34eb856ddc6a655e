/*
 * Declares the method a Dagger component implements to inject a UserStoryHomeActivity.
 */
package com.bm.android.module.userstory.home;

public interface UserStoryHomeActivity_GeneratedInjector {
  void injectUserStoryHomeActivity(UserStoryHomeActivity userStoryHomeActivity);
}
