/*
 * Declares one method that takes a TagPageListActivity whose members are to be injected.
 */
package com.bm.android.module.userstory.tagpage;

public interface TagPageListActivity_GeneratedInjector {
  void injectTagPageListActivity(TagPageListActivity tagPageListActivity);
}
