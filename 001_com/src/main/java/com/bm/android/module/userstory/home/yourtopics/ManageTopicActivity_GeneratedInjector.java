/*
 * Declares the hook through which a component injects a ManageTopicActivity.
 */
package com.bm.android.module.userstory.home.yourtopics;

public interface ManageTopicActivity_GeneratedInjector {
  void injectManageTopicActivity(ManageTopicActivity manageTopicActivity);
}
