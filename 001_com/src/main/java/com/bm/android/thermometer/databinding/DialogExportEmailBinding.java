/*
 * Gives typed access to the export-email dialog: a LinearLayout root holding an AppCompatEditText.
 * Inflation and binding run in one fixed order, inflate then bind then the private constructor, so
 * a binding only exists once the edtEmail child has been found under the root.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogExportEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtEmail;

  private DialogExportEmailBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatEditText edtEmail) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportEmailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportEmailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is never told to attach; attachment is done by hand only when attachToParent is
    // true, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_export_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportEmailBinding bind(@NonNull final View rootView) {
    // The lookup's result type is inferred from the variable, so a view of another class under
    // edt_email would throw ClassCastException here rather than the NullPointerException below.
    final AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, R.id.edt_email);
    if (edtEmail == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.edt_email);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogExportEmailBinding((LinearLayout) rootView, edtEmail);
  }
}
