/*
 * Wraps the ui_qa_category_only_question layout, whose root is itself a RecyclerView with no named
 * children to look up. bind therefore only checks the root for null and casts it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class UiQaCategoryOnlyQuestionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private UiQaCategoryOnlyQuestionBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiQaCategoryOnlyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiQaCategoryOnlyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_qa_category_only_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiQaCategoryOnlyQuestionBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind does, and the message is the parameter name
    // because there is no resource id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the layout is not a RecyclerView.
    return new UiQaCategoryOnlyQuestionBinding((RecyclerView) rootView);
  }
}
