/*
 * Exposes the four views of layout_last_six_cycles_item as an abstract data-binding base class: a
 * divider, a symptom icon, a symptom label and a count label. LayoutLastSixCyclesItemBindingImpl
 * fills them through the protected constructor. The inflate and bind overloads each pass
 * R.layout.layout_last_six_cycles_item to ViewDataBinding. The overloads without a component
 * parameter pass DataBindingUtil's default component.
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

public abstract class LayoutLastSixCyclesItemBinding extends ViewDataBinding {
  /**
   * The divider is typed as a plain View, so callers can change only View-level properties such as
   * visibility.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSymptom;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvTimes;

  /**
   * Subclasses pass views in the order divider, icon, symptom, times.
   * LayoutLastSixCyclesItemBindingImpl takes them from fixed indices of its mapped views array, so
   * that order must match.
   */
  protected LayoutLastSixCyclesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivSymptom, TextView tvSymptom,
      TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivSymptom = ivSymptom;
    this.tvSymptom = tvSymptom;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static LayoutLastSixCyclesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_last_six_cycles_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLastSixCyclesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding from the class registered for
    // this layout ID. For a list item, callers would usually pass the parent with attachToRoot
    // false.
    return ViewDataBinding.<LayoutLastSixCyclesItemBinding>inflateInternal(inflater, R.layout.layout_last_six_cycles_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLastSixCyclesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_last_six_cycles_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLastSixCyclesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLastSixCyclesItemBinding>inflateInternal(inflater, R.layout.layout_last_six_cycles_item, null, false, component);
  }

  @NonNull
  public static LayoutLastSixCyclesItemBinding bind(@NonNull View view) {
    // Uses the default component, then casts the result to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutLastSixCyclesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding class. The cast requires the view to come from
    // layout_last_six_cycles_item.
    return (LayoutLastSixCyclesItemBinding)bind(component, view, R.layout.layout_last_six_cycles_item);
  }
}
