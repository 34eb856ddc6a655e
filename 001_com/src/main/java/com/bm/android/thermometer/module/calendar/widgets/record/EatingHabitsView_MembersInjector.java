/*
 * Dagger members injector for EatingHabitsView: it holds a UserStorage provider, and injectMembers
 * copies one instance from it into the view's userStorage field.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EatingHabitsView_MembersInjector implements MembersInjector<EatingHabitsView> {
  private final Provider<UserStorage> userStorageProvider;

  public EatingHabitsView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<EatingHabitsView> create(Provider<UserStorage> userStorageProvider) {
    return new EatingHabitsView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(EatingHabitsView instance) {
    // The provider is asked once per injected view, and the result is passed to the static helper,
    // which does the field write.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.calendar.widgets.record.EatingHabitsView.userStorage")
  public static void injectUserStorage(EatingHabitsView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
