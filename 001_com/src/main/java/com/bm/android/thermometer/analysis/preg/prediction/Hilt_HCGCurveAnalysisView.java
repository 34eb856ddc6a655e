/*
 * Supplies HCGCurveAnalysisView with its Hilt injection. Each of the three constructors finishes
 * the RelativeLayout setup through super and then calls inject(). inject() takes the component
 * from componentManager(), casts it to the generated injector and passes this view to it.
 * componentManager() creates the ViewComponentManager on first use and keeps it, so every
 * generatedComponent() call returns the same component.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HCGCurveAnalysisView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_HCGCurveAnalysisView extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  Hilt_HCGCurveAnalysisView(Context context) {
    super(context);
    inject();
  }

  Hilt_HCGCurveAnalysisView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_HCGCurveAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // There is no lock here, because the first call comes from inject() inside the constructor on
    // the thread that creates the view.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * There is no guard flag: the constructors above call this once each, so each instance is
   * injected once.
   */
  protected void inject() {
    ((HCGCurveAnalysisView_GeneratedInjector) generatedComponent()).injectHCGCurveAnalysisView(UnsafeCasts.<HCGCurveAnalysisView>unsafeCast(this));
  }
}
