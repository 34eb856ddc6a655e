/*
 * Binds layout_horizontal_divider_line, whose root is a single TextView with no children to look
 * up. The inflate overloads inflate the view unattached, add it to the parent when asked, and pass
 * it to bind, which only checks for null and wraps the view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

import java.util.Objects;

public final class LayoutHorizontalDividerLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutHorizontalDividerLineBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView itself rather than the parent, which
    // the cast in bind needs.
    View root = inflater.inflate(R.layout.layout_horizontal_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalDividerLineBinding bind(@NonNull View rootView) {
    // No child lookups are needed here, so a null root is the only case checked before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a TextView.
    return new LayoutHorizontalDividerLineBinding((TextView) rootView);
  }
}
