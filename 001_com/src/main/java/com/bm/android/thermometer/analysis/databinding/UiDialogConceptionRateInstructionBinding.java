/*
 * Binds the ui_dialog_conception_rate_instruction layout, whose LinearLayout root is the only view
 * it keeps. inflate inflates the layout, optionally attaches it to parent, and passes it to bind.
 * bind rejects a null view and casts it.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.analysis.R;

public final class UiDialogConceptionRateInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiDialogConceptionRateInstructionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogConceptionRateInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogConceptionRateInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.ui_dialog_conception_rate_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogConceptionRateInstructionBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null root, since no child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiDialogConceptionRateInstructionBinding((LinearLayout) rootView);
  }
}
