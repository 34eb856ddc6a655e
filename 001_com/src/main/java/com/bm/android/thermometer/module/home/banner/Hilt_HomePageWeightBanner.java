/*
 * Adds Hilt field injection to a HomePageBanner subclass: its constructor calls the HomePageBanner
 * constructor and inject(), which obtains the component from a cached ViewComponentManager and
 * passes this view to HomePageWeightBanner_GeneratedInjector.
 */
package com.bm.android.thermometer.module.home.banner;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HomePageWeightBanner. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_HomePageWeightBanner extends HomePageBanner implements GeneratedComponentManagerHolder {
  /**
   * Without an initializer, a manager created during superclass construction survives the field
   * initializers of this class.
   */
  private ViewComponentManager componentManager;

  Hilt_HomePageWeightBanner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Runs from the constructor; the unchecked cast needs this to be a HomePageWeightBanner or the
   * call throws ClassCastException.
   */
  protected void inject() {
    ((HomePageWeightBanner_GeneratedInjector) generatedComponent()).injectHomePageWeightBanner(UnsafeCasts.<HomePageWeightBanner>unsafeCast(this));
  }
}
