/*
 * Gives typed access to the views of the phone set-password screen: two LoginInputView fields, a
 * title bar, three text views and a VerifyPasswordView. Both inflate overloads build the layout
 * from its resource and pass the root to bind. bind finds each view in a fixed order and returns a
 * binding only when all seven exist; otherwise it throws, naming the first id it could not find.
 * The private constructor sets every field once, and getRoot hands back the LinearLayout root.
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
import com.bm.android.signup.singup3.component.forget.VerifyPasswordView;

public final class UiSetPasswordPhoneViewSingup3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginInputView inputPassword;

  @NonNull
  public final LoginInputView inputVerifyCode;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final VerifyPasswordView verifyPassword;

  private UiSetPasswordPhoneViewSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull LoginInputView inputPassword, @NonNull LoginInputView inputVerifyCode,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvHint, @NonNull TextView tvShadow,
      @NonNull TextView tvSignUp, @NonNull VerifyPasswordView verifyPassword) {
    this.rootView = rootView;
    this.inputPassword = inputPassword;
    this.inputVerifyCode = inputVerifyCode;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvShadow = tvShadow;
    this.tvSignUp = tvSignUp;
    this.verifyPassword = verifyPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSetPasswordPhoneViewSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSetPasswordPhoneViewSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent; the
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.ui_set_password_phone_view_singup3, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSetPasswordPhoneViewSingup3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The first null result breaks out to the throw with id set to that lookup. For example, if
    // input_password, input_verify_code, title_bar and tv_hint are found but tv_shadow is not, id
    // is R.id.tv_shadow, and no later view is searched for.
    missingId: {
      id = R.id.input_password;
      LoginInputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_verify_code;
      LoginInputView inputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVerifyCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.verify_password;
      // findChildViewById searches the root's descendants; a view with this id that is not a
      // VerifyPasswordView would fail the implicit cast rather than return null.
      VerifyPasswordView verifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (verifyPassword == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new UiSetPasswordPhoneViewSingup3Binding((LinearLayout) rootView, inputPassword,
          inputVerifyCode, titleBar, tvHint, tvShadow, tvSignUp, verifyPassword);
    }
    // Converts the numeric id into its full resource name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
