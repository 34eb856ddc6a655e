/*
 * Declares the typed binding for the comment-all layout: public final fields for its views with
 * ids, plus a bindable view-model slot that a concrete subclass fills. The static inflate and bind
 * methods inflate R.layout.activity_user_story_comment_all, or attach to an already inflated view,
 * and return the binding. The overloads without a component argument delegate to the deprecated
 * ones with DataBindingUtil's default component. The subclass supplies setViewModel, the dirty
 * tracking and executeBindings.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.commentAll.CommentAllViewModel;
import com.bm.android.module.userstory.widget.EmptyCommentView;
import com.bm.android.module.userstory.widget.image.ImageGridView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Callers hold this abstract type, while the instance they get back is the concrete implementation
 * chosen by the library's mapper for this layout.
 */
public abstract class ActivityUserStoryCommentAllBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout groupBtn;

  @NonNull
  public final ImageGridView imageGridView;

  @NonNull
  public final ImageView imgCommentPicture;

  @NonNull
  public final ImageView ivSendComment;

  @NonNull
  public final EmptyCommentView llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar toolbar;

  @Bindable
  protected CommentAllViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
   * arguments are stored once and never reassigned, so each field keeps pointing at the same
   * inflated view for the binding's life.
   */
  protected ActivityUserStoryCommentAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, LinearLayout groupBtn, ImageGridView imageGridView,
      ImageView imgCommentPicture, ImageView ivSendComment, EmptyCommentView llEmpty,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefreshLayout, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.groupBtn = groupBtn;
    this.imageGridView = imageGridView;
    this.imgCommentPicture = imgCommentPicture;
    this.ivSendComment = ivSendComment;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind; setting null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable CommentAllViewModel viewModel);

  @Nullable
  public CommentAllViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: when true the inflated layout is added to root.
   * Either way the binding for the new views is returned.
   */
  @NonNull
  public static ActivityUserStoryCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding inflater, so the result arrives
    // already bound rather than as a bare view.
    return ViewDataBinding.<ActivityUserStoryCommentAllBinding>inflateInternal(inflater, R.layout.activity_user_story_comment_all, root, attachToRoot, component);
  }

  /**
   * This variant passes no parent, so layout parameters from a parent are not applied and the
   * caller must attach the root view itself.
   */
  @NonNull
  public static ActivityUserStoryCommentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryCommentAllBinding>inflateInternal(inflater, R.layout.activity_user_story_comment_all, null, false, component);
  }

  /**
   * The view must be the root of an inflated comment-all layout, since the lookup is keyed by that
   * layout's id.
   */
  public static ActivityUserStoryCommentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStoryCommentAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper returns the base ViewDataBinding type, so the result is cast to this class.
    return (ActivityUserStoryCommentAllBinding)bind(component, view, R.layout.activity_user_story_comment_all);
  }
}
