/*
 * Declares the data binding type for an address row: it exposes ten views found by id, holds an
 * ExpressAddress item, and offers inflate and bind entry points for item_my_address. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one, which call the base class with the layout id. A subclass supplies setItem, and
 * getItem only reads the protected field that the subclass writes.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.mall.ExpressAddress;
import com.bm.android.thermometer.amazon.R;

/**
 * Binding for item_my_address. The fields are the views with ids that the callers use.
 */
public abstract class ItemMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDefaultTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPostCode;

  @NonNull
  public final TextView tvStreet;

  @Bindable
  protected ExpressAddress mItem;

  /**
   * The generated subclass calls this with views already cast from the mapped slots, so the
   * parameter order has to match that call.
   */
  protected ItemMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gap,
      ImageView ivDelete,
      ImageView ivEdit,
      RelativeLayout rlContent,
      TextView tvCity,
      TextView tvDefaultTag,
      TextView tvName,
      TextView tvPhone,
      TextView tvPostCode,
      TextView tvStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rlContent = rlContent;
    this.tvCity = tvCity;
    this.tvDefaultTag = tvDefaultTag;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPostCode = tvPostCode;
    this.tvStreet = tvStreet;
  }

  /**
   * Implemented by the subclass, which decides whether a new item triggers a rebind.
   */
  public abstract void setItem(@Nullable ExpressAddress item);

  @Nullable
  public ExpressAddress getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAddressBinding>inflateInternal(inflater, R.layout.item_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAddressBinding>inflateInternal(inflater, R.layout.item_my_address, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  public static ItemMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts the result to this type.
    return (ItemMyAddressBinding)bind(component, view, R.layout.item_my_address);
  }
}
