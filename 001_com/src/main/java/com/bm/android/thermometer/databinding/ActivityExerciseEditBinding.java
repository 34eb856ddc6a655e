/*
 * Declares the data-binding contract for the exercise edit screen: six public view fields plus a
 * bindable ExerciseEditViewModel that the concrete subclass pushes into those views. The inflate
 * and bind overloads that take no component fetch DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the exercise edit layout. setViewModel is abstract, so the subclass
 * decides how assigning a view model schedules a rebind, while getViewModel only returns the
 * stored field.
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
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public abstract class ActivityExerciseEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustom;

  @NonNull
  public final SymptomCategoryGroupView groupCommon;

  @NonNull
  public final RecyclerView groupCustom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * This field is assigned only through the subclass's setViewModel. It stays null until a view
   * model is set, which is why getViewModel is nullable.
   */
  @Bindable
  protected ExerciseEditViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view fields are assigned right after super, so they are set before the subclass constructor
   * triggers its first rebind.
   */
  protected ActivityExerciseEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCustom, SymptomCategoryGroupView groupCommon,
      RecyclerView groupCustom, RecyclerView recyclerView, BodyStatusTitleBar titlebar,
      TextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustom = etCustom;
    this.groupCommon = groupCommon;
    this.groupCustom = groupCustom;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  public abstract void setViewModel(@Nullable ExerciseEditViewModel viewModel);

  @Nullable
  public ExerciseEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExerciseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the single-argument inflate differ only in where the root goes: here the
    // caller supplies the parent and the attach choice, while the other always passes null and
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseEditBinding>inflateInternal(inflater, R.layout.activity_exercise_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseEditBinding>inflateInternal(inflater, R.layout.activity_exercise_edit, null, false, component);
  }

  public static ActivityExerciseEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExerciseEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because ViewDataBinding.bind returns a general ViewDataBinding for the
    // given layout id.
    return (ActivityExerciseEditBinding)bind(component, view, R.layout.activity_exercise_edit);
  }
}
