/*
 * Holds the views of the pregnancy update dialog: an inner FrameLayout content area, two images
 * and a text view under a FrameLayout root. Creation runs inflate, then bind, then the private
 * constructor. bind searches below the root for each ID and stops at the first one it cannot find.
 * The root and the content area share a type but are separate views: the root is reached through
 * getRoot and the content area through frContent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogPregnancyUpdateBinding implements ViewBinding {
  /**
   * The root is kept private so it is reached through getRoot, whose return type is narrowed from
   * View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvGotIt;

  private DialogPregnancyUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frContent, @NonNull ImageView ivBall, @NonNull ImageView ivCancel,
      @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.ivBall = ivBall;
    this.ivCancel = ivCancel;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPregnancyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPregnancyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params of the parent's type for the root,
    // while false keeps the returned view as the root rather than parent.
    View root = inflater.inflate(R.layout.dialog_pregnancy_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPregnancyUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.fr_content;
      FrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      ImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new DialogPregnancyUpdateBinding((FrameLayout) rootView, frContent, ivBall, ivCancel,
          tvGotIt);
    }
    // getResourceName gives the package-qualified name of the missing ID, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
