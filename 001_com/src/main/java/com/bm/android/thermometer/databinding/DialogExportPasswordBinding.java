/*
 * Binds the export-password dialog, a LinearLayout root with two TextViews, tvMessage and
 * tvPassowrd. The inflate overloads build the tree and call bind, and bind looks each child up in
 * turn and only then calls the private constructor. As a result, no instance exists unless both
 * children are present.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogExportPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPassowrd;

  private DialogExportPasswordBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvMessage, @NonNull final TextView tvPassowrd) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvPassowrd = tvPassowrd;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; when attachToParent is
    // true, parent must not be null, since addView is then called on it.
    final View root = inflater.inflate(R.layout.dialog_export_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportPasswordBinding bind(@NonNull final View rootView) {
    // Children are checked in order, so if both ids are absent the exception names tv_message, and
    // tv_passowrd is never looked up.
    final TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
    if (tvMessage == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvPassowrd = ViewBindings.findChildViewById(rootView, R.id.tv_passowrd);
    if (tvPassowrd == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_passowrd);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both TextViews share a type, so only their argument order ties each one to its field.
    return new DialogExportPasswordBinding((LinearLayout) rootView, tvMessage, tvPassowrd);
  }
}
