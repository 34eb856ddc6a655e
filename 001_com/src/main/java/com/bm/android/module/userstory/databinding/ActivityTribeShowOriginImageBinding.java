/*
 * Typed wrapper around activity_tribe_show_origin_image, exposing its back icon, page-number text
 * and view pager as final fields assigned once by the constructor. Each inflate overload calls
 * ViewDataBinding.inflateInternal with this layout id, bind calls ViewDataBinding.bind with it,
 * and the overloads lacking a component pass DataBindingUtil's default. The Impl subclass finds
 * the three views in the inflated tree and feeds them to this constructor.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.module.userstory.R;

public abstract class ActivityTribeShowOriginImageBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final TextView tvPageNum;

  public final ViewPager2 viewPager;

  protected ActivityTribeShowOriginImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvPageNum, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPageNum = tvPageNum;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, a non-null root is still used to size the inflated view's layout
   * params.
   */
  public static ActivityTribeShowOriginImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTribeShowOriginImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTribeShowOriginImageBinding>inflateInternal(inflater, R.layout.activity_tribe_show_origin_image, root, attachToRoot, component);
  }

  public static ActivityTribeShowOriginImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTribeShowOriginImageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null root, no attachment: the returned view is detached and carries no parent layout params.
    return ViewDataBinding.<ActivityTribeShowOriginImageBinding>inflateInternal(inflater, R.layout.activity_tribe_show_origin_image, null, false, component);
  }

  public static ActivityTribeShowOriginImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTribeShowOriginImageBinding bind(View view,
      Object component) {
    // Narrows the generic ViewDataBinding; view must be the root of this layout for the cast to
    // hold.
    return (ActivityTribeShowOriginImageBinding)bind(component, view, R.layout.activity_tribe_show_origin_image);
  }
}
