/*
 * Supplies the three injected fields of HormoneLevelView, userStorage, repository and
 * analyzeRedPoint, from Providers given at construction. injectMembers pulls one value from each
 * provider and writes it straight into the matching field. Each static inject method does the same
 * for a single field and can be called on its own. The @InjectedFieldSignature on each method
 * names the exact field it writes.
 */
package com.bm.android.thermometer.analysis.current;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HormoneLevelView_MembersInjector implements MembersInjector<HormoneLevelView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  public HormoneLevelView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<IAnalysisRepository> repositoryProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers can obtain the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<HormoneLevelView> create(Provider<UserStorage> userStorageProvider,
      Provider<IAnalysisRepository> repositoryProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new HormoneLevelView_MembersInjector(userStorageProvider, repositoryProvider, analyzeRedPointProvider);}

  @Override
  public void injectMembers(HormoneLevelView instance) {
    // Fields are written in declaration order, one provider.get() per field. Nothing here checks
    // for null, so a null from a provider lands in the field as is. If a provider throws, the
    // earlier fields stay set and the later ones stay unassigned.
    injectUserStorage(instance, userStorageProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.analysis.current.HormoneLevelView.userStorage")
  public static void injectUserStorage(HormoneLevelView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.analysis.current.HormoneLevelView.repository")
  public static void injectRepository(HormoneLevelView instance, IAnalysisRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.analysis.current.HormoneLevelView.analyzeRedPoint")
  public static void injectAnalyzeRedPoint(HormoneLevelView instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
