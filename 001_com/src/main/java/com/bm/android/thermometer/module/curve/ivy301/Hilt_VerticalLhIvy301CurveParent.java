/*
 * Gives VerticalLhIvy301CurveParent, a ConstraintLayout, its Hilt view component and field
 * injection. The single constructor builds the layout and then calls inject(), which gets the
 * component from componentManager(), creating the manager on first use, and casts it to the
 * generated injector that fills the subclass's fields.
 */
package com.bm.android.thermometer.module.curve.ivy301;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for VerticalLhIvy301CurveParent. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_VerticalLhIvy301CurveParent extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; after that the same manager serves every later call.
   */
  private ViewComponentManager componentManager;

  Hilt_VerticalLhIvy301CurveParent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false flag means this view has no fragment bindings, so its component is derived from
    // the host activity's.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    ((VerticalLhIvy301CurveParent_GeneratedInjector) generatedComponent()).injectVerticalLhIvy301CurveParent(UnsafeCasts.<VerticalLhIvy301CurveParent>unsafeCast(this));
  }
}
