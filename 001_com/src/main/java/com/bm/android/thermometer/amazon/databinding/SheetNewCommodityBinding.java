/*
 * Holds typed references to six sheet_new_commodity views. The inflate and bind overloads build or
 * wrap bindings for that layout and pass DataBindingUtil.getDefaultComponent() when given no
 * component. Two constructors fill the fields. The six-view one, which
 * SheetNewCommodityBindingImpl calls, sets all of them; the two-view one sets only tvCheckout and
 * tvReduceHint.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

/**
 * Binding for sheet_new_commodity. The fields are the views with ids that the callers use.
 */
public abstract class SheetNewCommodityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvReduceHint;

  /**
   * Null when the binding is built through the two-view constructor, as are image, tvDesc and
   * countChangeView. SheetNewCommodityBindingImpl passes all six views, so there this field holds
   * the view from slot 3.
   */
  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final com.bm.android.thermometer.amazon.widgets.CountChangeView countChangeView;

  /**
   * Delegates with null for the four later fields, so a binding built this way has only tvCheckout
   * and tvReduceHint set.
   */
  protected SheetNewCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckout,
      TextView tvReduceHint) {
    this(_bindingComponent, _root, _localFieldCount, tvCheckout, tvReduceHint, null, null, null, null);
  }

  /**
   * Arguments are stored by position. tvCheckout, tvReduceHint, tvPrice and tvDesc are all
   * TextView, so swapping two of them still compiles and puts the wrong view in a field.
   */
  protected SheetNewCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckout, TextView tvReduceHint, android.widget.TextView tvPrice, android.widget.ImageView image, android.widget.TextView tvDesc, com.bm.android.thermometer.amazon.widgets.CountChangeView countChangeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckout = tvCheckout;
    this.tvReduceHint = tvReduceHint;
    this.tvPrice = tvPrice;
    this.image = image;
    this.tvDesc = tvDesc;
    this.countChangeView = countChangeView;
  }

  @NonNull
  public static SheetNewCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so it behaves like the deprecated overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_new_commodity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SheetNewCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sheet_new_commodity and returns the binding made for it,
    // typed as this class.
    return ViewDataBinding.<SheetNewCommodityBinding>inflateInternal(inflater, R.layout.sheet_new_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static SheetNewCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_new_commodity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SheetNewCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SheetNewCommodityBinding>inflateInternal(inflater, R.layout.sheet_new_commodity, null, false, component);
  }

  public static SheetNewCommodityBinding bind(@NonNull View view) {
    // For a view already inflated from sheet_new_commodity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SheetNewCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetNewCommodityBinding)bind(component, view, R.layout.sheet_new_commodity);
  }
}
