/*
 * Declares typed view handles for the activity_bind_vinca_desc layout and the static factories
 * that produce them. Every inflate overload ends in inflateInternal with that layout resource, and
 * every bind overload ends in ViewDataBinding.bind against the same resource, with the result cast
 * to this type. The shorter forms supply DataBindingUtil.getDefaultComponent() as the component.
 * The protected constructor assigns the eight public view fields once, from views a concrete
 * subclass has already looked up.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityBindVincaDescBinding extends ViewDataBinding {
  @NonNull
  public static ActivityBindVincaDescBinding inflate(@NonNull final LayoutInflater inflater
      ) {
    // Inflates with no parent, so the new root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindVincaDescBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // This deprecated form takes the component as a plain Object and inflates with a null root and
    // attachToRoot false.
    return (ActivityBindVincaDescBinding)inflateInternal(inflater, R.layout.activity_bind_vinca_desc, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBindVincaDescBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindVincaDescBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (ActivityBindVincaDescBinding)inflateInternal(inflater, R.layout.activity_bind_vinca_desc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBindVincaDescBinding bind(@NonNull final View view) {
   // Wraps a view that was already inflated from activity_bind_vinca_desc and uses the default
   // component.
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindVincaDescBinding bind(@NonNull final View view, @Nullable final
      Object bindingComponent) {
    // The layout id tells the binding mapper which concrete binding to build for the given view,
    // and the result is then cast to this abstract type.
    return (ActivityBindVincaDescBinding)bind(bindingComponent, view, R.layout.activity_bind_vinca_desc);
  }

  /**
   * There is one handle per id in the layout, each non-null by annotation and fixed after
   * construction.
   */
  @NonNull
  public final RelativeLayout action2;
  @NonNull
  public final ImageView ivBindBluetooth;
  @NonNull
  public final ImageView ivDeviceBody;
  @NonNull
  public final ImageView ivDeviceCover;
  @NonNull
  public final ImageView ivHand1;
  @NonNull
  public final ImageView ivHand2;
  @NonNull
  public final ImageView ivPhone;
  @NonNull
  public final TitleBar toolbar;
  protected ActivityBindVincaDescBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
          , @NonNull final RelativeLayout action2
          , @NonNull final ImageView ivBindBluetooth
          , @NonNull final ImageView ivDeviceBody
          , @NonNull final ImageView ivDeviceCover
          , @NonNull final ImageView ivHand1
          , @NonNull final ImageView ivHand2
          , @NonNull final ImageView ivPhone
          , @NonNull final TitleBar toolbar
          ) {
    // localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(bindingComponent, view, localFieldCount);
    // Stores each handle exactly as received, so the caller must pass the views in parameter
    // order: action2, the five image views, the phone image, then the title bar.
    this.action2 = action2;
    this.ivBindBluetooth = ivBindBluetooth;
    this.ivDeviceBody = ivDeviceBody;
    this.ivDeviceCover = ivDeviceCover;
    this.ivHand1 = ivHand1;
    this.ivHand2 = ivHand2;
    this.ivPhone = ivPhone;
    this.toolbar = toolbar;
  }
}
