/*
 * Gives typed access to the seven views of the ui_mark_view_vertical_lh_ivy301 layout through the
 * data binding library. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * that one layout resource. The library then builds the concrete subclass, whose constructor
 * passes the views it found to the protected constructor below. The overloads that take no
 * component argument fill it with DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class UiMarkViewVerticalLhIvy301Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lhBottom;

  @NonNull
  public final TextView lhTime;

  @NonNull
  public final LinearLayout lhTop;

  @NonNull
  public final ImageView lhType;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Receives views the subclass has already located and cast, and looks nothing up itself;
   * _localFieldCount goes unchanged to ViewDataBinding, and the final fields are set once here and
   * never reassigned.
   */
  protected UiMarkViewVerticalLhIvy301Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout lhBottom, TextView lhTime, LinearLayout lhTop,
      ImageView lhType, TextView tvData, TextView tvType, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lhBottom = lhBottom;
    this.lhTime = lhTime;
    this.lhTop = lhTop;
    this.lhType = lhType;
    this.tvData = tvData;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static UiMarkViewVerticalLhIvy301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that a caller with no component gets the process-wide default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMarkViewVerticalLhIvy301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library creates for it, cast to this type.
    return ViewDataBinding.<UiMarkViewVerticalLhIvy301Binding>inflateInternal(inflater, R.layout.ui_mark_view_vertical_lh_ivy301, root, attachToRoot, component);
  }

  @NonNull
  public static UiMarkViewVerticalLhIvy301Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMarkViewVerticalLhIvy301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the layout is inflated without a container and nothing
    // is attached.
    return ViewDataBinding.<UiMarkViewVerticalLhIvy301Binding>inflateInternal(inflater, R.layout.ui_mark_view_vertical_lh_ivy301, null, false, component);
  }

  public static UiMarkViewVerticalLhIvy301Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiMarkViewVerticalLhIvy301Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the cast holds only if the
    // view came from this layout.
    return (UiMarkViewVerticalLhIvy301Binding)bind(component, view, R.layout.ui_mark_view_vertical_lh_ivy301);
  }
}
