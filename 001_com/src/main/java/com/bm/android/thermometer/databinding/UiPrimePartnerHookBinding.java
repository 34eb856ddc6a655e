/*
 * View binding for the ui_prime_partner_hook layout, wrapping only its root LinearLayout and
 * exposing no child views. Inflating and binding work as in the other view-binding classes, except
 * that bind needs no id lookups.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class UiPrimePartnerHookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiPrimePartnerHookBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrimePartnerHookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPrimePartnerHookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, so root stays the layout's own
    // view. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ui_prime_partner_hook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrimePartnerHookBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only validation: a null view throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a LinearLayout throws ClassCastException here.
    return new UiPrimePartnerHookBinding((LinearLayout) rootView);
  }
}
