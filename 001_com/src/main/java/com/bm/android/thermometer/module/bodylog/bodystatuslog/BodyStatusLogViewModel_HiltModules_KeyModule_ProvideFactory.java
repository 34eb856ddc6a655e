/*
 * Supplies the BodyStatusLogViewModel key string to Dagger as a Factory<String>. create returns
 * one shared instance from a nested holder. get and the static provide both delegate to
 * KeyModule.provide. Dagger's Preconditions rejects a null value at that point.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyStatusLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BodyStatusLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BodyStatusLogViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built on the first create call. JVM class initialization makes that
  // thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final BodyStatusLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyStatusLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
