/*
 * Wraps an inflated LinearLayout root and its two text views, tvBasic and tvPrime, found by
 * resource id. Both inflate overloads end in bind, and the one-argument form passes a null parent
 * and does not attach. bind is the only caller of the private constructor, so the fields are set
 * once and never hold null.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;

public final class LayoutPrimeFunctionTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvPrime;

  private LayoutPrimeFunctionTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBasic,
      @NonNull TextView tvPrime) {
    this.rootView = rootView;
    this.tvBasic = tvBasic;
    this.tvPrime = tvPrime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrimeFunctionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrimeFunctionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prime_function_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimeFunctionTestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_prime;
      TextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutPrimeFunctionTestBinding((LinearLayout) rootView, tvBasic, tvPrime);
    }
    // id still holds the last id tried: with tv_basic found and tv_prime absent, the message names
    // tv_prime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
