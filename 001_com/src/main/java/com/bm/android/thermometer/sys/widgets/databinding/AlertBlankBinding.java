/*
 * View binding for the alert_blank layout: inflate() builds the layout detached, optionally adds
 * it to a parent, and passes the root to bind(), which needs no child lookups.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.sys.widgets.R;

public final class AlertBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blank;

  private AlertBlankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blank) {
    this.rootView = rootView;
    this.blank = blank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.alert_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBlankBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The blank field is the root view itself, so blank and getRoot() return the same
    // LinearLayout.
    LinearLayout blank = (LinearLayout) rootView;

    return new AlertBlankBinding((LinearLayout) rootView, blank);
  }
}
