/*
 * Registers a context-available listener in the constructor, so injection runs once when the
 * activity context is ready. The component used for that injection comes from an
 * ActivityComponentManager created lazily on first use.
 */
package com.bm.android.thermometer.bonus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.statistics.BaseStatisticsActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BonusPointsInfoActivity. It holds the activity component and injects the activity once its context
 * becomes available, at the start of onCreate, before subclass code reads injected fields.
 */
public abstract class Hilt_BonusPointsInfoActivity extends BaseStatisticsActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock gives double-checked lazy creation, so no thread sees a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BonusPointsInfoActivity() {
    super();
    // Has to run in the constructor so the listener exists before the context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Later callbacks after the first are ignored through the injected flag.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so any repeated context callback is a no-op.
      injected = true;
      ((BonusPointsInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBonusPointsInfoActivity(UnsafeCasts.<BonusPointsInfoActivity>unsafeCast(this));
    }
  }
}
