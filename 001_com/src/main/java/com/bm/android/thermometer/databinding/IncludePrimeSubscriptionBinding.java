/*
 * Binds the include_prime_subscription layout, whose root is itself a PrimeSubView and needs no
 * child lookups. bind checks the root for null and casts it. The same object is stored both as the
 * root and as the public psv field.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.PrimeSubView;

public final class IncludePrimeSubscriptionBinding implements ViewBinding {
  @NonNull
  private final PrimeSubView rootView;

  @NonNull
  public final PrimeSubView psv;

  private IncludePrimeSubscriptionBinding(@NonNull PrimeSubView rootView,
      @NonNull PrimeSubView psv) {
    this.rootView = rootView;
    this.psv = psv;
  }

  @Override
  @NonNull
  public PrimeSubView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the parent is passed to the inflater only
    // for layout params.
    View root = inflater.inflate(R.layout.include_prime_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimeSubscriptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException before a binding is made.
    PrimeSubView psv = (PrimeSubView) rootView;

    return new IncludePrimeSubscriptionBinding((PrimeSubView) rootView, psv);
  }
}
