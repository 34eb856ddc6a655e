/*
 * Provides the Hilt wiring for CustomRemindView, a RecyclerView. Each of the three constructors
 * calls inject(). inject() gets the component from a ViewComponentManager that is created lazily
 * and casts it to the generated injector.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CustomRemindView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_CustomRemindView extends RecyclerView implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); the first use happens in inject() during
   * construction.
   */
  private ViewComponentManager componentManager;

  Hilt_CustomRemindView(Context context) {
    super(context);
    inject();
  }

  Hilt_CustomRemindView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CustomRemindView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Can be overridden to supply a different manager; componentManager() calls it at most once per
   * view.
   */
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
   * The component must implement CustomRemindView_GeneratedInjector, or this cast throws a
   * ClassCastException. The unsafe cast assumes this object is a CustomRemindView.
   */
  protected void inject() {
    ((CustomRemindView_GeneratedInjector) generatedComponent()).injectCustomRemindView(UnsafeCasts.<CustomRemindView>unsafeCast(this));
  }
}
