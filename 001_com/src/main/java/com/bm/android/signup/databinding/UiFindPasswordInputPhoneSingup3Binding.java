/*
 * References the views of layout ui_find_password_input_phone_singup3: two LoginInputView fields
 * (liv_country_code and liv_phone), a RelativeLayout title bar and a TextView, under a
 * LinearLayout root. Callers obtain an instance through inflate, which builds the layout detached,
 * attaches it to a parent when asked, and calls bind; bind can also be used on an already inflated
 * view. Lookups run in a fixed order and stop at the first missing id, which is then named in a
 * NullPointerException. A successful result therefore has every field set.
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

public final class UiFindPasswordInputPhoneSingup3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginInputView livCountryCode;

  @NonNull
  public final LoginInputView livPhone;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvSignUp;

  private UiFindPasswordInputPhoneSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull LoginInputView livCountryCode, @NonNull LoginInputView livPhone,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.livCountryCode = livCountryCode;
    this.livPhone = livPhone;
    this.titleBar = titleBar;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFindPasswordInputPhoneSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFindPasswordInputPhoneSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_find_password_input_phone_singup3, parent, false);
    // attachToParent true with a null parent would fail at addView, so a parent must be passed
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFindPasswordInputPhoneSingup3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // liv_country_code is checked first, so if every child is missing the error names it.
      id = R.id.liv_country_code;
      LoginInputView livCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (livCountryCode == null) {
        break missingId;
      }

      // Both input fields share the LoginInputView type but use distinct ids; swapping the ids in
      // the layout would bind each field to the other's view without any error.
      id = R.id.liv_phone;
      LoginInputView livPhone = ViewBindings.findChildViewById(rootView, id);
      if (livPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Constructor argument order must match the field order: country code, phone, title bar,
      // sign-up text.
      return new UiFindPasswordInputPhoneSingup3Binding((LinearLayout) rootView, livCountryCode,
          livPhone, titleBar, tvSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
