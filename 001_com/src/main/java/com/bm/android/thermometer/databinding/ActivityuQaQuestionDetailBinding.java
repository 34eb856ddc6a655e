/*
 * Wraps the activityu_qa_question_detail layout, a LinearLayout root holding two TextViews, in a
 * ViewBinding. Both inflate overloads end in bind. bind looks up tv_content and then tv_question
 * under the root, and either builds the binding or throws, naming the first id it could not find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ActivityuQaQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so bind is the only way to get an instance, and any instance it returns holds both
   * text views.
   */
  private ActivityuQaQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityuQaQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityuQaQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent shape the root's layout params while
    // still returning the layout's own root. Attaching by hand afterwards means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activityu_qa_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityuQaQuestionDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a view with another root type fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityuQaQuestionDetailBinding((LinearLayout) rootView, tvContent, tvQuestion);
    }
    // Reached only by a break, so id holds the lookup that failed. For example, if tv_content is
    // found but tv_question is not, the message names tv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
