/*
 * Declares the views of the user guide layout and holds its GuideViewModel variable. Static
 * inflate and bind methods create the binding for R.layout.activity_lilac_user_guide. The model is
 * written only through the abstract setViewModel, which a subclass implements, and read back
 * through getViewModel.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.R;
import com.bm.android.module.lilac.guide.GuideViewModel;
import com.bm.android.thermometer.sys.widgets.viewpager.CannotSlideViewPager;

public abstract class ActivityLilacUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ImageView ivIndicator3;

  @NonNull
  public final ImageView ivIndicator4;

  @NonNull
  public final CannotSlideViewPager viewPager;

  @Bindable
  protected GuideViewModel mViewModel;

  protected ActivityLilacUserGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, LinearLayout indicator, ImageView ivIndicator1,
      ImageView ivIndicator2, ImageView ivIndicator3, ImageView ivIndicator4,
      CannotSlideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.ivIndicator4 = ivIndicator4;
    this.viewPager = viewPager;
  }

  /**
   * Null is accepted, as the annotation states.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    // Returns whatever was last stored, which is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLilacUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLilacUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLilacUserGuideBinding>inflateInternal(inflater, R.layout.activity_lilac_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLilacUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLilacUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree is not added to any
    // container.
    return ViewDataBinding.<ActivityLilacUserGuideBinding>inflateInternal(inflater, R.layout.activity_lilac_user_guide, null, false, component);
  }

  public static ActivityLilacUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLilacUserGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view; the cast
    // narrows the result to this type.
    return (ActivityLilacUserGuideBinding)bind(component, view, R.layout.activity_lilac_user_guide);
  }
}
