/*
 * Binds the password change screen: three ModifyPasswordView fields for the old, new and confirmed
 * password, and a TitleBar, all under a LinearLayout root. inflate creates the layout and passes
 * its root to bind. bind finds each child by id and returns a binding only when all four exist;
 * otherwise it throws NullPointerException with the missing view's resource name.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.ModifyPasswordView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ModifyPasswordView edtConfirmPassword;

  @NonNull
  public final ModifyPasswordView edtNewPassword;

  @NonNull
  public final ModifyPasswordView edtOldPassword;

  @NonNull
  public final TitleBar toolbar;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ModifyPasswordView edtConfirmPassword,
      @NonNull ModifyPasswordView edtNewPassword, @NonNull ModifyPasswordView edtOldPassword,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs, while
    // parent is still used for the root's layout params. When attachToParent is true the root is
    // added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break out of the block below leaves the id of the first
    // missing view for the error message.
    int id;
    missingId: {
      id = R.id.edt_confirm_password;
      ModifyPasswordView edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      ModifyPasswordView edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      ModifyPasswordView edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, edtConfirmPassword,
          edtNewPassword, edtOldPassword, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
