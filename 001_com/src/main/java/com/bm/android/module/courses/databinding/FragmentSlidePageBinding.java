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

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.module.courses.R;

/**
 * Binding for fragment_slide_page. The fields are the views with ids that the callers use.
 */
public abstract class FragmentSlidePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LottieAnimationView lavLoader;

  @NonNull
  public final View leftBlock;

  @NonNull
  public final View rightBlock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected FragmentSlidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture,
      LottieAnimationView lavLoader,
      View leftBlock,
      View rightBlock,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.lavLoader = lavLoader;
    this.leftBlock = leftBlock;
    this.rightBlock = rightBlock;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_slide_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlidePageBinding>inflateInternal(inflater, R.layout.fragment_slide_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_slide_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlidePageBinding>inflateInternal(inflater, R.layout.fragment_slide_page, null, false, component);
  }

  public static FragmentSlidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSlidePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlidePageBinding)bind(component, view, R.layout.fragment_slide_page);
  }
}
