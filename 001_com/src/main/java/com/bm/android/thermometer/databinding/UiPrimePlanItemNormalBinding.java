/*
 * Wraps the normal plan item layout in a view binding whose only field is the root LinearLayout.
 * It can create the views through inflate or adopt views that already exist through bind.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

/**
 * View binding for ui_prime_plan_item_normal. The fields are the views with ids that the callers use.
 */
public final class UiPrimePlanItemNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiPrimePlanItemNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrimePlanItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPrimePlanItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ui_prime_plan_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrimePlanItemNormalBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new UiPrimePlanItemNormalBinding((LinearLayout) rootView);
  }
}
