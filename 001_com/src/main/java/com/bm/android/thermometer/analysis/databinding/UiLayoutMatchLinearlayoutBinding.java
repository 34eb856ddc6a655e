/*
 * Binds the ui_layout_match_linearlayout layout, a NestedScrollView root containing a LinearLayout
 * with id layout_container. bind finds that container and casts the root. inflate builds the tree,
 * optionally attaches it and then delegates to bind.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class UiLayoutMatchLinearlayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The container lives inside the scroll view and is a different object from the root.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  private UiLayoutMatchLinearlayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutMatchLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutMatchLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_layout_match_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutMatchLinearlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.layout_container;
      // The found view is assigned as a LinearLayout, so a layout_container of another class
      // throws ClassCastException rather than returning null.
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to NestedScrollView, so a root of another
      // type fails with ClassCastException.
      return new UiLayoutMatchLinearlayoutBinding((NestedScrollView) rootView, layoutContainer);
    }
    // layout_container is the only lookup, so this error always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
