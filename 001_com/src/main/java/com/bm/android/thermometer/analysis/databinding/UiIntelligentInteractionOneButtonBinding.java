/*
 * Binds the ui_intelligent_interaction_one_button layout. inflate builds the tree and hands it to
 * bind, which requires one child, btn_center, and stores the root itself as llButton. A failed
 * lookup ends in a NullPointerException that names the resource.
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

public final class UiIntelligentInteractionOneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCenter;

  @NonNull
  public final LinearLayout llButton;

  private UiIntelligentInteractionOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCenter, @NonNull LinearLayout llButton) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.llButton = llButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiIntelligentInteractionOneButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiIntelligentInteractionOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_intelligent_interaction_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiIntelligentInteractionOneButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.btn_center;
      TextView btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      // llButton is the root cast to LinearLayout, not a separate lookup. A root of another type
      // throws ClassCastException here, not the missing-view error.
      LinearLayout llButton = (LinearLayout) rootView;

      return new UiIntelligentInteractionOneButtonBinding((LinearLayout) rootView, btnCenter,
          llButton);
    }
    // btn_center is the only lookup, so this message can only name btn_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
