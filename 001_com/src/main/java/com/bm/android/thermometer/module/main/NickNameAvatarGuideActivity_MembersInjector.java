/*
 * Sets the markManage field of a NickNameAvatarGuideActivity to a MarkManager from the provider
 * kept at construction. injectMembers calls get once per injection and passes the result to the
 * static setter. The setter assigns the field directly, so the field's name and access must match
 * this code.
 */
package com.bm.android.thermometer.module.main;

import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickNameAvatarGuideActivity_MembersInjector implements MembersInjector<NickNameAvatarGuideActivity> {
  private final Provider<MarkManager> markManageProvider;

  public NickNameAvatarGuideActivity_MembersInjector(Provider<MarkManager> markManageProvider) {
    this.markManageProvider = markManageProvider;
  }

  public static MembersInjector<NickNameAvatarGuideActivity> create(
      Provider<MarkManager> markManageProvider) {
    return new NickNameAvatarGuideActivity_MembersInjector(markManageProvider);
  }

  @Override
  public void injectMembers(NickNameAvatarGuideActivity instance) {
    injectMarkManage(instance, markManageProvider.get());
  }

  public static void injectMarkManage(NickNameAvatarGuideActivity instance,
      MarkManager markManage) {
    instance.markManage = markManage;
  }
}
