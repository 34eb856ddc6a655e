/*
 * Defines the typed view handle for the fragment_user_story_today layout. The eight views with ids
 * are held as final fields, and a TodayStoryViewModel slot is kept for the subclass to fill.
 * Static factories either inflate the layout or wrap a root that was already inflated. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed, and the concrete subclass does the view
 * lookups and setViewmodel.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.courses.widget.DoctorAvatorView;
import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.homepage.TodayStoryViewModel;

/**
 * Binding for fragment_user_story_today. The fields are the views with ids that the callers use.
 */
public abstract class FragmentUserStoryTodayBinding extends ViewDataBinding {
  @NonNull
  public final DoctorAvatorView ivAvator;

  @NonNull
  public final RecyclerView tagRecyclerview;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written only through the subclass's setViewmodel; it stays null until that is called, and
   * getViewmodel returns whatever was last stored.
   */
  @Bindable
  protected TodayStoryViewModel mViewmodel;

  /**
   * The concrete subclass calls this with the views it has already looked up; _localFieldCount
   * sizes the base class's table of observed fields, and the subclass passes 0.
   */
  protected FragmentUserStoryTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoctorAvatorView ivAvator,
      RecyclerView tagRecyclerview,
      TextView tvClickNum,
      TextView tvCommentNum,
      TextView tvContent,
      TextView tvLikeNum,
      TextView tvPublishTime,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.tagRecyclerview = tagRecyclerview;
    this.tvClickNum = tvClickNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvPublishTime = tvPublishTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewmodel(@Nullable TodayStoryViewModel viewmodel);

  @Nullable
  public TodayStoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUserStoryTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component given, DataBindingUtil's default component is used, and the deprecated
    // overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_story_today, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserStoryTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root, attaching it only when attachToRoot is
    // true, and returns the binding for the inflated view; the cast type must match this layout.
    return ViewDataBinding.<FragmentUserStoryTodayBinding>inflateInternal(inflater, R.layout.fragment_user_story_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserStoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_story_today, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserStoryTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserStoryTodayBinding>inflateInternal(inflater, R.layout.fragment_user_story_today, null, false, component);
  }

  public static FragmentUserStoryTodayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserStoryTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on view; the cast assumes that lookup
    // yields this class.
    return (FragmentUserStoryTodayBinding)bind(component, view, R.layout.fragment_user_story_today);
  }
}
