/*
 * Binds the ui_intelligent_interaction_one_link layout. The root is kept as llLink, and bind looks
 * up tv_link as a DashTextView. inflate always passes attach as false to the inflater and attaches
 * with addView itself, then reuses bind's check.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.sys.widgets.text.DashTextView;

public final class UiIntelligentInteractionOneLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final DashTextView tvLink;

  private UiIntelligentInteractionOneLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLink, @NonNull DashTextView tvLink) {
    this.rootView = rootView;
    this.llLink = llLink;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiIntelligentInteractionOneLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiIntelligentInteractionOneLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create the root's layout params. It must be non-null
    // if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.ui_intelligent_interaction_one_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiIntelligentInteractionOneLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException even when tv_link is present.
      LinearLayout llLink = (LinearLayout) rootView;

      id = R.id.tv_link;
      // The result is assigned to DashTextView, so a view with id tv_link of another class throws
      // ClassCastException here rather than returning null.
      DashTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new UiIntelligentInteractionOneLinkBinding((LinearLayout) rootView, llLink, tvLink);
    }
    // tv_link is the only id looked up, so this always reports tv_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
