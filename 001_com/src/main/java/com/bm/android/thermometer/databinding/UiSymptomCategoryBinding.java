/*
 * Exposes the RecyclerView and category TextView of the ui_symptom_category layout through the
 * data binding library. A binding is obtained by inflating ui_symptom_category or by binding an
 * existing view of that layout. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into ViewDataBinding.
 * The concrete subclass sets the view fields once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;

public abstract class UiSymptomCategoryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCategory;

  protected UiSymptomCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views arrive already resolved, and the fields are final, so callers can hold them for
    // the binding's lifetime.
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static UiSymptomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSymptomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiSymptomCategoryBinding>inflateInternal(inflater, R.layout.ui_symptom_category, root, attachToRoot, component);
  }

  @NonNull
  public static UiSymptomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSymptomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and a false attach flag, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<UiSymptomCategoryBinding>inflateInternal(inflater, R.layout.ui_symptom_category, null, false, component);
  }

  public static UiSymptomCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiSymptomCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from ui_symptom_category.
    return (UiSymptomCategoryBinding)bind(component, view, R.layout.ui_symptom_category);
  }
}
