/*
 * Plain view binding for ui_home_subscribe, holding the root LinearLayout and the tv_prime
 * TextView. Both inflate overloads end in bind, which looks up tv_prime under the root and throws
 * if it is absent.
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

/**
 * View binding for ui_home_subscribe. The fields are the views with ids that the callers use.
 */
public final class UiHomeSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrime;

  private UiHomeSubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrime) {
    this.rootView = rootView;
    this.tvPrime = tvPrime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomeSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for its layout params but never lets the inflater attach, so
    // attaching is done only by the line below.
    View root = inflater.inflate(R.layout.ui_home_subscribe, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomeSubscribeBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_prime;
      // Searches the root's subtree for the id; a missing view leads to the labelled break below.
      TextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new UiHomeSubscribeBinding((LinearLayout) rootView, tvPrime);
    }
    // Turns the missing id into its resource name, so the exception names the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
