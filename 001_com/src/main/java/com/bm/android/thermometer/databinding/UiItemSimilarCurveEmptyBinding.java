/*
 * Binds the empty-state variant of the similar-curve item, a layout with no views the binding
 * needs by id, so it carries only its LinearLayout root. inflate builds the view and passes it to
 * bind, which checks for null and wraps it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class UiItemSimilarCurveEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiItemSimilarCurveEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemSimilarCurveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemSimilarCurveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done here rather than by the inflater, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_item_similar_curve_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemSimilarCurveEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter. Without this check, null would
    // pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiItemSimilarCurveEmptyBinding((LinearLayout) rootView);
  }
}
