/*
 * Binds the views of the activity_bonus_center2 layout to typed fields. inflate() builds the view
 * tree and hands it to bind(), which finds each required child by id. bind() stops and throws at
 * the first child that is absent; otherwise it passes every view to the private constructor. The
 * root must be a FrameLayout. The fields are public, final and set once, so callers read views
 * from them instead of calling findViewById again.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityBonusCenter2Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(); typed as FrameLayout because bind() casts the
   * root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bonusRedPoint;

  @NonNull
  public final RoundImageView btnQuestionnaire;

  @NonNull
  public final TextView btnTasks;

  @NonNull
  public final NoDataView emptyView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNewCouponRedPoint;

  @NonNull
  public final View pointsHistory;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group questionnaire;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvQuestionnaire;

  @NonNull
  public final TextView tvSpendPoint;

  /**
   * Private, so bind() is the only way to build an instance, and bind() has checked every argument
   * for null before calling.
   */
  private ActivityBonusCenter2Binding(@NonNull FrameLayout rootView, @NonNull View bonusRedPoint,
      @NonNull RoundImageView btnQuestionnaire, @NonNull TextView btnTasks,
      @NonNull NoDataView emptyView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivNewCouponRedPoint, @NonNull View pointsHistory,
      @NonNull Group questionnaire, @NonNull RecyclerView recyclerView, @NonNull TitleBar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsTitle, @NonNull TextView tvQuestionnaire,
      @NonNull TextView tvSpendPoint) {
    this.rootView = rootView;
    this.bonusRedPoint = bonusRedPoint;
    this.btnQuestionnaire = btnQuestionnaire;
    this.btnTasks = btnTasks;
    this.emptyView = emptyView;
    this.ivAvatar = ivAvatar;
    this.ivNewCouponRedPoint = ivNewCouponRedPoint;
    this.pointsHistory = pointsHistory;
    this.questionnaire = questionnaire;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
    this.tvQuestionnaire = tvQuestionnaire;
    this.tvSpendPoint = tvSpendPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout params
   * and nothing is attached.
   */
  @NonNull
  public static ActivityBonusCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // the parent; the parent serves only to build layout params. Attaching is done by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bonus_center2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere, as long as
   * all fifteen children are present.
   */
  @NonNull
  public static ActivityBonusCenter2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failing id;
    // reaching the return means all fifteen views were found. The lookups run in a fixed order, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.bonus_red_point;
      // findChildViewById searches the descendants of rootView for the id.
      View bonusRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (bonusRedPoint == null) {
        break missingId;
      }

      id = R.id.btn_questionnaire;
      // The result is cast to the declared local type, so a view with this id but of another class
      // fails with ClassCastException.
      RoundImageView btnQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionnaire == null) {
        break missingId;
      }

      id = R.id.btn_tasks;
      TextView btnTasks = ViewBindings.findChildViewById(rootView, id);
      if (btnTasks == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NoDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_new_coupon_red_point;
      ImageView ivNewCouponRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCouponRedPoint == null) {
        break missingId;
      }

      id = R.id.points_history;
      View pointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistory == null) {
        break missingId;
      }

      id = R.id.questionnaire;
      Group questionnaire = ViewBindings.findChildViewById(rootView, id);
      if (questionnaire == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_title;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire;
      TextView tvQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tv_spend_point;
      TextView tvSpendPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityBonusCenter2Binding((FrameLayout) rootView, bonusRedPoint,
          btnQuestionnaire, btnTasks, emptyView, ivAvatar, ivNewCouponRedPoint, pointsHistory,
          questionnaire, recyclerView, toolbar, toolbarLayout, tvPoints, tvPointsTitle,
          tvQuestionnaire, tvSpendPoint);
    }
    // Example: if tv_points is absent, id equals R.id.tv_points here, and the message ends with a
    // name of the form package:id/tv_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
