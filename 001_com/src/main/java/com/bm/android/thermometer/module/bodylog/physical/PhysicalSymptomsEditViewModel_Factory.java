/*
 * Supplies PhysicalSymptomsEditViewModel objects through Dagger's Factory interface. get and
 * newInstance build a new view model on every call, while create returns one shared factory.
 */
package com.bm.android.thermometer.module.bodylog.physical;

import dagger.internal.Factory;

public final class PhysicalSymptomsEditViewModel_Factory implements Factory<PhysicalSymptomsEditViewModel> {
  @Override
  public PhysicalSymptomsEditViewModel get() {
    return newInstance();
  }

  public static PhysicalSymptomsEditViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhysicalSymptomsEditViewModel newInstance() {
    return new PhysicalSymptomsEditViewModel();
  }

  /**
   * The holder class builds the shared factory only when create first touches it, and the JVM
   * initializes the class once.
   */
  private static final class InstanceHolder {
    private static final PhysicalSymptomsEditViewModel_Factory INSTANCE = new PhysicalSymptomsEditViewModel_Factory();
  }
}
