/*
 * Gives typed access to the ui_promotion_recall layout. inflate builds the view tree from that
 * resource and passes its root to bind. bind looks up bottom_view, iv_background, plv, tv_content
 * and tv_title in that order and wraps them with the root ConstraintLayout. The first absent id
 * ends the lookups with a NullPointerException naming it; otherwise every field of the returned
 * binding is non-null.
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
import com.bm.android.thermometer.widgets.FlashButton;

public final class UiPromotionRecallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same bottom_view id as the newcomer and period bindings, but is typed FlashButton
   * here. The view under that id in this layout must be of that class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FlashButton bottomView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final PlanListStyleTestView plv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private UiPromotionRecallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashButton bottomView, @NonNull ImageView ivBackground,
      @NonNull PlanListStyleTestView plv, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivBackground = ivBackground;
    this.plv = plv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPromotionRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. When attachToParent is true,
   * the root is added afterwards with addView, which needs parent to be non-null.
   */
  @NonNull
  public static UiPromotionRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_promotion_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPromotionRecallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_view;
      FlashButton bottomView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups, so a root of
      // another class fails with ClassCastException at this point.
      return new UiPromotionRecallBinding((ConstraintLayout) rootView, bottomView, ivBackground, plv,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
