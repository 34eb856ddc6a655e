/*
 * Wraps the inflated signup-banner layout and holds direct references to its badge images, ad view
 * and title text. Callers either let inflate build the hierarchy from
 * R.layout.prime_layout_signup_banner or pass an existing root to bind. Both paths end in bind,
 * which looks up each child by id and only then calls the private constructor. A binding therefore
 * exists only when all four children were found; a missing one surfaces as a NullPointerException
 * naming its resource.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.prime.widgets.PrimeRecommendedAdView;

public final class PrimeLayoutSignupBannerBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as ConstraintLayout. bind casts the supplied view to that
   * type, so binding a root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadgeLeft;

  @NonNull
  public final ImageView ivBadgeRight;

  @NonNull
  public final PrimeRecommendedAdView pavCenter;

  @NonNull
  public final TextView tvFreeTrialTitle;

  private PrimeLayoutSignupBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBadgeLeft, @NonNull ImageView ivBadgeRight,
      @NonNull PrimeRecommendedAdView pavCenter, @NonNull TextView tvFreeTrialTitle) {
    this.rootView = rootView;
    this.ivBadgeLeft = ivBadgeLeft;
    this.ivBadgeRight = ivBadgeRight;
    this.pavCenter = pavCenter;
    this.tvFreeTrialTitle = tvFreeTrialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeLayoutSignupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater still receives parent, so it can build the root's layout params, but attachToRoot
   * is false so it returns the root itself rather than the parent. Attaching is then done by hand,
   * and with attachToParent true a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static PrimeLayoutSignupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_layout_signup_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeLayoutSignupBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    // Children are checked in field order, so when several are missing only the first is reported.
    // If iv_badge_right and pav_center are both absent, id still holds R.id.iv_badge_right when
    // the break runs.
    missingId: {
      id = R.id.iv_badge_left;
      ImageView ivBadgeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeLeft == null) {
        break missingId;
      }

      id = R.id.iv_badge_right;
      ImageView ivBadgeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeRight == null) {
        break missingId;
      }

      id = R.id.pav_center;
      PrimeRecommendedAdView pavCenter = ViewBindings.findChildViewById(rootView, id);
      if (pavCenter == null) {
        break missingId;
      }

      id = R.id.tv_free_trial_title;
      TextView tvFreeTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialTitle == null) {
        break missingId;
      }

      return new PrimeLayoutSignupBannerBinding((ConstraintLayout) rootView, ivBadgeLeft,
          ivBadgeRight, pavCenter, tvFreeTrialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
