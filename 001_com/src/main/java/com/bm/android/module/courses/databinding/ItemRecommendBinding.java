/*
 * Typed handle for the item_recommend layout: flContent, ivBackground and tvTitle give direct
 * access to its views, and static inflate and bind overloads create or attach the binding.
 * Overloads without a component pass DataBindingUtil's default one and then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_recommend.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.thermometer.sys.widgets.skin.NoSkinRelativeLayout;

public abstract class ItemRecommendBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final NoSkinRelativeLayout flContent;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved; the subclass picks them out of the mapped hierarchy.
   */
  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoSkinRelativeLayout flContent, ImageView ivBackground, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
  }

  /**
   * The parent supplies layout params, and the root is added to it only when attachToParent is
   * true.
   */
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller has to attach the returned root.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root inflated from item_recommend.
   */
  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
