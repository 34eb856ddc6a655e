/*
 * Gives typed access to four TextViews inside layout ui_email_send_vaild_view, whose root is a
 * FrameLayout. Creation runs inflate, then bind: inflate builds the view tree without attaching
 * it, optionally adds it to the given parent, and bind resolves btn_check, tv_desc, tv_email and
 * tv_resend in that order. The first id that cannot be found ends the lookup and is reported
 * through a NullPointerException carrying its resource name. Otherwise all references are fixed in
 * final fields for the binding's lifetime.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;

public final class UiEmailSendVaildViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvResend;

  private UiEmailSendVaildViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCheck,
      @NonNull TextView tvDesc, @NonNull TextView tvEmail, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiEmailSendVaildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiEmailSendVaildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_email_send_vaild_view, parent, false);
    // Requires a non-null parent; the single-argument inflate passes null with false, so it skips
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiEmailSendVaildViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: with both tv_email and tv_resend missing,
    // the message names tv_email because the break happens there first.
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Succeeds only if the root is a FrameLayout, otherwise the cast throws ClassCastException.
      return new UiEmailSendVaildViewBinding((FrameLayout) rootView, btnCheck, tvDesc, tvEmail,
          tvResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
