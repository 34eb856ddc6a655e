/*
 * Declares the eleven view fields and the bindable view model for the user-story detail layout. A
 * concrete subclass must supply setViewModel. Static inflate and bind methods inflate or attach
 * activity_user_story_detail and return the binding typed as this class. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.detail.UserStoryDetailViewModel;
import com.bm.android.module.userstory.widget.LikeAnimView2;
import com.bm.android.module.userstory.widget.image.ImageGridView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Subclasses supply the located views through the constructor and implement setViewModel.
 */
public abstract class ActivityUserStoryDetailBinding extends ViewDataBinding {
  public final EditText etComment;

  public final ImageView imgCommentPicture;

  public final ImageGridView imageGridView;

  public final LinearLayout groupBtn;

  public final LikeAnimView2 ivLike;

  public final ImageView ivSendComment;

  public final LinearLayout llLike;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout swipeRefreshLayout;

  public final TitleBar toolbar;

  public final TextView tvCommentTitle;

  @Bindable
  protected UserStoryDetailViewModel mViewModel;

  /**
   * The parameter order differs from the field declaration order, so callers must pass views in
   * the parameter order; each argument is assigned by name below.
   */
  protected ActivityUserStoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, LinearLayout groupBtn,
      ImageGridView imageGridView, ImageView imgCommentPicture, LikeAnimView2 ivLike,
      ImageView ivSendComment, LinearLayout llLike, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout, TitleBar toolbar, TextView tvCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.imgCommentPicture = imgCommentPicture;
    this.imageGridView = imageGridView;
    this.groupBtn = groupBtn;
    this.ivLike = ivLike;
    this.ivSendComment = ivSendComment;
    this.llLike = llLike;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCommentTitle = tvCommentTitle;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(UserStoryDetailViewModel viewModel);

  public UserStoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent container and delegates to the overload with the default component.
   */
  public static ActivityUserStoryDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserStoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate paths end here with the detail layout resource id.
    return ViewDataBinding.<ActivityUserStoryDetailBinding>inflateInternal(inflater, R.layout.activity_user_story_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityUserStoryDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityUserStoryDetailBinding>inflateInternal(inflater, R.layout.activity_user_story_detail, null, false, component);
  }

  public static ActivityUserStoryDetailBinding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStoryDetailBinding bind(View view,
      Object component) {
    // The cast is valid only for a view inflated from activity_user_story_detail.
    return (ActivityUserStoryDetailBinding)bind(component, view, R.layout.activity_user_story_detail);
  }
}
