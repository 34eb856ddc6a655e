/*
 * Fills PMSActivity's one injected field, markManager. The provider given at construction is kept,
 * and each injectMembers call takes one MarkManager from it. The static injectMarkManager then
 * does the plain field assignment.
 */
package com.bm.android.thermometer.module.analyze;

import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PMSActivity's injected fields by direct assignment, in the order the component calls them.
 */
public final class PMSActivity_MembersInjector implements MembersInjector<PMSActivity> {
  private final Provider<MarkManager> markManagerProvider;

  public PMSActivity_MembersInjector(Provider<MarkManager> markManagerProvider) {
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<PMSActivity> create(Provider<MarkManager> markManagerProvider) {
    return new PMSActivity_MembersInjector(markManagerProvider);
  }

  @Override
  public void injectMembers(PMSActivity instance) {
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectMarkManager(PMSActivity instance, MarkManager markManager) {
    // Direct assignment needs markManager to be non-private and visible from this package.
    instance.markManager = markManager;
  }
}
