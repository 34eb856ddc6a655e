/*
 * Gives typed access to the views of a bottom layout: a ConstraintLayout root, a FlashButton and a
 * subscribe TextView, each found by resource id. Callers either inflate the layout with one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind checks both children in order and only then calls the private constructor, so every
 * instance holds two non-null views that cannot be reassigned.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.thermometer.widgets.FlashButton;

public final class LayoutPrimeBottomStyleBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final TextView tvSubscribe;

  private LayoutPrimeBottomStyleBBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashButton btnFlash, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrimeBottomStyleBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrimeBottomStyleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the attaching happens on the next line; passing attachToParent true with a null parent fails
    // at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_prime_bottom_style_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimeBottomStyleBBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_flash;
      FlashButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      return new LayoutPrimeBottomStyleBBinding((ConstraintLayout) rootView, btnFlash, tvSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
