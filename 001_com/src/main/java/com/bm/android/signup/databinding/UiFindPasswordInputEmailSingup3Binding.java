/*
 * Collects references to the views of layout ui_find_password_input_email_singup3: a
 * LoginInputView (liv_email), a RelativeLayout (title_bar) and a TextView (tv_sign_up), all under
 * a LinearLayout root. inflate creates the tree unattached, adds it to the parent only on request
 * and delegates to bind. bind resolves the three ids in that order. It either returns a fully
 * populated binding or throws NullPointerException for the first id it could not find.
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

public final class UiFindPasswordInputEmailSingup3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginInputView livEmail;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvSignUp;

  private UiFindPasswordInputEmailSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull LoginInputView livEmail, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.livEmail = livEmail;
    this.titleBar = titleBar;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFindPasswordInputEmailSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFindPasswordInputEmailSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added to it yet.
    View root = inflater.inflate(R.layout.ui_find_password_input_email_singup3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFindPasswordInputEmailSingup3Binding bind(@NonNull View rootView) {
    int id;
    // The lookup result is assigned to a LoginInputView, so the layout must declare that class at
    // this id or the assignment fails with ClassCastException.
    missingId: {
      id = R.id.liv_email;
      LoginInputView livEmail = ViewBindings.findChildViewById(rootView, id);
      if (livEmail == null) {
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

      return new UiFindPasswordInputEmailSingup3Binding((LinearLayout) rootView, livEmail, titleBar,
          tvSignUp);
    }
    // Reached only after a break; id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
