/*
 * Fills four fields of a SimilarCurveActivity from Dagger providers. create wraps the providers in
 * a new injector. Each injectMembers call asks every provider for a value with get and writes it
 * into the matching field, in this order: user storage, user server, mark manager, repository. The
 * static inject methods each set one field and can also be called on their own.
 */
package com.bm.android.thermometer.analysis.similar;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SimilarCurveActivity_MembersInjector implements MembersInjector<SimilarCurveActivity> {
  // The injector holds the providers rather than values, so every injectMembers call fetches fresh
  // results from them. Whether those results are new objects depends on each binding's scope.
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  public SimilarCurveActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<MarkManager> markManagerProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.markManagerProvider = markManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // This only constructs the injector, and no provider is called until injectMembers runs.
  public static MembersInjector<SimilarCurveActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<MarkManager> markManagerProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    return new SimilarCurveActivity_MembersInjector(userStorageProvider, userServerProvider, markManagerProvider, repositoryProvider);
  }

  // get is called once per provider on every call, and the results are assigned straight to
  // fields, which must be reachable from this package.
  @Override
  public void injectMembers(SimilarCurveActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  // Plain field assignment with no check on the value.
  public static void injectUserStorage(SimilarCurveActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(SimilarCurveActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  public static void injectMarkManager(SimilarCurveActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectRepository(SimilarCurveActivity instance,
      IAnalysisRepository repository) {
    instance.repository = repository;
  }
}
