/*
 * Binds the prenatal-name dialog layout to a LinearLayout root and its one EditText. The
 * one-argument inflate passes a null parent and no attachment, the three-argument form inflates
 * and optionally attaches, and both hand the tree to bind, which checks the child before building
 * the binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogEditPrenatalNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  private DialogEditPrenatalNameBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText edtName) {
    this.rootView = rootView;
    this.edtName = edtName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPrenatalNameBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPrenatalNameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params while leaving control of
    // addView to the flag below; a true flag with a null parent fails in addView.
    final View root = inflater.inflate(R.layout.dialog_edit_prenatal_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPrenatalNameBinding bind(@NonNull final View rootView) {
    final EditText edtName = ViewBindings.findChildViewById(rootView, R.id.edt_name);
    if (edtName == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.edt_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new DialogEditPrenatalNameBinding((LinearLayout) rootView, edtName);
  }
}
