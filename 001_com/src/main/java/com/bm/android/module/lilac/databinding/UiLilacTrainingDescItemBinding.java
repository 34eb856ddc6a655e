/*
 * Gives typed access to the views of the ui_lilac_training_desc_item layout: three TextViews and a
 * TrainingScoreView, with no bindable variables. Instances come from the inflate overloads, which
 * build the layout, or from the bind overloads, which wrap a view already built from it. The
 * shorter overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.R;
import com.bm.android.module.lilac.detail.TrainingScoreView;

public abstract class UiLilacTrainingDescItemBinding extends ViewDataBinding {
  @NonNull
  public final TrainingScoreView score;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * The four references are fixed for the life of the binding; callers set text and score through
   * them directly.
   */
  protected UiLilacTrainingDescItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrainingScoreView score, TextView tvDesc, TextView tvName,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.score = score;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static UiLilacTrainingDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLilacTrainingDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<UiLilacTrainingDescItemBinding>inflateInternal(inflater, R.layout.ui_lilac_training_desc_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiLilacTrainingDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLilacTrainingDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout parameters from a container.
    return ViewDataBinding.<UiLilacTrainingDescItemBinding>inflateInternal(inflater, R.layout.ui_lilac_training_desc_item, null, false, component);
  }

  public static UiLilacTrainingDescItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLilacTrainingDescItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from ui_lilac_training_desc_item.
    return (UiLilacTrainingDescItemBinding)bind(component, view, R.layout.ui_lilac_training_desc_item);
  }
}
