/*
 * Base RelativeLayout for DislikeArticleReasonView that injects its dependencies from inside every
 * constructor. The component manager is built lazily on first use. inject casts the component to
 * DislikeArticleReasonView_GeneratedInjector so it can fill the subclass fields.
 */
package com.bm.android.thermometer.module.discovery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DislikeArticleReasonView extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  Hilt_DislikeArticleReasonView(Context context) {
    super(context);
    // Runs before the subclass constructor body, so injected fields without initializers keep
    // their values.
    inject();
  }

  Hilt_DislikeArticleReasonView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_DislikeArticleReasonView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  Hilt_DislikeArticleReasonView(Context context, AttributeSet attrs, int defStyle, int defAttrRes) {
    super(context, attrs, defStyle, defAttrRes);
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
    // Created once and reused for later generatedComponent calls.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    ((DislikeArticleReasonView_GeneratedInjector) this.generatedComponent()).injectDislikeArticleReasonView(UnsafeCasts.<DislikeArticleReasonView>unsafeCast(this));
  }
}
