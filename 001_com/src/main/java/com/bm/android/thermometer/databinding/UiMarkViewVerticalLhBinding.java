/*
 * Gives typed access to the seven views of the vertical mark layout: a top LinearLayout, a bottom
 * RelativeLayout, a type image, and date, time, type and unit texts. The static inflate and bind
 * methods go through ViewDataBinding with the ui_mark_view_vertical_lh layout, and the subclass
 * finds the views and fills these fields through the protected constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiMarkViewVerticalLhBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lhBottom;

  @NonNull
  public final TextView lhDate;

  @NonNull
  public final TextView lhTime;

  @NonNull
  public final LinearLayout lhTop;

  @NonNull
  public final ImageView lhType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * The view arguments come in alphabetical order of field name, and a subclass must pass its
   * array slots in this same order.
   */
  protected UiMarkViewVerticalLhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lhBottom, TextView lhDate, TextView lhTime, LinearLayout lhTop,
      ImageView lhType, TextView tvType, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lhBottom = lhBottom;
    this.lhDate = lhDate;
    this.lhTime = lhTime;
    this.lhTop = lhTop;
    this.lhType = lhType;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static UiMarkViewVerticalLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate, supplying the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMarkViewVerticalLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go unchanged to inflateInternal, which inflates the layout
    // by its resource id.
    return ViewDataBinding.<UiMarkViewVerticalLhBinding>inflateInternal(inflater, R.layout.ui_mark_view_vertical_lh, root, attachToRoot, component);
  }

  @NonNull
  public static UiMarkViewVerticalLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMarkViewVerticalLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller is responsible for attaching the returned root view to a
    // view group.
    return ViewDataBinding.<UiMarkViewVerticalLhBinding>inflateInternal(inflater, R.layout.ui_mark_view_vertical_lh, null, false, component);
  }

  public static UiMarkViewVerticalLhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiMarkViewVerticalLhBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so the view must belong to this layout.
    return (UiMarkViewVerticalLhBinding)bind(component, view, R.layout.ui_mark_view_vertical_lh);
  }
}
