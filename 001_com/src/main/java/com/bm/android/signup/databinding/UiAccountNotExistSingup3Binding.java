/*
 * Holds typed references to the root FrameLayout and seven child views of layout
 * ui_account_not_exist_singup3, so callers reach them without their own id lookups. Both inflate
 * overloads create the layout detached and hand it to bind. bind looks up each required id in turn
 * and builds the instance only when every one is found. A missing view stops the lookup at the
 * first absent id and throws NullPointerException naming that resource. Callers read the public
 * final fields and getRoot, none of which change after construction.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;

public final class UiAccountNotExistSingup3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlForget;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvInvalidDesc;

  private UiAccountNotExistSingup3Binding(@NonNull FrameLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlForget,
      @NonNull TextView tvAccount, @NonNull TextView tvForget, @NonNull TextView tvInvalidDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.rlForget = rlForget;
    this.tvAccount = tvAccount;
    this.tvForget = tvForget;
    this.tvInvalidDesc = tvInvalidDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAccountNotExistSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAccountNotExistSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params for the root, while
    // the attach decision is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ui_account_not_exist_singup3, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload passes null
    // and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAccountNotExistSingup3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found; e.g. if tv_forget is absent, the first five lookups
    // succeed and id is R.id.tv_forget when the break happens.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_forget;
      RelativeLayout rlForget = ViewBindings.findChildViewById(rootView, id);
      if (rlForget == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_invalid_desc;
      TextView tvInvalidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new UiAccountNotExistSingup3Binding((FrameLayout) rootView, btnNext, ivIcon, llContent,
          rlForget, tvAccount, tvForget, tvInvalidDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
