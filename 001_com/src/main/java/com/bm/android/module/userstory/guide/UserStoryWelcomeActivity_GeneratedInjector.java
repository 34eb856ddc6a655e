/*
 * Declares the method a Dagger component implements to inject a UserStoryWelcomeActivity.
 */
package com.bm.android.module.userstory.guide;

public interface UserStoryWelcomeActivity_GeneratedInjector {
  void injectUserStoryWelcomeActivity(UserStoryWelcomeActivity userStoryWelcomeActivity);
}
