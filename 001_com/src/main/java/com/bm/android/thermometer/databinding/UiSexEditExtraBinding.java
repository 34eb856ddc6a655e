/*
 * Binds the ui_sex_edit_extra layout (a LinearLayout root holding an edit field, a frame for a
 * native ad and a limit text) to typed fields. Both inflate overloads inflate the layout detached
 * and hand the root to bind. Callers may also call bind on a view they inflated themselves. bind
 * looks up each required child by id and throws as soon as one is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiSexEditExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final FrameLayout layoutNativeAd;

  @NonNull
  public final TextView tvLimit;

  private UiSexEditExtraBinding(@NonNull LinearLayout rootView, @NonNull EditText etCustom,
      @NonNull FrameLayout layoutNativeAd, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.etCustom = etCustom;
    this.layoutNativeAd = layoutNativeAd;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSexEditExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSexEditExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params, and the attach, if
    // asked for, happens on the next line. With the one-argument overload, parent is null and
    // nothing is attached.
    View root = inflater.inflate(R.layout.ui_sex_edit_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSexEditExtraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before testing its result, so when the block is left early, id still
    // holds the id of the first child not found.
    missingId: {
      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.layout_native_ad;
      FrameLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new UiSexEditExtraBinding((LinearLayout) rootView, etCustom, layoutNativeAd, tvLimit);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
