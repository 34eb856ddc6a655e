/*
 * Wraps the include_prime_partner layout, whose root is a PrimePartnerHookView. inflate builds it
 * detached, adds it to parent when asked, and lets bind wrap it. Because bind does no lookup by
 * ID, tvPartner and getRoot() are the same view object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.PrimePartnerHookView;

public final class IncludePrimePartnerBinding implements ViewBinding {
  @NonNull
  private final PrimePartnerHookView rootView;

  @NonNull
  public final PrimePartnerHookView tvPartner;

  private IncludePrimePartnerBinding(@NonNull PrimePartnerHookView rootView,
      @NonNull PrimePartnerHookView tvPartner) {
    this.rootView = rootView;
    this.tvPartner = tvPartner;
  }

  @Override
  @NonNull
  public PrimePartnerHookView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the PrimePartnerHookView root and not
    // parent.
    View root = inflater.inflate(R.layout.include_prime_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimePartnerBinding bind(@NonNull View rootView) {
    // A null view is rejected up front, as the @NonNull annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root view itself; a root of any other type throws ClassCastException here.
    PrimePartnerHookView tvPartner = (PrimePartnerHookView) rootView;

    return new IncludePrimePartnerBinding((PrimePartnerHookView) rootView, tvPartner);
  }
}
