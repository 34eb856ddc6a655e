/*
 * Binds the include_prime_privacy_login layout, a LinearLayout root holding a RelativeLayout and
 * three TextViews, all exposed as public final fields. The inflate overloads build the tree and
 * pass its root to bind. bind finds the four children in declaration order and throws a
 * NullPointerException naming the first missing one, so no binding exists with a missing field.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class IncludePrimePrivacyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCancelEverytime;

  @NonNull
  public final TextView tvCancelEverytime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrivacy;

  private IncludePrimePrivacyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCancelEverytime, @NonNull TextView tvCancelEverytime,
      @NonNull TextView tvDesc, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.rlCancelEverytime = rlCancelEverytime;
    this.tvCancelEverytime = tvCancelEverytime;
    this.tvDesc = tvDesc;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimePrivacyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimePrivacyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_prime_privacy_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimePrivacyLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error below.
    int id;
    missingId: {
      // The first lookup; a layout without rl_cancel_everytime fails here before any TextView is
      // searched.
      id = R.id.rl_cancel_everytime;
      RelativeLayout rlCancelEverytime = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelEverytime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_everytime;
      TextView tvCancelEverytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelEverytime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root type only surfaces once every
      // child was found.
      return new IncludePrimePrivacyLoginBinding((LinearLayout) rootView, rlCancelEverytime,
          tvCancelEverytime, tvDesc, tvPrivacy);
    }
    // getResourceName gives the package, type and entry of the id, so the error names the exact
    // view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
