/*
 * Binds the activity_femometer_index layout, whose FrameLayout root holds a debug view and a
 * container frame. inflate creates the tree, and bind resolves both children by ID, debug_view
 * first. bind returns a binding only when both exist; otherwise it throws a NullPointerException
 * naming the first ID not found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.widgets.DebugView;
import com.bm.android.thermometer.R;

public final class ActivityFemometerIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DebugView debugView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityFemometerIndexBinding(@NonNull FrameLayout rootView,
      @NonNull DebugView debugView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.debugView = debugView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFemometerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFemometerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_femometer_index, parent, false);
    // Attaching needs a non-null parent; inflating with attach false and adding afterwards keeps
    // the root from being added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFemometerIndexBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.debug_view;
      DebugView debugView = ViewBindings.findChildViewById(rootView, id);
      if (debugView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityFemometerIndexBinding((FrameLayout) rootView, debugView, flContainer);
    }
    // Reached only through a break, so id is the first ID that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
