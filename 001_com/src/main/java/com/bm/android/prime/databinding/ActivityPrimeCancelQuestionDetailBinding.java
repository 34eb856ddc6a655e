/*
 * Binds the prime cancel-question detail layout, a NestedScrollView root holding a TitleBar and
 * two TextViews for the question's name and content. inflate creates the layout, may add it to a
 * parent, then calls bind. bind returns a binding only when all three children are found and
 * otherwise throws, naming the first missing one.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityPrimeCancelQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionName;

  private ActivityPrimeCancelQuestionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvQuestionName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeCancelQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeCancelQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below so bind receives the root itself.
    View root = inflater.inflate(R.layout.activity_prime_cancel_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeCancelQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The checks run title_bar, then tv_question_content, then tv_question_name. A layout missing
    // only the name view passes two checks and breaks with id set to R.id.tv_question_name.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityPrimeCancelQuestionDetailBinding((NestedScrollView) rootView, titleBar,
          tvQuestionContent, tvQuestionName);
    }
    // Looks up the name of the id that failed so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
