/*
 * Gives typed access to the include_prime_button_no_prime layout, whose root is a LinearLayout
 * holding one required TextView. inflate always inflates without attaching, adds the root to
 * parent itself when asked, and then hands the view to bind. bind looks the TextView up by ID and
 * throws a NullPointerException naming the ID if it is absent.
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

public final class IncludePrimeButtonNoPrimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNoMore;

  private IncludePrimeButtonNoPrimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNoMore) {
    this.rootView = rootView;
    this.btnNoMore = btnNoMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimeButtonNoPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimeButtonNoPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.include_prime_button_no_prime, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimeButtonNoPrimeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_no_more;
      TextView btnNoMore = ViewBindings.findChildViewById(rootView, id);
      if (btnNoMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IncludePrimeButtonNoPrimeBinding((LinearLayout) rootView, btnNoMore);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
