/*
 * Declares the method that injects fields into a CommentAllActivity.
 */
package com.bm.android.module.userstory.commentAll;

public interface CommentAllActivity_GeneratedInjector {
  void injectCommentAllActivity(CommentAllActivity commentAllActivity);
}
