/*
 * Inflates the fullscreen-animation dialog layout, whose root is a FrameLayout holding one
 * BmLottieAnimView, and exposes both through typed fields. Inflation always goes through bind,
 * which finds and checks the animation view before the private constructor stores it. A binding
 * therefore always has a usable lavFullscreenDialog.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class DialogFullscreenAnimatioinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BmLottieAnimView lavFullscreenDialog;

  private DialogFullscreenAnimatioinBinding(@NonNull final FrameLayout rootView,
      @NonNull final BmLottieAnimView lavFullscreenDialog) {
    this.rootView = rootView;
    this.lavFullscreenDialog = lavFullscreenDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenAnimatioinBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenAnimatioinBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater does not attach the view; the flag decides attachment below, and a true flag
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_fullscreen_animatioin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenAnimatioinBinding bind(@NonNull final View rootView) {
    // The result type comes from the assignment target, so a view of another class under this id
    // fails with ClassCastException.
    final BmLottieAnimView lavFullscreenDialog = ViewBindings
        .findChildViewById(rootView, R.id.lav_fullscreen_dialog);
    if (lavFullscreenDialog == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.lav_fullscreen_dialog);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to FrameLayout throws ClassCastException if the layout's root is of another type.
    return new DialogFullscreenAnimatioinBinding((FrameLayout) rootView, lavFullscreenDialog);
  }
}
