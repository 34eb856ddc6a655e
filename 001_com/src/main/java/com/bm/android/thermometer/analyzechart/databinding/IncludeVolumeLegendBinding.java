/*
 * Wraps the include_volume_legend layout, whose root must be a RelativeLayout and which has no
 * children bound by ID, so the binding holds only that root. inflate loads the layout unattached,
 * adds it to parent when asked, and passes the root to bind, which checks for null and then casts.
 */
package com.bm.android.thermometer.analyzechart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.analyzechart.R;

public final class IncludeVolumeLegendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeVolumeLegendBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVolumeLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVolumeLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_volume_legend, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVolumeLegendBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This check makes a null argument fail with a
    // NullPointerException labelled rootView rather than passing the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeVolumeLegendBinding((RelativeLayout) rootView);
  }
}
