/*
 * Binds the analyze promotion screen: a ConstraintLayout root with a countdown bottom bar, a
 * background image, a plan list view and a title. inflate builds it from
 * R.layout.ui_promotion_analyze and forwards the root to bind, which resolves the four children in
 * field order. The private constructor is reached only after every lookup succeeds, so a binding
 * never carries a null child. A missing child yields a NullPointerException naming its id.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.prime.planlist.PlanListStyleTestView;
import com.bm.android.prime.widgets.BottomGroupCountDownView;

public final class UiPromotionAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomGroupCountDownView bottomView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final PlanListStyleTestView plv;

  @NonNull
  public final TextView tvTitle;

  private UiPromotionAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomGroupCountDownView bottomView, @NonNull ImageView ivBackground,
      @NonNull PlanListStyleTestView plv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivBackground = ivBackground;
    this.plv = plv;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received as its root, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPromotionAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the return value is the new root. When
   * attachToParent is true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static UiPromotionAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_promotion_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPromotionAnalyzeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    // With bottom_view present but iv_background and plv both missing, the break occurs at
    // iv_background and the message names only that id.
    missingId: {
      id = R.id.bottom_view;
      BottomGroupCountDownView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.plv;
      PlanListStyleTestView plv = ViewBindings.findChildViewById(rootView, id);
      if (plv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiPromotionAnalyzeBinding((ConstraintLayout) rootView, bottomView, ivBackground,
          plv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
