/*
 * Declares the method that injects fields into a ComplaintCommentActivity.
 */
package com.bm.android.module.userstory.complaint;

public interface ComplaintCommentActivity_GeneratedInjector {
  void injectComplaintCommentActivity(ComplaintCommentActivity complaintCommentActivity);
}
