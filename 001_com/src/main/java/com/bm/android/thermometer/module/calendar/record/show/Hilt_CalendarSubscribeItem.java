/*
 * Injection base that CalendarSubscribeItem extends as a CardView. inject() resolves the view's
 * component through a ViewComponentManager that componentManager() builds on its first call and
 * then reuses.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CalendarSubscribeItem. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_CalendarSubscribeItem extends CardView implements GeneratedComponentManagerHolder {
  /**
   * Null until the first inject(); created without locking.
   */
  private ViewComponentManager componentManager;

  Hilt_CalendarSubscribeItem(Context context) {
    super(context);
    inject();
  }

  Hilt_CalendarSubscribeItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CalendarSubscribeItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // Protected, so a subclass may return another manager; false leaves fragment bindings out of
    // the view's component.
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
   * Casts the component to the injector interface and passes this view cast to
   * CalendarSubscribeItem.
   */
  protected void inject() {
    ((CalendarSubscribeItem_GeneratedInjector) generatedComponent()).injectCalendarSubscribeItem(UnsafeCasts.<CalendarSubscribeItem>unsafeCast(this));
  }
}
