/*
 * Sets the userStorage and markManager fields of a BasePromotionActivity, for any ViewBinding type
 * T, as a Dagger MembersInjector. The constructor and create both keep the two providers.
 * injectMembers asks each provider for a value and passes it to a static setter, which writes the
 * field directly.
 */
package com.bm.android.thermometer.module.prime.promotion;

import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePromotionActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<BasePromotionActivity<T>> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public BasePromotionActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static <T extends ViewBinding> MembersInjector<BasePromotionActivity<T>> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new BasePromotionActivity_MembersInjector<T>(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(BasePromotionActivity<T> instance) {
    // The providers are read on each call, so whether two activities share a UserStorage depends
    // on the provider's binding, not on this class.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Public and static, so a caller that already holds the object can set the field without a
   * provider. The value is assigned as given, with no null check.
   */
  public static <T extends ViewBinding> void injectUserStorage(BasePromotionActivity<T> instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static <T extends ViewBinding> void injectMarkManager(BasePromotionActivity<T> instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }
}
