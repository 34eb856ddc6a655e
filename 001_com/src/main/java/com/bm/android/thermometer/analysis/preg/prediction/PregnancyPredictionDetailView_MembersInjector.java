/*
 * Puts a UserStorage and an AnalyzeRedPoint into a PregnancyPredictionDetailView by writing its
 * fields directly. The constructor or create stores one provider per field. injectMembers then
 * takes one value from each provider and passes it to the matching static setter, and a caller can
 * also use those setters on their own.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PregnancyPredictionDetailView_MembersInjector implements MembersInjector<PregnancyPredictionDetailView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  public PregnancyPredictionDetailView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  public static MembersInjector<PregnancyPredictionDetailView> create(
      Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new PregnancyPredictionDetailView_MembersInjector(userStorageProvider, analyzeRedPointProvider);
  }

  @Override
  public void injectMembers(PregnancyPredictionDetailView instance) {
    // The providers are read only at injection time, so a provider that returns new objects gives
    // each view its own instance.
    injectUserStorage(instance, userStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  public static void injectUserStorage(PregnancyPredictionDetailView instance,
      UserStorage userStorage) {
    // A plain field write, so the view's field must stay visible to this class in the same
    // package.
    instance.userStorage = userStorage;
  }

  public static void injectAnalyzeRedPoint(PregnancyPredictionDetailView instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
