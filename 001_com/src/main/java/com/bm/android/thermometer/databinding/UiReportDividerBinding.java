/*
 * Binds the divider layout ui_report_divider, whose root view is itself the dash view. getRoot()
 * and tvDash therefore return the same object, and bind needs no child lookups.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class UiReportDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View tvDash;

  private UiReportDividerBinding(@NonNull View rootView, @NonNull View tvDash) {
    this.rootView = rootView;
    this.tvDash = tvDash;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiReportDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiReportDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_report_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiReportDividerBinding bind(@NonNull View rootView) {
    // A cast-free assignment would accept null silently, so this check is what rejects a null
    // root, naming the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View tvDash = rootView;

    return new UiReportDividerBinding(rootView, tvDash);
  }
}
