/*
 * Declares the single hook a Hilt component uses to inject a CommentsActivity.
 */
package com.bm.android.thermometer.amazon.comments;

public interface CommentsActivity_GeneratedInjector {
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
