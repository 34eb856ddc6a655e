/*
 * Gives typed access to the three views of the ui_promotion_signup layout, whose root is a
 * LinearLayout. Both inflate overloads lead to bind, which finds each view by id and builds the
 * binding. If an id is not found, bind throws a NullPointerException naming the first missing one.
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
import com.bm.android.prime.widgets.PrimeSignUpCompleteItem;

public final class UiPromotionSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and freeTrailDayAll share the class PrimeSignUpCompleteItem, and bind requires both
   * free_trail_day2 and free_trail_day_all to exist.
   */
  @NonNull
  public final PrimeSignUpCompleteItem freeTrailDay2;

  @NonNull
  public final PrimeSignUpCompleteItem freeTrailDayAll;

  @NonNull
  public final TextView tvFreeTrialTitle;

  private UiPromotionSignupBinding(@NonNull LinearLayout rootView,
      @NonNull PrimeSignUpCompleteItem freeTrailDay2,
      @NonNull PrimeSignUpCompleteItem freeTrailDayAll, @NonNull TextView tvFreeTrialTitle) {
    this.rootView = rootView;
    this.freeTrailDay2 = freeTrailDay2;
    this.freeTrailDayAll = freeTrailDayAll;
    this.tvFreeTrialTitle = tvFreeTrialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPromotionSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPromotionSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root itself. If attachToParent is true,
    // parent must not be null, or the addView call below throws.
    View root = inflater.inflate(R.layout.ui_promotion_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPromotionSignupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // free_trail_day2 is checked first, so if it and tv_free_trial_title are both absent, the
    // message names free_trail_day2.
    missingId: {
      id = R.id.free_trail_day2;
      PrimeSignUpCompleteItem freeTrailDay2 = ViewBindings.findChildViewById(rootView, id);
      if (freeTrailDay2 == null) {
        break missingId;
      }

      id = R.id.free_trail_day_all;
      PrimeSignUpCompleteItem freeTrailDayAll = ViewBindings.findChildViewById(rootView, id);
      if (freeTrailDayAll == null) {
        break missingId;
      }

      id = R.id.tv_free_trial_title;
      TextView tvFreeTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws a ClassCastException once
      // all three lookups have passed.
      return new UiPromotionSignupBinding((LinearLayout) rootView, freeTrailDay2, freeTrailDayAll,
          tvFreeTrialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
