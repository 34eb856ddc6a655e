/*
 * Holds the views of the activity_bind_vinca2_desc layout that have ids, and gives static ways to
 * inflate it or attach to an existing view. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component. The overloads with a component all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_bind_vinca2_desc. The returned
 * object is a concrete subclass, and that subclass supplies the eight views to the constructor.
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

/**
 * Binding for activity_bind_vinca2_desc. The fields are the views with ids that the callers use.
 */
public abstract class ActivityBindVinca2DescBinding extends ViewDataBinding {
  /**
   * action2 is the one container typed RelativeLayout. All other fields are ImageView except
   * toolbar.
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

  /**
   * toolbar is the project TitleBar widget rather than a platform view.
   */
  @NonNull
  public final TitleBar toolbar;

  /**
   * Subclasses pass the views in this parameter order. Swapping two ImageView arguments would
   * compile but wire the wrong views.
   */
  protected ActivityBindVinca2DescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout action2,
      ImageView ivBindBluetooth,
      ImageView ivDeviceBody,
      ImageView ivDeviceCover,
      ImageView ivHand1,
      ImageView ivHand2,
      ImageView ivPhone,
      TitleBar toolbar) {
    // The base constructor keeps the component and root and sets up the given number of local
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.action2 = action2;
    this.ivBindBluetooth = ivBindBluetooth;
    this.ivDeviceBody = ivDeviceBody;
    this.ivDeviceCover = ivDeviceCover;
    this.ivHand1 = ivHand1;
    this.ivHand2 = ivHand2;
    this.ivPhone = ivPhone;
    this.toolbar = toolbar;
  }

  /**
   * Whether the root is attached to the parent decides what inflateInternal returns as the root;
   * the binding is returned in both cases.
   */
  @NonNull
  public static ActivityBindVinca2DescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_vinca2_desc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindVinca2DescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This casts the library's generic result to this binding type for the fixed layout id.
    return ViewDataBinding.<ActivityBindVinca2DescBinding>inflateInternal(inflater, R.layout.activity_bind_vinca2_desc, root, attachToRoot, component);
  }

  /**
   * No parent is used, so layout parameters from a parent are not applied.
   */
  @NonNull
  public static ActivityBindVinca2DescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_vinca2_desc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindVinca2DescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes null and false, so the view is inflated detached.
    return ViewDataBinding.<ActivityBindVinca2DescBinding>inflateInternal(inflater, R.layout.activity_bind_vinca2_desc, null, false, component);
  }

  /**
   * This returns the binding for a view already inflated from this layout, using the default
   * component.
   */
  public static ActivityBindVinca2DescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindVinca2DescBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind check that the view came from activity_bind_vinca2_desc,
    // and the result is cast to this type.
    return (ActivityBindVinca2DescBinding)bind(component, view, R.layout.activity_bind_vinca2_desc);
  }
}
