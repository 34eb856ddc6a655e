/*
 * Adds Hilt field injection to a HomePageBaseView subclass: the single Context constructor calls
 * the HomePageBaseView constructor and then inject(), which gets the component from a manager made
 * on first use and injects this view.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

import android.content.Context;

import com.bm.android.thermometer.module.home.banner.HomePageBaseView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HomePagePregnancyShowView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_HomePagePregnancyShowView extends HomePageBaseView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Takes no AttributeSet, so nothing from XML attributes reaches HomePageBaseView through this
   * class.
   */
  Hilt_HomePagePregnancyShowView(Context context) {
    super(context);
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
   * Fails with ClassCastException unless this is a HomePagePregnancyShowView and the component
   * implements its injector.
   */
  protected void inject() {
    ((HomePagePregnancyShowView_GeneratedInjector) generatedComponent()).injectHomePagePregnancyShowView(UnsafeCasts.<HomePagePregnancyShowView>unsafeCast(this));
  }
}
