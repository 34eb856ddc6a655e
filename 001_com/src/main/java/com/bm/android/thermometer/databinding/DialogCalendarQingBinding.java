/*
 * Wraps the dialog_calendar_qing layout, whose RelativeLayout root has no children bound by id, so
 * the holder carries only the root. inflate reads the layout, optionally attaches it, and hands
 * the root to bind. bind wraps the root after a null check.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class DialogCalendarQingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogCalendarQingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarQingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarQingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calendar_qing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarQingBinding bind(@NonNull View rootView) {
    // There are no ids to resolve here, so the only failure checked is a null root, reported with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCalendarQingBinding((RelativeLayout) rootView);
  }
}
