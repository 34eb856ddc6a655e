package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binding for activity_bind_user_guide. The fields are the views with ids that the callers use.
 */
public abstract class ActivityBindUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ImageView ivIndicator3;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityBindUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext,
      ImageView ivIndicator1,
      ImageView ivIndicator2,
      ImageView ivIndicator3,
      TitleBar toolbar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityBindUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_user_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindUserGuideBinding>inflateInternal(inflater, R.layout.activity_bind_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_user_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindUserGuideBinding>inflateInternal(inflater, R.layout.activity_bind_user_guide, null, false, component);
  }

  public static ActivityBindUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindUserGuideBinding)bind(component, view, R.layout.activity_bind_user_guide);
  }
}
