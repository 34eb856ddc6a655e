/*
 * Exposes the symptom icon, symptom name and count text views of layout_last_six_cycles_top_three
 * as an abstract data-binding base class. A concrete subclass supplies the views through the
 * protected constructor. The inflate overloads pass this layout's ID to
 * ViewDataBinding.inflateInternal. The bind overloads pass it to ViewDataBinding.bind, and both
 * fall back to DataBindingUtil's default component when none is given.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class LayoutLastSixCyclesTopThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSymptom;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvTimes;

  /**
   * The three views are stored as final fields in the order icon, symptom, times. A subclass must
   * pass them in that order so that each field points to the right view.
   */
  protected LayoutLastSixCyclesTopThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSymptom, TextView tvSymptom, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSymptom = ivSymptom;
    this.tvSymptom = tvSymptom;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static LayoutLastSixCyclesTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when the app has not installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_last_six_cycles_top_three, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLastSixCyclesTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_last_six_cycles_top_three and builds its binding. Whether
    // the view is attached to root depends only on attachToRoot.
    return ViewDataBinding.<LayoutLastSixCyclesTopThreeBinding>inflateInternal(inflater, R.layout.layout_last_six_cycles_top_three, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLastSixCyclesTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_last_six_cycles_top_three, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLastSixCyclesTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false means the inflater neither attaches the view nor reads
    // layout params from a parent.
    return ViewDataBinding.<LayoutLastSixCyclesTopThreeBinding>inflateInternal(inflater, R.layout.layout_last_six_cycles_top_three, null, false, component);
  }

  @NonNull
  public static LayoutLastSixCyclesTopThreeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutLastSixCyclesTopThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding class to build. The cast means a view from another layout
    // fails here and is not bound silently.
    return (LayoutLastSixCyclesTopThreeBinding)bind(component, view, R.layout.layout_last_six_cycles_top_three);
  }
}
