/*
 * Binds the ui_intelligent_interaction_two_button layout. bind requires btn_left and btn_right as
 * TextViews, takes llButton from the root, and returns a binding only when both lookups succeed.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, then
 * bind.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class UiIntelligentInteractionTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout llButton;

  private UiIntelligentInteractionTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayout llButton) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llButton = llButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiIntelligentInteractionTwoButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This passes a null parent with attach false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiIntelligentInteractionTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_intelligent_interaction_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiIntelligentInteractionTwoButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // btn_left is checked before btn_right. If both are missing, the error names btn_left and
      // btn_right is never searched.
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // llButton is the root itself, cast to LinearLayout, and is the same object getRoot()
      // returns.
      LinearLayout llButton = (LinearLayout) rootView;

      return new UiIntelligentInteractionTwoButtonBinding((LinearLayout) rootView, btnLeft, btnRight,
          llButton);
    }
    // The message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
