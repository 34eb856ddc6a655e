/*
 * Declares the view fields and bindable view model for the complaint-comment layout, leaving
 * setViewModel to a subclass. Its static inflate and bind methods resolve the layout resource and
 * return the binding typed as this class. The overloads without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.complaint.ComplaintCommentViewModel;
import com.bm.android.module.userstory.widget.image.ImageGridView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityUserStoryComplaintCommentBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once by the constructor from views the subclass has
   * already located.
   */
  public final ImageGridView imageGridView;

  public final RecyclerView recyclerView;

  public final TitleBar titleBar;

  public final TextView tvComment;

  @Bindable
  protected ComplaintCommentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivityUserStoryComplaintCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageGridView imageGridView, RecyclerView recyclerView,
      TitleBar titleBar, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGridView = imageGridView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(ComplaintCommentViewModel viewModel);

  public ComplaintCommentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the layout parameters of the root view are not resolved against a
   * container.
   */
  public static ActivityUserStoryComplaintCommentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserStoryComplaintCommentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStoryComplaintCommentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Every inflate overload ends here, with the same layout resource id.
    return ViewDataBinding.<ActivityUserStoryComplaintCommentBinding>inflateInternal(inflater, R.layout.activity_user_story_complaint_comment, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityUserStoryComplaintCommentBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityUserStoryComplaintCommentBinding>inflateInternal(inflater, R.layout.activity_user_story_complaint_comment, null, false, component);
  }

  public static ActivityUserStoryComplaintCommentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStoryComplaintCommentBinding bind(View view,
      Object component) {
    // The cast holds only if the view was inflated from activity_user_story_complaint_comment.
    return (ActivityUserStoryComplaintCommentBinding)bind(component, view, R.layout.activity_user_story_complaint_comment);
  }
}
