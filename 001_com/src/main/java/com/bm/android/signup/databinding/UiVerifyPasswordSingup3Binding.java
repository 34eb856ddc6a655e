/*
 * Gives typed access to the password-check layout: two image views and the two LinearLayout rows
 * around them, one row for length and one for rule. Both inflate overloads build the layout and
 * pass its root to bind. bind returns a binding only when all four views are found, and otherwise
 * throws naming the first missing id. The private constructor sets each field once, and getRoot
 * returns the LinearLayout root.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;

public final class UiVerifyPasswordSingup3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckLength;

  @NonNull
  public final ImageView ivCheckRule;

  @NonNull
  public final LinearLayout llCheckLength;

  @NonNull
  public final LinearLayout llCheckRule;

  private UiVerifyPasswordSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckLength, @NonNull ImageView ivCheckRule,
      @NonNull LinearLayout llCheckLength, @NonNull LinearLayout llCheckRule) {
    this.rootView = rootView;
    this.ivCheckLength = ivCheckLength;
    this.ivCheckRule = ivCheckRule;
    this.llCheckLength = llCheckLength;
    this.llCheckRule = llCheckRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiVerifyPasswordSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiVerifyPasswordSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.ui_verify_password_singup3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiVerifyPasswordSingup3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The lookups run image views first and rows second, so if both iv_check_rule and
    // ll_check_length are missing, the break happens at iv_check_rule and the message names only
    // that id.
    missingId: {
      id = R.id.iv_check_length;
      ImageView ivCheckLength = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLength == null) {
        break missingId;
      }

      id = R.id.iv_check_rule;
      ImageView ivCheckRule = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckRule == null) {
        break missingId;
      }

      id = R.id.ll_check_length;
      LinearLayout llCheckLength = ViewBindings.findChildViewById(rootView, id);
      if (llCheckLength == null) {
        break missingId;
      }

      id = R.id.ll_check_rule;
      LinearLayout llCheckRule = ViewBindings.findChildViewById(rootView, id);
      if (llCheckRule == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a LinearLayout root.
      return new UiVerifyPasswordSingup3Binding((LinearLayout) rootView, ivCheckLength, ivCheckRule,
          llCheckLength, llCheckRule);
    }
    // The full resource name of the failed id makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
