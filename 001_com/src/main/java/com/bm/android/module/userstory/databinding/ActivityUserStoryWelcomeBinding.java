/*
 * Holds the bottom layout, recycler view and welcome text of the activity_user_story_welcome
 * layout, plus a UserStoryWelcomeViewModel variable, as a ViewDataBinding. Instances come only
 * from the static inflate or bind methods, which return a concrete subclass that implements
 * setViewModel and applies the model to the views.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.guide.UserStoryWelcomeViewModel;

public abstract class ActivityUserStoryWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel; the layout expressions
   * read from this field.
   */
  @Bindable
  protected UserStoryWelcomeViewModel mViewModel;

  protected ActivityUserStoryWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLayout, RecyclerView recyclerView,
      TextView tvWelcome) {
    // These three views are kept as fields; views used only by the layout expressions stay inside
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.tvWelcome = tvWelcome;
  }

  /**
   * The concrete binding stores the model and schedules a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable UserStoryWelcomeViewModel viewModel);

  @Nullable
  public UserStoryWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserStoryWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_story_welcome into root and attaches it only when attachToRoot is
    // true and root is non-null.
    return ViewDataBinding.<ActivityUserStoryWelcomeBinding>inflateInternal(inflater, R.layout.activity_user_story_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStoryWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must add to a parent itself.
    return ViewDataBinding.<ActivityUserStoryWelcomeBinding>inflateInternal(inflater, R.layout.activity_user_story_welcome, null, false, component);
  }

  @NonNull
  public static ActivityUserStoryWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; it must have been inflated from activity_user_story_welcome for the
    // cast to succeed.
    return (ActivityUserStoryWelcomeBinding)bind(component, view, R.layout.activity_user_story_welcome);
  }
}
