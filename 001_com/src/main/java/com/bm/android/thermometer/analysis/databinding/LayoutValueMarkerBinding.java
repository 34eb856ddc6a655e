/*
 * Binds layout_value_marker, a FrameLayout root with a single tv_value text view; the inflate
 * overloads end in bind.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class LayoutValueMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvValue;

  private LayoutValueMarkerBinding(@NonNull FrameLayout rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValueMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValueMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached by hand next, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_value_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValueMarkerBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block: the single lookup is checked directly, and a
    // null result throws with the full resource name of tv_value.
    int id = R.id.tv_value;
    TextView tvValue = ViewBindings.findChildViewById(rootView, id);
    if (tvValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
    return new LayoutValueMarkerBinding((FrameLayout) rootView, tvValue);
  }
}
