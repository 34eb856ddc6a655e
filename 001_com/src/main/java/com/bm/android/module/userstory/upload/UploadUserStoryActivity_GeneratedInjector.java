/*
 * Declares one method that takes an UploadUserStoryActivity whose members are to be injected.
 */
package com.bm.android.module.userstory.upload;

public interface UploadUserStoryActivity_GeneratedInjector {
  void injectUploadUserStoryActivity(UploadUserStoryActivity uploadUserStoryActivity);
}
