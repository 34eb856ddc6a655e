/*
 * Fills the four dependency fields of a MeProfileTestTopView. The four providers are held from
 * construction. injectMembers asks each provider for an instance and hands it to a static setter,
 * which writes the matching field directly, so those fields must be visible within the package. A
 * caller that already holds a dependency can use the static setters on their own.
 */
package com.bm.android.thermometer.module.me;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.networknew.MainRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeProfileTestTopView_MembersInjector implements MembersInjector<MeProfileTestTopView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  public MeProfileTestTopView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<MainRepository> mainRepositoryProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  public static MembersInjector<MeProfileTestTopView> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new MeProfileTestTopView_MembersInjector(userStorageProvider, userServerProvider, mainRepositoryProvider, analyzeRedPointProvider);
  }

  @Override
  public void injectMembers(MeProfileTestTopView instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
    injectMainRepository(instance, mainRepositoryProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  // Each setter is a plain field write with no null check, so a null argument is stored as it is.
  public static void injectUserStorage(MeProfileTestTopView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(MeProfileTestTopView instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  public static void injectMainRepository(MeProfileTestTopView instance,
      MainRepository mainRepository) {
    instance.mainRepository = mainRepository;
  }

  public static void injectAnalyzeRedPoint(MeProfileTestTopView instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
