/*
 * Binds the fragment_your_topics layout, collecting eight required children under its
 * ConstraintLayout root: the cl_manage container, the iv_manage image, a divider, two custom empty
 * views, a load-more list, a refresh layout and a tag list. Callers go through inflate or bind.
 * bind walks the ids in declaration order, and the first one it cannot find stops the walk and is
 * reported by name in a NullPointerException. A returned instance therefore always holds all eight
 * views.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.home.yourtopics.YourTopicEmptyView;
import com.bm.android.module.userstory.widget.EmptyTribeListView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentYourTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clManage;

  /**
   * Typed as a plain View, so any widget class with the divider id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final EmptyTribeListView postEmptyView;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * A plain RecyclerView, unlike recyclerView above, so the tag list carries no load-more type
   * requirement.
   */
  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final YourTopicEmptyView topicEmptyView;

  private FragmentYourTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clManage, @NonNull View divider, @NonNull ImageView ivManage,
      @NonNull EmptyTribeListView postEmptyView, @NonNull LoadMoreRecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull RecyclerView tagRecycler,
      @NonNull YourTopicEmptyView topicEmptyView) {
    this.rootView = rootView;
    this.clManage = clManage;
    this.divider = divider;
    this.ivManage = ivManage;
    this.postEmptyView = postEmptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagRecycler = tagRecycler;
    this.topicEmptyView = topicEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs before bind, so if bind then fails on a missing id, the new root is already
    // inside parent when the exception is thrown.
    View root = inflater.inflate(R.layout.fragment_your_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourTopicsBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Eight lookups follow. If several are missing, say divider and tag_recycler, only divider
      // is named, because the walk stops at the first null.
      id = R.id.cl_manage;
      ConstraintLayout clManage = ViewBindings.findChildViewById(rootView, id);
      if (clManage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_manage;
      ImageView ivManage = ViewBindings.findChildViewById(rootView, id);
      if (ivManage == null) {
        break missingId;
      }

      id = R.id.post_empty_view;
      EmptyTribeListView postEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (postEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.topic_empty_view;
      YourTopicEmptyView topicEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topicEmptyView == null) {
        break missingId;
      }

      // Argument order must mirror the private constructor's parameters; rootView and clManage
      // share the ConstraintLayout type, so swapping them would still type-check.
      return new FragmentYourTopicsBinding((ConstraintLayout) rootView, clManage, divider, ivManage,
          postEmptyView, recyclerView, swipeRefreshLayout, tagRecycler, topicEmptyView);
    }
    // Only reached via break, so id still holds the last id assigned, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
