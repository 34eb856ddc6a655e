/*
 * Abstract data-binding base for the artificial-pregnancy edit layout, holding two symptom group
 * views, a title bar and a view model slot. setViewModel is abstract, so assigning mViewModel is
 * left to subclasses, and getViewModel returns it. The static factories resolve the concrete
 * binding through ViewDataBinding for R.layout.activity_artificial_pregnancy_edit, with the
 * shorter ones using DataBindingUtil's default component.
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
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public abstract class ActivityArtificialPregnancyEditBinding extends ViewDataBinding {
  @NonNull
  public final SymptomCategoryGroupView groupInsemination;

  @NonNull
  public final SymptomCategoryGroupView groupTestTubeBaby;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @Bindable
  protected ArtificialPregnancyEditViewModel mViewModel;

  protected ActivityArtificialPregnancyEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SymptomCategoryGroupView groupInsemination,
      SymptomCategoryGroupView groupTestTubeBaby, BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInsemination = groupInsemination;
    this.groupTestTubeBaby = groupTestTubeBaby;
    this.titlebar = titlebar;
  }

  /**
   * Implemented by the generated subclass; it accepts null.
   */
  public abstract void setViewModel(@Nullable ArtificialPregnancyEditViewModel viewModel);

  @Nullable
  public ArtificialPregnancyEditViewModel getViewModel() {
    // Returns whatever was last stored, or null if nothing was.
    return mViewModel;
  }

  @NonNull
  public static ActivityArtificialPregnancyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtificialPregnancyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityArtificialPregnancyEditBinding>inflateInternal(inflater, R.layout.activity_artificial_pregnancy_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArtificialPregnancyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtificialPregnancyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityArtificialPregnancyEditBinding>inflateInternal(inflater, R.layout.activity_artificial_pregnancy_edit, null, false, component);
  }

  public static ActivityArtificialPregnancyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArtificialPregnancyEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_artificial_pregnancy_edit layout.
    return (ActivityArtificialPregnancyEditBinding)bind(component, view, R.layout.activity_artificial_pregnancy_edit);
  }
}
