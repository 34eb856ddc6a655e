/*
 * Holds the root RelativeLayout and two child views of the empty-overlay-curve layout. inflate
 * builds the view tree, optionally adds it to a parent, and then calls bind. bind looks up each
 * required child by id and either returns the binding or throws when a child is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;

public final class ActivityEmptyOverlayCurveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoCycleView emptyCurrent;

  @NonNull
  public final TitleBar titleBar;

  private ActivityEmptyOverlayCurveBinding(@NonNull RelativeLayout rootView,
      @NonNull NoCycleView emptyCurrent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.emptyCurrent = emptyCurrent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyOverlayCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyOverlayCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params; the view is
    // added by hand below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_empty_overlay_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyOverlayCurveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. When a child is missing, the break leaves id
    // holding that child's id for the error message.
    missingId: {
      id = R.id.empty_current;
      NoCycleView emptyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (emptyCurrent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type makes it throw
      // ClassCastException.
      return new ActivityEmptyOverlayCurveBinding((RelativeLayout) rootView, emptyCurrent,
          titleBar);
    }
    // getResourceName turns the numeric id into its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
