/*
 * Builds the activity's Hilt component on first use and injects CheckOutActivity's fields from it.
 * The constructor registers a context-available listener, so inject runs before the subclass's
 * onCreate body reads userStorage or markManager. The injected flag limits this to one injection
 * per instance. The view-model factory is wrapped so that the subclass's viewModels() can obtain
 * view models through Hilt.
 */
package com.bm.android.thermometer.amazon.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.bm.android.module.courses.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CheckOutActivity. It holds the activity component and injects the activity once its
 * context becomes available, at the start of onCreate.
 */
public abstract class Hilt_CheckOutActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the unlocked first check in componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection if the context becomes available again.
   */
  private boolean injected = false;

  Hilt_CheckOutActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock stops two threads that both passed the first check from
        // creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CheckOutActivity_GeneratedInjector) this.generatedComponent()).injectCheckOutActivity(UnsafeCasts.<CheckOutActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed on so view models that Hilt does not provide can still be created
    // the usual way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
