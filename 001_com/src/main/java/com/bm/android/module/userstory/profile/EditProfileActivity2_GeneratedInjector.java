/*
 * Declares one method that takes an EditProfileActivity2 whose members are to be injected.
 */
package com.bm.android.module.userstory.profile;

public interface EditProfileActivity2_GeneratedInjector {
  void injectEditProfileActivity2(EditProfileActivity2 editProfileActivity2);
}
