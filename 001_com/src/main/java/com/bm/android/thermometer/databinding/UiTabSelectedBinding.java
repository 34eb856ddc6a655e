/*
 * Binds the ui_tab_selected layout, a single TextView. rootView and tvText refer to the same
 * object, and bind only checks for null and casts. inflate inflates without attaching, adds the
 * view to the parent when asked, then calls bind.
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

public final class UiTabSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private UiTabSelectedBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTabSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTabSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_tab_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTabSelectedBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check keeps a binding with a null text view from being
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView tvText = (TextView) rootView;

    return new UiTabSelectedBinding((TextView) rootView, tvText);
  }
}
