/*
 * Registers SimilarCurveViewModel with Hilt's view-model multibindings. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a string set. The two literal strings name the same class and must stay identical.
 */
package com.bm.android.thermometer.analysis.similar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SimilarCurveViewModel_HiltModules {
  private SimilarCurveViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.thermometer.analysis.similar.SimilarCurveViewModel")
    public abstract ViewModel binds(SimilarCurveViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.thermometer.analysis.similar.SimilarCurveViewModel";
    }
  }
}
