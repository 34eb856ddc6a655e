/*
 * Declares the data-binding holder for the PDG test add screen: seven typed child views plus a
 * PdgTestViewModel that drives them. The class is abstract, and setViewModel is left to the
 * concrete subclass, which stores the model in mViewModel and schedules a rebind. Every inflate
 * and bind overload funnels into the ViewDataBinding helpers with this screen's layout id, so the
 * library creates the concrete binding registered for that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.sys.widgets.view.HourMinutePicker;

public abstract class ActivityPdgTestAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llLow;

  @NonNull
  public final TextView llLowTxt;

  @NonNull
  public final LinearLayout llPeak;

  @NonNull
  public final TextView llPeakTxt;

  @NonNull
  public final HourMinutePicker timePicker;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @Bindable
  protected PdgTestViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields, such as LiveData, the
   * subclass may register for change tracking.
   */
  protected ActivityPdgTestAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, LinearLayout llLow, TextView llLowTxt, LinearLayout llPeak,
      TextView llPeakTxt, HourMinutePicker timePicker, BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.llLow = llLow;
    this.llLowTxt = llLowTxt;
    this.llPeak = llPeak;
    this.llPeakTxt = llPeakTxt;
    this.timePicker = timePicker;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable PdgTestViewModel viewModel);

  /**
   * Returns whatever was last set, which may be null; reading it does not trigger a rebind.
   */
  @Nullable
  public PdgTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPdgTestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdgTestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The component is the
    // DataBindingComponent passed on to binding adapters, and may be null.
    return ViewDataBinding.<ActivityPdgTestAddBinding>inflateInternal(inflater, R.layout.activity_pdg_test_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdgTestAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdgTestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload but with no parent, so the root is returned detached.
    return ViewDataBinding.<ActivityPdgTestAddBinding>inflateInternal(inflater, R.layout.activity_pdg_test_add, null, false, component);
  }

  public static ActivityPdgTestAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdgTestAddBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) builds the binding for an already inflated view. The cast
    // holds because the layout id selects this screen's binding class.
    return (ActivityPdgTestAddBinding)bind(component, view, R.layout.activity_pdg_test_add);
  }
}
