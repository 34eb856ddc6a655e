/*
 * Holds the cancel-renewal list layout, a LinearLayout whose only bound child is the RecyclerView
 * recyReason. Inflating goes through inflate and then bind, which looks up that one child and
 * throws with its resource name if it is absent. The private constructor is reached only from
 * bind, so recyReason is never null.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;

public final class PrimeLayoutCancelRenewalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyReason;

  private PrimeLayoutCancelRenewalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyReason) {
    this.rootView = rootView;
    this.recyReason = recyReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeLayoutCancelRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeLayoutCancelRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only provides layout parameters; the addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.prime_layout_cancel_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeLayoutCancelRenewalBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.recy_reason;
      RecyclerView recyReason = ViewBindings.findChildViewById(rootView, id);
      if (recyReason == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout but does contain
      // recy_reason throws ClassCastException.
      return new PrimeLayoutCancelRenewalBinding((LinearLayout) rootView, recyReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
