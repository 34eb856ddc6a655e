/*
 * Declares the method that injects fields into a ComplaintUserStoryActivity.
 */
package com.bm.android.module.userstory.complaint;

public interface ComplaintUserStoryActivity_GeneratedInjector {
  void injectComplaintUserStoryActivity(ComplaintUserStoryActivity complaintUserStoryActivity);
}
