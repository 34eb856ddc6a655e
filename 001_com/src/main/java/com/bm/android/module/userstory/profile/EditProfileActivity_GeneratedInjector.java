/*
 * Declares one method that takes an EditProfileActivity whose members are to be injected.
 */
package com.bm.android.module.userstory.profile;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
