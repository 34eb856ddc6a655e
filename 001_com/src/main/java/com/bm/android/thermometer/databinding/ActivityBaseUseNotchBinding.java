/*
 * Connects the notch-aware base layout and exposes its content and notch FrameLayouts. inflate
 * creates activity_base_use_notch and passes the root to bind. bind resolves content_container
 * before notch_container and throws a NullPointerException naming the first id it cannot find.
 * getRoot returns the LinearLayout that holds both containers.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ActivityBaseUseNotchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout notchContainer;

  private ActivityBaseUseNotchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout notchContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.notchContainer = notchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseUseNotchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseUseNotchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root, which bind needs. Attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_use_notch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseUseNotchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.notch_container;
      // Looked up only after contentContainer was found; if both are missing, only
      // content_container is reported.
      FrameLayout notchContainer = ViewBindings.findChildViewById(rootView, id);
      if (notchContainer == null) {
        break missingId;
      }

      // The unchecked cast needs the layout root to be a LinearLayout.
      return new ActivityBaseUseNotchBinding((LinearLayout) rootView, contentContainer,
          notchContainer);
    }
    // Only a failed lookup reaches here, with id still set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
