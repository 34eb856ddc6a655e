/*
 * Gives CalendarDayRecyclerView a view-level Hilt component. Each of the three RecyclerView
 * constructors calls inject(), which builds the ViewComponentManager on first use and casts its
 * component to the generated CalendarDayRecyclerView injector.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CalendarDayRecyclerView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_CalendarDayRecyclerView extends RecyclerView implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager() call, which the constructor's inject() makes.
   */
  private ViewComponentManager componentManager;

  Hilt_CalendarDayRecyclerView(Context context) {
    // RecyclerView's own constructor runs before inject(), so injected fields are still unset
    // during it.
    super(context);
    inject();
  }

  Hilt_CalendarDayRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CalendarDayRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // Unlike the activity bases, this has no lock and no volatile field; it is created at most
    // once per view by this check.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * There is no injected flag here, so each call injects again; each constructor calls it exactly
   * once.
   */
  protected void inject() {
    ((CalendarDayRecyclerView_GeneratedInjector) generatedComponent()).injectCalendarDayRecyclerView(UnsafeCasts.<CalendarDayRecyclerView>unsafeCast(this));
  }
}
