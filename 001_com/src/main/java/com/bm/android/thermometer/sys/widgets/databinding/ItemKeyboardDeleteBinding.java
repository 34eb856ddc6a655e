/*
 * Binds item_keyboard_delete, whose only referenced view is its RelativeLayout root, so bind
 * checks no child IDs and just wraps the root.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.sys.widgets.R;

public final class ItemKeyboardDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemKeyboardDeleteBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_keyboard_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardDeleteBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this explicit check makes a null root
    // fail with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ItemKeyboardDeleteBinding((RelativeLayout) rootView);
  }
}
