/*
 * Sets the activity's markManager from a Dagger Provider. injectMembers takes one MarkManager from
 * the provider on each call and hands it to the static injectMarkManager, which writes the field
 * directly, so that field must stay visible from this package.
 */
package com.bm.android.thermometer.versioninfo;

import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UpdateVersionInfoActivity's markManager by direct assignment.
 */
public final class UpdateVersionInfoActivity_MembersInjector implements MembersInjector<UpdateVersionInfoActivity> {
  private final Provider<MarkManager> markManagerProvider;

  public UpdateVersionInfoActivity_MembersInjector(Provider<MarkManager> markManagerProvider) {
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<UpdateVersionInfoActivity> create(
      Provider<MarkManager> markManagerProvider) {
    return new UpdateVersionInfoActivity_MembersInjector(markManagerProvider);
  }

  @Override
  public void injectMembers(UpdateVersionInfoActivity instance) {
    // Each injection asks the provider again; whether the same MarkManager comes back depends on
    // how the provider is scoped.
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectMarkManager(UpdateVersionInfoActivity instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }
}
