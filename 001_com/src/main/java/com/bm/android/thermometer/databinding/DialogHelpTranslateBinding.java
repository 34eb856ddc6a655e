/*
 * Wraps the help-translate dialog layout: a LinearLayout root and one Button, btnIDo. Both inflate
 * overloads delegate to bind, which looks the button up under the root and throws if it is absent.
 * The private constructor runs only after that check, so the field is never null.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogHelpTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIDo;

  private DialogHelpTranslateBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button btnIDo) {
    this.rootView = rootView;
    this.btnIDo = btnIDo;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpTranslateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpTranslateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent is used only for layout params here; it is attached below only when attachToParent is
    // true, and then it must not be null.
    final View root = inflater.inflate(R.layout.dialog_help_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpTranslateBinding bind(@NonNull final View rootView) {
    final Button btnIDo = ViewBindings.findChildViewById(rootView, R.id.btn_i_do);
    if (btnIDo == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.btn_i_do);
      // The message carries the full resource name of btn_i_do, of the form package:id/btn_i_do.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogHelpTranslateBinding((LinearLayout) rootView, btnIDo);
  }
}
