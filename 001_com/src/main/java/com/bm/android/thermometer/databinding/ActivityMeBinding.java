/*
 * Wraps the activity_me layout, whose root is itself a FrameLayout. bind searches no children: the
 * same root object is returned both by getRoot() and as fragmentMe. inflate follows the usual
 * pattern of inflating detached and then adding to the parent only when asked.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

import java.util.Objects;

public final class ActivityMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentMe;

  private ActivityMeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentMe) {
    this.rootView = rootView;
    this.fragmentMe = fragmentMe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind gets the layout root; asking to attach with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // The only check is for null; a View that is not a FrameLayout fails at the cast below with
    // ClassCastException and not a missing-view error.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout fragmentMe = (FrameLayout) rootView;

    return new ActivityMeBinding((FrameLayout) rootView, fragmentMe);
  }
}
