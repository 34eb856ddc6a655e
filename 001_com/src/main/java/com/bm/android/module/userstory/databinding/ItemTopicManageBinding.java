/*
 * Binds the item_topic_manage layout under a ConstraintLayout root and exposes six required
 * children: a plain View click_range, the iv_following ImageView, the ll_following LinearLayout,
 * and the TextViews tv_followers, tv_following and tv_topic. bind tries each id in turn and aborts
 * on the first one absent, throwing a NullPointerException with that id's name. Otherwise it
 * passes all six views to the private constructor.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;

public final class ItemTopicManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a bare View, so the layout may use any widget class for click_range.
   */
  @NonNull
  public final View clickRange;

  @NonNull
  public final ImageView ivFollowing;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvTopic;

  private ItemTopicManageBinding(@NonNull ConstraintLayout rootView, @NonNull View clickRange,
      @NonNull ImageView ivFollowing, @NonNull LinearLayout llFollowing,
      @NonNull TextView tvFollowers, @NonNull TextView tvFollowing, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.clickRange = clickRange;
    this.ivFollowing = ivFollowing;
    this.llFollowing = llFollowing;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_manage, parent, false);
    // The view is added to parent before bind runs, so if a child id is missing, parent already
    // contains the new root when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.click_range;
      View clickRange = ViewBindings.findChildViewById(rootView, id);
      if (clickRange == null) {
        break missingId;
      }

      id = R.id.iv_following;
      ImageView ivFollowing = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowing == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      // Reached only after tv_followers was found; if both the followers and following texts are
      // missing, tv_followers is the id reported.
      id = R.id.tv_following;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // tvFollowers, tvFollowing and tvTopic are all TextViews, so their order here must match the
      // constructor's parameter order; a swap would still type-check.
      return new ItemTopicManageBinding((ConstraintLayout) rootView, clickRange, ivFollowing,
          llFollowing, tvFollowers, tvFollowing, tvTopic);
    }
    // id holds the value set just before the failing lookup, because every break follows an id
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
