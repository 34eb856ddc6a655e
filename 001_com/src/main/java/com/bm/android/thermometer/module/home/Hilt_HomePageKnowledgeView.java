/*
 * Base class of HomePageKnowledgeView that runs Hilt field injection from inside each of its four
 * constructors. inject asks componentManager for the view component, casts it to
 * HomePageKnowledgeView_GeneratedInjector and injects the subclass instance. componentManager
 * creates the ViewComponentManager on first use. Because this happens in the super constructor,
 * injected fields such as userStorage are already set when the HomePageKnowledgeView constructor
 * body continues.
 */
package com.bm.android.thermometer.module.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_HomePageKnowledgeView extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  Hilt_HomePageKnowledgeView(Context context) {
    super(context);
    inject();
  }

  Hilt_HomePageKnowledgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_HomePageKnowledgeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  Hilt_HomePageKnowledgeView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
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
    // Created on the first call and reused afterwards, so every caller shares one manager for this
    // view.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    HomePageKnowledgeView_GeneratedInjector injector = (HomePageKnowledgeView_GeneratedInjector) generatedComponent();
    // Unchecked cast; a subclass other than HomePageKnowledgeView would fail here.
    HomePageKnowledgeView homePageKnowledgeView = (HomePageKnowledgeView) UnsafeCasts.unsafeCast(this);
    injector.injectHomePageKnowledgeView(homePageKnowledgeView);
  }
}
