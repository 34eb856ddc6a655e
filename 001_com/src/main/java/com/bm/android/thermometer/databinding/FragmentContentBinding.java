/*
 * Declares the typed view holder for the fragment_content layout: one final field per view the
 * layout gives an id, plus a bindable ContentViewModel slot. The static inflate and bind factories
 * pass R.layout.fragment_content to ViewDataBinding, and the library returns the concrete subclass
 * (FragmentContentBindingImpl). The variants without a component argument first fill in
 * DataBindingUtil's default component and then delegate. Callers use the view fields directly and
 * hand the model over through setViewModel.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.content.ContentViewModel;

/**
 * Abstract because setViewModel and all rebinding logic live in the subclass; callers only ever
 * see the view fields and the static factories.
 */
public abstract class FragmentContentBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final View courseRedPoint;

  public final View galleryRedPoint;

  public final View promotionRedPoint;

  public final View statusBarBg;

  public final View tagEndView;

  public final HorizontalScrollView titleBar;

  public final TextView tvBaseline;

  public final TextView tvCourseTitle;

  public final ImageView tvGalleryTitle;

  public final TextView tvGalleryTitleHide;

  public final TextView tvPromotionTitle;

  public final TextView tvUserStoryTitle;

  public final View userStoryRedPoint;

  public final ViewPager viewpager;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected ContentViewModel mViewModel;

  /**
   * Only subclasses call this, passing the views the binding library located; the int tells the
   * base class how many observable fields the subclass tracks.
   */
  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, View courseRedPoint, View galleryRedPoint, View promotionRedPoint,
      View statusBarBg, View tagEndView, HorizontalScrollView titleBar, TextView tvBaseline,
      TextView tvCourseTitle, ImageView tvGalleryTitle, TextView tvGalleryTitleHide,
      TextView tvPromotionTitle, TextView tvUserStoryTitle, View userStoryRedPoint,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.courseRedPoint = courseRedPoint;
    this.galleryRedPoint = galleryRedPoint;
    this.promotionRedPoint = promotionRedPoint;
    this.statusBarBg = statusBarBg;
    this.tagEndView = tagEndView;
    this.titleBar = titleBar;
    this.tvBaseline = tvBaseline;
    this.tvCourseTitle = tvCourseTitle;
    this.tvGalleryTitle = tvGalleryTitle;
    this.tvGalleryTitleHide = tvGalleryTitleHide;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvUserStoryTitle = tvUserStoryTitle;
    this.userStoryRedPoint = userStoryRedPoint;
    this.viewpager = viewpager;
  }

  /**
   * FragmentContentBindingImpl stores the model, marks every visibility binding dirty and requests
   * a rebind; with null, every visibility expression takes its false branch.
   */
  public abstract void setViewModel(@Nullable ContentViewModel viewModel);

  @Nullable
  public ContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout params, or nothing if null.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself, and XML layout params on the root are not applied.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a fragment_content layout, since the library picks the
    // binding class from that layout id.
    return (FragmentContentBinding)bind(bindingComponent, view, R.layout.fragment_content);
  }
}
