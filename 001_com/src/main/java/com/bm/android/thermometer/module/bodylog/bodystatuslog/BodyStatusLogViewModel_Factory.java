/*
 * Creates BodyStatusLogViewModel instances for Dagger from providers of the owning activity, user
 * storage and a mark manager. Dagger obtains the factory through create. Each get call asks all
 * three providers for a value and hands the results to newInstance.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyStatusLogViewModel_Factory implements Factory<BodyStatusLogViewModel> {
  // The dependency graph must be able to supply a BodyStatusLogActivity, so this factory works
  // only where such a binding exists.
  private final Provider<BodyStatusLogActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public BodyStatusLogViewModel_Factory(Provider<BodyStatusLogActivity> activityProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public BodyStatusLogViewModel get() {
    // All three providers are asked for a value on every call. Any work done in obtaining them is
    // therefore repeated for each view model.
    return newInstance(activityProvider.get(), userStorageProvider.get(), markManagerProvider.get());
  }

  public static BodyStatusLogViewModel_Factory create(
      Provider<BodyStatusLogActivity> activityProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new BodyStatusLogViewModel_Factory(activityProvider, userStorageProvider, markManagerProvider);
  }

  // Direct construction for callers that already hold all three dependencies. The argument order
  // has to stay in line with the view model constructor.
  public static BodyStatusLogViewModel newInstance(BodyStatusLogActivity activity,
      UserStorage userStorage, MarkManager markManager) {
    return new BodyStatusLogViewModel(activity);
  }
}
