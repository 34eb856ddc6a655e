/*
 * Declares the data-binding type for the activity_fern_test_edit layout: a symptom group view, a
 * status title bar and a bindable FernTestEditViewModel. The static inflate and bind methods hand
 * the layout ID to ViewDataBinding, which creates the concrete subclass. The overloads without a
 * component fill in DataBindingUtil's default one, and subclasses supply setViewModel.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public abstract class ActivityFernTestEditBinding extends ViewDataBinding {
  @NonNull
  public final SymptomCategoryGroupView groupTest;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  /**
   * Filled by the subclass's setViewModel; getViewModel reads it back and returns null until a
   * model has been set.
   */
  @Bindable
  protected FernTestEditViewModel mViewModel;

  protected ActivityFernTestEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SymptomCategoryGroupView groupTest, BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTest = groupTest;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable FernTestEditViewModel viewModel);

  @Nullable
  public FernTestEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFernTestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFernTestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; the layout ID is fixed,
    // so callers cannot choose another layout.
    return ViewDataBinding.<ActivityFernTestEditBinding>inflateInternal(inflater, R.layout.activity_fern_test_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFernTestEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFernTestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new root has no layout params from a container.
    return ViewDataBinding.<ActivityFernTestEditBinding>inflateInternal(inflater, R.layout.activity_fern_test_edit, null, false, component);
  }

  @NonNull
  public static ActivityFernTestEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFernTestEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_fern_test_edit tree, whose binding is of
    // this type.
    return (ActivityFernTestEditBinding)bind(component, view, R.layout.activity_fern_test_edit);
  }
}
