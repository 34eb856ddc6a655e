/*
 * Binds the layout_prime_function_test layout, which has a LinearLayout root and the tv_basic and
 * tv_prime text views. inflate creates the view tree and passes its root to bind. bind looks up
 * each required child in turn and either builds the binding or throws naming the missing ID.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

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
    // The parent is used only for layout params; addView does the attaching, so the returned view
    // is the layout's own root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_prime_function_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimeFunctionTestBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, so the error names the first missing view.
    // For example, with tv_basic present and tv_prime absent, the message ends in id/tv_prime.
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

      // This point is reached only when both lookups succeeded; a root of another type fails the
      // cast.
      return new LayoutPrimeFunctionTestBinding((LinearLayout) rootView, tvBasic, tvPrime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
