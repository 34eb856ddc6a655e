/*
 * Hilt's base class for PregnancyModifyGuideView. Every constructor calls inject() right after the
 * RelativeLayout super constructor, so dependencies are set before the subclass constructor body
 * runs. The component comes from a ViewComponentManager that is created lazily on first use and
 * then reused.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PregnancyModifyGuideView extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  Hilt_PregnancyModifyGuideView(Context context) {
    super(context);
    inject();
  }

  Hilt_PregnancyModifyGuideView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PregnancyModifyGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_PregnancyModifyGuideView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The manager is created without the global saved-state registry; a subclass may override this
   * method to supply its own manager.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(/* view =*/ this, /* includeGlobalSavedStateRegistry =*/ false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The first call comes from inject() during construction, which creates the manager; later
    // calls return the same instance.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Casts the component to the generated injector and this view to PregnancyModifyGuideView; the
   * cast fails if the object is not actually that subclass.
   */
  protected void inject() {
    ((PregnancyModifyGuideView_GeneratedInjector) generatedComponent()).injectPregnancyModifyGuideView(UnsafeCasts.<PregnancyModifyGuideView>unsafeCast(this));
  }
}
