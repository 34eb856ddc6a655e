/*
 * Binds the unsubscribe promotion screen: a ConstraintLayout root holding a countdown bottom bar,
 * a background image, a price container, a plan view and two text views. inflate builds the
 * hierarchy from R.layout.prime_ui_promotion_unsubscribe and can add it to a parent before handing
 * it to bind. bind resolves the six children in field order and calls the private constructor only
 * after every lookup succeeds. As a result, each public field is non-null for the life of the
 * binding.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.prime.planlist.PlanSingleStyleView;
import com.bm.android.prime.widgets.BottomGroupCountDownView;

public final class PrimeUiPromotionUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomGroupCountDownView bottomView;

  @NonNull
  public final ImageView ivBackground;

  /**
   * layoutPrice and plv are each looked up from the root, not from each other, so bind does not
   * depend on how the two are nested in the layout.
   */
  @NonNull
  public final FrameLayout layoutPrice;

  @NonNull
  public final PlanSingleStyleView plv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PrimeUiPromotionUnsubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomGroupCountDownView bottomView, @NonNull ImageView ivBackground,
      @NonNull FrameLayout layoutPrice, @NonNull PlanSingleStyleView plv,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivBackground = ivBackground;
    this.layoutPrice = layoutPrice;
    this.plv = plv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root comes back detached, and the caller must add
   * it to a container before it is shown.
   */
  @NonNull
  public static PrimeUiPromotionUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeUiPromotionUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_ui_promotion_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeUiPromotionUnsubscribeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups stop at the first failure. With tv_content and tv_title both absent, the exception
    // names only tv_content.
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

      id = R.id.layout_price;
      FrameLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.plv;
      PlanSingleStyleView plv = ViewBindings.findChildViewById(rootView, id);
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

      // The ConstraintLayout cast happens last. A root of the wrong class therefore fails first on
      // any missing child, and only then on the cast.
      return new PrimeUiPromotionUnsubscribeBinding((ConstraintLayout) rootView, bottomView,
          ivBackground, layoutPrice, plv, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
