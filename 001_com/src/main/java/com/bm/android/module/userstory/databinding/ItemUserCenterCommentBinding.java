/*
 * Declares the binding type for the item_user_center_comment layout. It holds typed references to
 * eight of its views and a bindable InteractiveMessage item, plus static factories that inflate
 * the layout or bind to an existing view. The concrete subclass implements setItem and decides how
 * the views react, while getItem returns the last stored item or null.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.widget.image.ImageGridView;

public abstract class ItemUserCenterCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageGridView imageGridView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUserStory;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected InteractiveMessage mItem;

  /**
   * Views are stored in the exact order the subclass passes them, so the argument order must match
   * these parameters.
   */
  protected ItemUserCenterCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageGridView imageGridView, LinearLayout llContent,
      LinearLayout llTime, TextView tvComment, TextView tvDays, TextView tvMonth,
      TextView tvUserStory, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGridView = imageGridView;
    this.llContent = llContent;
    this.llTime = llTime;
    this.tvComment = tvComment;
    this.tvDays = tvDays;
    this.tvMonth = tvMonth;
    this.tvUserStory = tvUserStory;
    this.tvYear = tvYear;
  }

  public abstract void setItem(@Nullable InteractiveMessage item);

  @Nullable
  public InteractiveMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component; root and attachToRoot follow LayoutInflater's
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point for inflating this fixed layout; component may be null.
    return ViewDataBinding.<ItemUserCenterCommentBinding>inflateInternal(inflater, R.layout.item_user_center_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ItemUserCenterCommentBinding>inflateInternal(inflater, R.layout.item_user_center_comment, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the view must be the root of this layout.
   */
  public static ItemUserCenterCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCenterCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserCenterCommentBinding)bind(component, view, R.layout.item_user_center_comment);
  }
}
