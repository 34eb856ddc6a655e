/*
 * Binds the ui_login_input_phone_singup3 layout to typed fields: three LoginInputView inputs, a
 * RelativeLayout and a TextView, all held under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each view by id below the root. It either builds the binding from all five
 * views or throws, naming the first id it could not find. getRoot returns that root for the caller
 * to place on screen.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;
import com.bm.android.signup.singup3.component.LoginInputView;

public final class UiLoginInputPhoneSingup3Binding implements ViewBinding {
  /**
   * The root is the view passed to bind, cast to LinearLayout, so a root of any other type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginInputView livCountryCode;

  @NonNull
  public final LoginInputView livPassword;

  @NonNull
  public final LoginInputView livPhone;

  @NonNull
  public final RelativeLayout rlForget;

  @NonNull
  public final TextView tvForget;

  private UiLoginInputPhoneSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull LoginInputView livCountryCode, @NonNull LoginInputView livPassword,
      @NonNull LoginInputView livPhone, @NonNull RelativeLayout rlForget,
      @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.livCountryCode = livCountryCode;
    this.livPassword = livPassword;
    this.livPhone = livPhone;
    this.rlForget = rlForget;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginInputPhoneSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginInputPhoneSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attach is false
    // because inflating with attach true returns the parent rather than the root, and bind needs
    // the root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_login_input_phone_singup3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginInputPhoneSingup3Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view. For
    // example, with no liv_password below the root, the exception below ends in that id's full
    // resource name, such as package:id/liv_password.
    missingId: {
      id = R.id.liv_country_code;
      LoginInputView livCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (livCountryCode == null) {
        break missingId;
      }

      id = R.id.liv_password;
      LoginInputView livPassword = ViewBindings.findChildViewById(rootView, id);
      if (livPassword == null) {
        break missingId;
      }

      id = R.id.liv_phone;
      LoginInputView livPhone = ViewBindings.findChildViewById(rootView, id);
      if (livPhone == null) {
        break missingId;
      }

      id = R.id.rl_forget;
      RelativeLayout rlForget = ViewBindings.findChildViewById(rootView, id);
      if (rlForget == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      return new UiLoginInputPhoneSingup3Binding((LinearLayout) rootView, livCountryCode,
          livPassword, livPhone, rlForget, tvForget);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
