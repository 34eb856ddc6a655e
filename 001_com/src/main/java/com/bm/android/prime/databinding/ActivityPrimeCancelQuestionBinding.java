/*
 * Binds the prime cancel-question layout, a LinearLayout root holding a question RecyclerView and
 * a TitleBar. inflate creates the layout and hands its root to bind. bind checks both children and
 * either returns a binding or throws, naming the first missing id.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityPrimeCancelQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPrimeQuestion;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPrimeCancelQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPrimeQuestion, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvPrimeQuestion = rvPrimeQuestion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand, rather than letting the inflater attach it, keeps the return value
    // of inflate the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_prime_cancel_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeCancelQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Only two checks: if the RecyclerView is missing, the title bar is never looked up and id is
    // left at rv_prime_question.
    missingId: {
      id = R.id.rv_prime_question;
      RecyclerView rvPrimeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvPrimeQuestion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPrimeCancelQuestionBinding((LinearLayout) rootView, rvPrimeQuestion,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
