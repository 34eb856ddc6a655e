/*
 * Declares the data-binding class for the questionnaire question item. It exposes a
 * QuestionnaireView and the question name text. A subclass passes both views to the constructor.
 * The static inflate and bind methods go through ViewDataBinding for item_questionnaire_question,
 * using the default component unless one is supplied.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.QuestionnaireView;

public abstract class ItemQuestionnaireQuestionBinding extends ViewDataBinding {
  @NonNull
  public final QuestionnaireView qvQuestion;

  @NonNull
  public final TextView tvQuestionName;

  protected ItemQuestionnaireQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuestionnaireView qvQuestion, TextView tvQuestionName) {
    // The base class is set up first, then the two view references are kept for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.qvQuestion = qvQuestion;
    this.tvQuestionName = tvQuestionName;
  }

  @NonNull
  public static ItemQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag controls whether the new view joins root.
    return ViewDataBinding.<ItemQuestionnaireQuestionBinding>inflateInternal(inflater, R.layout.item_questionnaire_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<ItemQuestionnaireQuestionBinding>inflateInternal(inflater, R.layout.item_questionnaire_question, null, false, component);
  }

  public static ItemQuestionnaireQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionnaireQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when the view was inflated from item_questionnaire_question; otherwise the
    // cast fails.
    return (ItemQuestionnaireQuestionBinding)bind(component, view, R.layout.item_questionnaire_question);
  }
}
