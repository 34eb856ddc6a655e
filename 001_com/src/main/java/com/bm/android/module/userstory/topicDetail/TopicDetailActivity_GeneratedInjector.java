/*
 * Declares the method Dagger calls to inject fields into a TopicDetailActivity.
 */
package com.bm.android.module.userstory.topicDetail;

public interface TopicDetailActivity_GeneratedInjector {
  void injectTopicDetailActivity(TopicDetailActivity topicDetailActivity);
}
