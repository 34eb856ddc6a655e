/*
 * Injection base under BaseItem, itself a SkinCompatLinearLayout; the component is resolved
 * through a lazily built ViewComponentManager. inject() is overridable, and the record item bases
 * in this package override it, so the call in each constructor here dispatches to the concrete
 * item's own injector.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.util.AttributeSet;


import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * Hilt base for BaseItem. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_BaseItem extends SkinCompatLinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on first access, without locking.
   */
  private ViewComponentManager componentManager;

  Hilt_BaseItem(Context context) {
    super(context);
    inject();
  }

  Hilt_BaseItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BaseItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false: no fragment bindings in the view's component.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The null check keeps one manager per view for every later generatedComponent call.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    ((BaseItem_GeneratedInjector) generatedComponent()).injectBaseItem(UnsafeCasts.<BaseItem>unsafeCast(this));
  }
}
