/*
 * Holds typed references to the views of the emotion edit layout: a custom-text field, six
 * category groups, a recycler view, a title bar and two text views. It also holds a bindable slot
 * for an EmotionEditViewModel. Callers create an instance only through the static inflate or bind
 * factories, which pass the activity_emotion_edit layout to the ViewDataBinding machinery. That
 * machinery builds the concrete subclass, which fills the fields through the protected constructor
 * and decides what setViewModel triggers.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public abstract class ActivityEmotionEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustom;

  @NonNull
  public final SymptomCategoryGroupView group1;

  @NonNull
  public final SymptomCategoryGroupView group2;

  @NonNull
  public final SymptomCategoryGroupView group3;

  @NonNull
  public final SymptomCategoryGroupView group4;

  @NonNull
  public final SymptomCategoryGroupView group5;

  @NonNull
  public final SymptomCategoryGroupView group6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @Bindable
  protected EmotionEditViewModel mViewModel;

  /**
   * The subclass must pass the views in this exact parameter order. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityEmotionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCustom, SymptomCategoryGroupView group1, SymptomCategoryGroupView group2,
      SymptomCategoryGroupView group3, SymptomCategoryGroupView group4,
      SymptomCategoryGroupView group5, SymptomCategoryGroupView group6,
      RecyclerView recyclerView, BodyStatusTitleBar titlebar, TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustom = etCustom;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable EmotionEditViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public EmotionEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityEmotionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_emotion_edit and returns the binding for it; root and
   * attachToRoot work as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityEmotionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmotionEditBinding>inflateInternal(inflater, R.layout.activity_emotion_edit, root, attachToRoot, component);
  }

  /**
   * Produces a detached view tree that has no parent.
   */
  @NonNull
  public static ActivityEmotionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmotionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityEmotionEditBinding>inflateInternal(inflater, R.layout.activity_emotion_edit, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static ActivityEmotionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmotionEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_emotion_edit.
    return (ActivityEmotionEditBinding)bind(component, view, R.layout.activity_emotion_edit);
  }
}
