/*
 * Binds the customize guide layout, a FrameLayout root with a single required text view. Both
 * inflate overloads lead to bind, which looks up tv_guide. It throws naming that ID if it is
 * absent, and otherwise builds the binding holding the root and the text view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiCustomizeGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot as the FrameLayout that bind cast the root view to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGuide;

  private UiCustomizeGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCustomizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCustomizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; the explicit addView below does the attaching, and it
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ui_customize_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCustomizeGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID to report it.
    int id;
    missingId: {
      id = R.id.tv_guide;
      // The search covers descendants only, and it returns null for a root that is not a
      // ViewGroup, which leads to tv_guide being reported.
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new UiCustomizeGuideBinding((FrameLayout) rootView, tvGuide);
    }
    // tv_guide is the only ID that can fail here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
