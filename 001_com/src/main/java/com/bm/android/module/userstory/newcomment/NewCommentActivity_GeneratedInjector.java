/*
 * Declares one method that takes a NewCommentActivity whose members are to be injected.
 */
package com.bm.android.module.userstory.newcomment;

public interface NewCommentActivity_GeneratedInjector {
  void injectNewCommentActivity(NewCommentActivity newCommentActivity);
}
