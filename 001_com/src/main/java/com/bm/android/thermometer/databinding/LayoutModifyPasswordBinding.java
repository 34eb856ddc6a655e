/*
 * Wraps the views of the layout_modify_password layout (a FrameLayout root holding a password edit
 * text, an ImageView and an inner FrameLayout) so callers reach them through final fields instead
 * of repeated lookups. Both inflate overloads end in bind, which resolves each child by id once
 * and builds the instance, failing at once if any child is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final FrameLayout rlShow;

  private LayoutModifyPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtPassword, @NonNull ImageView ivShow,
      @NonNull FrameLayout rlShow) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.ivShow = ivShow;
    this.rlShow = rlShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens separately below, so bind gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_modify_password, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, and each assigns id before it searches. On a null result id
    // still holds the failing view's id: a missing iv_show leaves id equal to R.id.iv_show, and
    // that name goes into the message below.
    missingId: {
      id = R.id.edt_password;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rl_show;
      FrameLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException even when
      // all three children were found.
      return new LayoutModifyPasswordBinding((FrameLayout) rootView, edtPassword, ivShow, rlShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
