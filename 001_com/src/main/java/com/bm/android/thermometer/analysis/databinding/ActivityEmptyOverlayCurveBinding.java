/*
 * Binds the empty overlay-curve layout, a RelativeLayout root holding two required children, and
 * returns a typed holder for them. The inflate methods inflate the layout, optionally attach it to
 * a parent, and pass the root to bind, which builds the instance only when both views are found.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyOverlayCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind; a true
    // attachToParent with a null parent throws a NullPointerException on the next line.
    View root = inflater.inflate(R.layout.activity_empty_overlay_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyOverlayCurveBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in order, empty_current before title_bar, so if both are missing the error names
    // empty_current.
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

      // The cast to RelativeLayout throws ClassCastException if the given root is of any other
      // type.
      return new ActivityEmptyOverlayCurveBinding((RelativeLayout) rootView, emptyCurrent,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
