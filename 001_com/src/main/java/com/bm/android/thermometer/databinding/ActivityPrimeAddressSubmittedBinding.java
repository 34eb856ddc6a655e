/*
 * Wraps the activity_prime_address_submitted layout, whose only bound view is its FrameLayout
 * root. With no child ids to resolve, bind does nothing but check for null and cast the root.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

@SuppressWarnings("unused")
public final class ActivityPrimeAddressSubmittedBinding implements ViewBinding {
  /**
   * The only view this binding holds, since the layout exposes no child ids to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  private ActivityPrimeAddressSubmittedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeAddressSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeAddressSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_prime_address_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeAddressSubmittedBinding bind(@NonNull View rootView) {
    // Explicit check because there are no child lookups here that would fail on a null view first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new ActivityPrimeAddressSubmittedBinding((FrameLayout) rootView);
  }
}
