/*
 * Binds the ui_login_input_singup3 layout, whose root is a RelativeLayout, to typed fields. The
 * fields are a TextInputEditText, a TextInputLayout, an ImageView, a LinearLayout and a TextView.
 * The inflate overloads create the view tree, and bind turns it into a binding. bind resolves
 * every field by id below the root and either returns a fully filled instance or throws for the
 * first absent id. The fields are final and set only by the private constructor, so a binding
 * never has a null view.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UiLoginInputSingup3Binding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the layout's top view must be a RelativeLayout or bind fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView ivClearCheckResult;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvResend;

  private UiLoginInputSingup3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editText, @NonNull ImageView ivClearCheckResult,
      @NonNull LinearLayout llResend, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivClearCheckResult = ivClearCheckResult;
    this.llResend = llResend;
    this.textInputLayout = textInputLayout;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginInputSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginInputSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind requires.
    // Attaching afterwards through addView gives the same result as attaching during inflation,
    // but attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_login_input_singup3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginInputSingup3Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, edit_text first and tv_resend last. When several views are
    // absent, the exception reports only the first in that order, because id holds whichever
    // lookup failed when the break leaves the block.
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_clear_check_result;
      ImageView ivClearCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCheckResult == null) {
        break missingId;
      }

      id = R.id.ll_resend;
      LinearLayout llResend = ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so no field of the new binding is null.
      return new UiLoginInputSingup3Binding((RelativeLayout) rootView, editText, ivClearCheckResult,
          llResend, textInputLayout, tvResend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
