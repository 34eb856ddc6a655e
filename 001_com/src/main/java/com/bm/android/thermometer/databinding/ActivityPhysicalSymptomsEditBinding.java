/*
 * Exposes the views of the activity_physical_symptoms_edit layout as final fields and carries a
 * bindable PhysicalSymptomsEditViewModel reference. The class is abstract: its constructor only
 * stores the views and passes the binding component, root and local field count up to
 * ViewDataBinding, and a concrete subclass supplies setViewModel. The inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and call the deprecated variants,
 * which do the real work through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public abstract class ActivityPhysicalSymptomsEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustom;

  @NonNull
  public final SymptomCategoryGroupView groupBody;

  @NonNull
  public final SymptomCategoryGroupView groupCommon;

  @NonNull
  public final SymptomCategoryGroupView groupCustom;

  @NonNull
  public final SymptomCategoryGroupView groupHead;

  @NonNull
  public final SymptomCategoryGroupView groupMostLogged;

  @NonNull
  public final SymptomCategoryGroupView groupStomach;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  /**
   * Read back unchanged by getViewModel; it stays null until an assignment sets it.
   */
  @Bindable
  protected PhysicalSymptomsEditViewModel mViewModel;

  protected ActivityPhysicalSymptomsEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCustom, SymptomCategoryGroupView groupBody,
      SymptomCategoryGroupView groupCommon, SymptomCategoryGroupView groupCustom,
      SymptomCategoryGroupView groupHead, SymptomCategoryGroupView groupMostLogged,
      SymptomCategoryGroupView groupStomach, RecyclerView recyclerView, BodyStatusTitleBar titlebar) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustom = etCustom;
    this.groupBody = groupBody;
    this.groupCommon = groupCommon;
    this.groupCustom = groupCustom;
    this.groupHead = groupHead;
    this.groupMostLogged = groupMostLogged;
    this.groupStomach = groupStomach;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  /**
   * Abstract, so each concrete binding decides how a new model, or null, reaches the views.
   */
  public abstract void setViewModel(@Nullable PhysicalSymptomsEditViewModel viewModel);

  @Nullable
  public PhysicalSymptomsEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhysicalSymptomsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the attach rules are the same as in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhysicalSymptomsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityPhysicalSymptomsEditBinding>inflateInternal(inflater, R.layout.activity_physical_symptoms_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhysicalSymptomsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhysicalSymptomsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is not attached to any parent.
    return ViewDataBinding.<ActivityPhysicalSymptomsEditBinding>inflateInternal(inflater, R.layout.activity_physical_symptoms_edit, null, false, component);
  }

  @NonNull
  public static ActivityPhysicalSymptomsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhysicalSymptomsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding, which is then cast to this type.
    return (ActivityPhysicalSymptomsEditBinding)bind(component, view, R.layout.activity_physical_symptoms_edit);
  }
}
