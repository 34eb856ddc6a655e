/*
 * Declares the binding for the new-comment layout: public final references to seven of its views,
 * assigned once in the constructor, plus the bindable NewCommentViewModel, which a concrete
 * subclass stores through setViewModel. Callers obtain instances through the static factories,
 * which all inflate or bind activity_user_story_new_comment. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.newcomment.NewCommentViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityUserStoryNewCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnReadAll;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvReplyComment;

  /**
   * Stays null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected NewCommentViewModel mViewModel;

  protected ActivityUserStoryNewCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnReadAll, EditText etContent, ScrollView scrollView,
      TitleBar titleBar, TextView tvAt, TextView tvReadAll, TextView tvReplyComment) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadAll = btnReadAll;
    this.etContent = etContent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAt = tvAt;
    this.tvReadAll = tvReadAll;
    this.tvReplyComment = tvReplyComment;
  }

  public abstract void setViewModel(@Nullable NewCommentViewModel viewModel);

  @Nullable
  public NewCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserStoryNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryNewCommentBinding>inflateInternal(inflater, R.layout.activity_user_story_new_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStoryNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityUserStoryNewCommentBinding>inflateInternal(inflater, R.layout.activity_user_story_new_comment, null, false, component);
  }

  public static ActivityUserStoryNewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStoryNewCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build for the given view, and the
    // result is cast to this type.
    return (ActivityUserStoryNewCommentBinding)bind(component, view, R.layout.activity_user_story_new_comment);
  }
}
