/*
 * Abstract holder for the ten views of activity_main that callers reach by field, each set once in
 * the constructor and final afterwards. The static factories either inflate the layout or bind a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which go through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main and return the result as
 * this type.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.widgets.MainActivityTabView;

/**
 * Binding for activity_main. The fields are the views with ids that the callers use.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewTips;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final MainActivityTabView tabAnalysis;

  @NonNull
  public final MainActivityTabView tabCalendar;

  @NonNull
  public final MainActivityTabView tabChart;

  @NonNull
  public final MainActivityTabView tabContent;

  @NonNull
  public final MainActivityTabView tabHome;

  @NonNull
  public final BelvatixWebView webviewHidden;

  /**
   * _localFieldCount goes to the parent unchanged and sets how many observed fields the subclass
   * tracks, and the view arguments arrive in the same order as the fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewTips,
      LinearLayout llNavigation,
      FrameLayout mainFragment,
      RelativeLayout rlContent,
      MainActivityTabView tabAnalysis,
      MainActivityTabView tabCalendar,
      MainActivityTabView tabChart,
      MainActivityTabView tabContent,
      MainActivityTabView tabHome,
      BelvatixWebView webviewHidden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewTips = ivNewTips;
    this.llNavigation = llNavigation;
    this.mainFragment = mainFragment;
    this.rlContent = rlContent;
    this.tabAnalysis = tabAnalysis;
    this.tabCalendar = tabCalendar;
    this.tabChart = tabChart;
    this.tabContent = tabContent;
    this.tabHome = tabHome;
    this.webviewHidden = webviewHidden;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with root's layout parameters, and the view is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an activity_main inflation, since the binding found for it is
    // cast to ActivityMainBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id through the component and then casts, so a binding made
    // for another layout fails the cast.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
