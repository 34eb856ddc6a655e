/*
 * Gives typed access to the ui_feedback_evaluate layout: a RelativeLayout root holding two
 * Buttons, btnEvaluate and btnFeedback. inflate builds the tree and hands the root to bind. bind
 * looks up both buttons by id in that order and throws, naming the first one missing.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiFeedbackEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final Button btnFeedback;

  private UiFeedbackEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEvaluate,
      @NonNull Button btnFeedback) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.btnFeedback = btnFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFeedbackEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFeedbackEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only gives layout params, and addView then attaches the
    // root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_feedback_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFeedbackEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names exactly the button that was not
    // found.
    missingId: {
      id = R.id.btn_evaluate;
      Button btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      // Both buttons were found, and the root is cast to RelativeLayout, so a root of another type
      // throws ClassCastException.
      return new UiFeedbackEvaluateBinding((RelativeLayout) rootView, btnEvaluate, btnFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only btn_feedback is absent, the message ends with its resource name,
    // because btn_evaluate was already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
