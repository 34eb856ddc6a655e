package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.module.courses.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_slides_page. The fields are the views with ids that the callers use.
 */
public abstract class ActivitySlidesPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCheckOutMore;

  @NonNull
  public final ShapeableImageView sivProfile;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final ViewPager2 viewpager2;

  protected ActivitySlidesPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llCheckOutMore,
      ShapeableImageView sivProfile,
      TabLayout tablayout,
      TextView tvDoctorName,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCheckOutMore = llCheckOutMore;
    this.sivProfile = sivProfile;
    this.tablayout = tablayout;
    this.tvDoctorName = tvDoctorName;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static ActivitySlidesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_slides_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySlidesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlidesPageBinding>inflateInternal(inflater, R.layout.activity_slides_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlidesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_slides_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySlidesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlidesPageBinding>inflateInternal(inflater, R.layout.activity_slides_page, null, false, component);
  }

  public static ActivitySlidesPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySlidesPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySlidesPageBinding)bind(component, view, R.layout.activity_slides_page);
  }
}
