/*
 * Binds the prime-guest logout dialog layout, which exposes only its LinearLayout root and no
 * child views.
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

import java.util.Objects;

public final class DialogLogoutPrimeGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLogoutPrimeGuestBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutPrimeGuestBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutPrimeGuestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    final View root = inflater.inflate(R.layout.dialog_logout_prime_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutPrimeGuestBinding bind(@NonNull final View rootView) {
    // With no children to look up, the only checks are this null test, which throws
    // NullPointerException with the message "rootView", and the cast to LinearLayout below.
    Objects.requireNonNull(rootView, "rootView");
    return new DialogLogoutPrimeGuestBinding((LinearLayout) rootView);
  }
}
