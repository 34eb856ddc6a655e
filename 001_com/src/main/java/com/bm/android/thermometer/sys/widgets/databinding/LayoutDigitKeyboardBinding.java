/*
 * Binds the layout_digit_keyboard layout, whose top view is itself a RecyclerView, so no child
 * lookups are needed. inflate builds the tree and optionally attaches it, and bind casts the root,
 * so gridDigit and getRoot return the same RecyclerView object.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * A view binding for layout files that allows for more easily writing code that interacts with
 * views.
 */
@SuppressWarnings("unchecked")
public final class LayoutDigitKeyboardBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView gridDigit;

  private LayoutDigitKeyboardBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView gridDigit) {
    this.rootView = rootView;
    this.gridDigit = gridDigit;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigitKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigitKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after unattached inflation; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_digit_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitKeyboardBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so only this check stops a null root from being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView gridDigit = (RecyclerView) rootView;

    return new LayoutDigitKeyboardBinding((RecyclerView) rootView, gridDigit);
  }
}
