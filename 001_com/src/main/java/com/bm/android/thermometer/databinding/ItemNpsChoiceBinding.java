/*
 * Gives typed access to the single TextView of the item_nps_choice layout. The inflate overloads
 * all end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a
 * view already inflated from it.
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

import com.bm.android.thermometer.R;

public abstract class ItemNpsChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Stores the TextView supplied by the subclass; the component, root and local field count go to
   * ViewDataBinding.
   */
  protected ItemNpsChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemNpsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNpsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNpsChoiceBinding>inflateInternal(inflater, R.layout.item_nps_choice, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned binding's root is detached.
   */
  @NonNull
  public static ItemNpsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNpsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNpsChoiceBinding>inflateInternal(inflater, R.layout.item_nps_choice, null, false, component);
  }

  public static ItemNpsChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for the item_nps_choice layout id to this type.
   */
  @Deprecated
  public static ItemNpsChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNpsChoiceBinding)bind(component, view, R.layout.item_nps_choice);
  }
}
