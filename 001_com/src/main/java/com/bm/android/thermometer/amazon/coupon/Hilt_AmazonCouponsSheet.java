package com.bm.android.thermometer.amazon.coupon;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AmazonCouponsSheet. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_AmazonCouponsSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  Hilt_AmazonCouponsSheet(Context context) {
    super(context);
    inject();
  }

  Hilt_AmazonCouponsSheet(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_AmazonCouponsSheet(Context context, AttributeSet attrs, int defStyleAttr) {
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
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    ((AmazonCouponsSheet_GeneratedInjector) generatedComponent()).injectAmazonCouponsSheet(UnsafeCasts.<AmazonCouponsSheet>unsafeCast(this));
  }
}
