/*
 * Provides typed fields for layout ui_login_input_email_singup3: two LoginInputView inputs
 * (liv_email and liv_password), a RelativeLayout (rl_forget) and a TextView (tv_forget), all under
 * a LinearLayout root. inflate creates the layout without attaching it, adds it to parent only
 * when attachToParent is true, and hands the tree to bind. bind resolves the four ids in order and
 * returns an instance only when all are found. Otherwise it throws NullPointerException naming the
 * first missing id.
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

public final class UiLoginInputEmailSingup3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginInputView livEmail;

  @NonNull
  public final LoginInputView livPassword;

  @NonNull
  public final RelativeLayout rlForget;

  @NonNull
  public final TextView tvForget;

  private UiLoginInputEmailSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull LoginInputView livEmail, @NonNull LoginInputView livPassword,
      @NonNull RelativeLayout rlForget, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.livEmail = livEmail;
    this.livPassword = livPassword;
    this.rlForget = rlForget;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginInputEmailSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginInputEmailSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_login_input_email_singup3, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginInputEmailSingup3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the error path after the block knows which one failed;
    // e.g. with liv_password absent, id equals R.id.liv_password at the break.
    missingId: {
      id = R.id.liv_email;
      LoginInputView livEmail = ViewBindings.findChildViewById(rootView, id);
      if (livEmail == null) {
        break missingId;
      }

      // Assigning to LoginInputView means a view of another class at this id throws
      // ClassCastException rather than reaching the missing-id path.
      id = R.id.liv_password;
      LoginInputView livPassword = ViewBindings.findChildViewById(rootView, id);
      if (livPassword == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; a different root fails
      // here even after all four lookups succeeded.
      return new UiLoginInputEmailSingup3Binding((LinearLayout) rootView, livEmail, livPassword,
          rlForget, tvForget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
