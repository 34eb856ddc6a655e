/*
 * Declares the single method that injects dependencies into UserStoryDetailActivity.
 */
package com.bm.android.module.userstory.detail;

public interface UserStoryDetailActivity_GeneratedInjector {
  void injectUserStoryDetailActivity(UserStoryDetailActivity userStoryDetailActivity);
}
