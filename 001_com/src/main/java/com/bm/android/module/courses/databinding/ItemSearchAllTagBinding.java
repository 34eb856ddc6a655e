/*
 * Typed handle for item_search_all_tag: ivTag and tvTag give direct view access, and the bindable
 * isTop value drives the layout's one expression. getIsTop reads the shared mIsTop field, which
 * the concrete setIsTop writes. The inflate and bind overloads call ViewDataBinding with
 * R.layout.item_search_all_tag and use DataBindingUtil's default component when none is passed.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;

public abstract class ItemSearchAllTagBinding extends ViewDataBinding {
  /**
   * Null until it is set. The concrete binding unboxes null as false, so the view at slot 1 stays
   * visible.
   */
  @Bindable
  protected Boolean mIsTop;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTag;

  /**
   * Only the two identified views are stored here; the subclass keeps the root and the expression
   * view itself.
   */
  protected ItemSearchAllTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTag, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.tvTag = tvTag;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. A call to
   * setVariable with BR.isTop also ends up here.
   */
  public abstract void setIsTop(@Nullable Boolean isTop);

  /**
   * Returns the last value set, which may be null. The view reflects that value only after the
   * bindings run.
   */
  @Nullable
  public Boolean getIsTop() {
    return mIsTop;
  }

  @NonNull
  public static ItemSearchAllTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAllTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAllTagBinding>inflateInternal(inflater, R.layout.item_search_all_tag, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSearchAllTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the caller has to attach the returned root.
   */
  @Deprecated
  @NonNull
  public static ItemSearchAllTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAllTagBinding>inflateInternal(inflater, R.layout.item_search_all_tag, null, false, component);
  }

  public static ItemSearchAllTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root inflated from item_search_all_tag.
   */
  @Deprecated
  public static ItemSearchAllTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchAllTagBinding)bind(component, view, R.layout.item_search_all_tag);
  }
}
