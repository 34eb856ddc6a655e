/*
 * Declares the typed binding for the activity_period_detail_edit layout: it exposes a title bar,
 * five SymptomCategoryGroupView sections and a PeriodDetailViewModel variable. A concrete subclass
 * fills the final view fields from the inflated hierarchy and implements setViewModel. The static
 * inflate and bind methods all target the same layout resource and use the default binding
 * component unless one is passed in.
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
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public abstract class ActivityPeriodDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final SymptomCategoryGroupView groupBloodClot;

  @NonNull
  public final SymptomCategoryGroupView groupColor;

  @NonNull
  public final SymptomCategoryGroupView groupCramps;

  @NonNull
  public final SymptomCategoryGroupView groupHygieneProducts;

  @NonNull
  public final SymptomCategoryGroupView groupVolume;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  /**
   * Written through the abstract setViewModel and read by getViewModel; nothing in this class
   * observes it.
   */
  @Bindable
  protected PeriodDetailViewModel mViewModel;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the life of the
   * binding; the parameter order must match the subclass's super call.
   */
  protected ActivityPeriodDetailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SymptomCategoryGroupView groupBloodClot,
      SymptomCategoryGroupView groupColor, SymptomCategoryGroupView groupCramps,
      SymptomCategoryGroupView groupHygieneProducts, SymptomCategoryGroupView groupVolume,
      BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBloodClot = groupBloodClot;
    this.groupColor = groupColor;
    this.groupCramps = groupCramps;
    this.groupHygieneProducts = groupHygieneProducts;
    this.groupVolume = groupVolume;
    this.titlebar = titlebar;
  }

  /**
   * The implementation shown only stores the model and does not rebind any view.
   */
  public abstract void setViewModel(@Nullable PeriodDetailViewModel viewModel);

  @Nullable
  public PeriodDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPeriodDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component; with attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths share this layout id, so every instance wraps the same hierarchy.
    return ViewDataBinding.<ActivityPeriodDetailEditBinding>inflateInternal(inflater, R.layout.activity_period_detail_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeriodDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPeriodDetailEditBinding>inflateInternal(inflater, R.layout.activity_period_detail_edit, null, false, component);
  }

  @NonNull
  public static ActivityPeriodDetailEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodDetailEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this layout's type.
    return (ActivityPeriodDetailEditBinding)bind(component, view, R.layout.activity_period_detail_edit);
  }
}
