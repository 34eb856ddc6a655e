/*
 * Declares the view references and the view model slot for the activity_mall layout, and the ways
 * to create it. The inflate overloads inflate that layout, optionally into a parent, and the bind
 * overloads attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one. A subclass supplies
 * setViewmodel and applies the values to the views.
 */
package com.bm.android.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.R;
import com.bm.android.module.mall.MallViewModel;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;

public abstract class ActivityMallBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ErrorOccurredView viewH5Error;

  @NonNull
  public final MarketWebView webView;

  /**
   * Holds the current view model, which is written by setViewmodel in the subclass. It may be
   * null, and getViewmodel then returns null.
   */
  @Bindable
  protected MallViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views arrive
   * already located in the inflated layout.
   */
  protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TitleBar toolbar, ErrorOccurredView viewH5Error, MarketWebView webView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewH5Error = viewH5Error;
    this.webView = webView;
  }

  /**
   * The subclass stores the model here and schedules a rebind so the views reflect it.
   */
  public abstract void setViewmodel(@Nullable MallViewModel viewmodel);

  @Nullable
  public MallViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mall under root and returns its binding.
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
  }

  public static ActivityMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from activity_mall. The result is cast to this binding type
    // for that layout id.
    return (ActivityMallBinding)bind(component, view, R.layout.activity_mall);
  }
}
