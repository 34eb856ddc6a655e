/*
 * Gives typed access to the four views of the ui_promotion_period layout. inflate builds the tree
 * from that resource and passes its root to bind. bind resolves bottom_view, iv_head, plv and
 * tv_title in that order and wraps them with the root ConstraintLayout. If any id is absent, bind
 * stops at the first one and throws a NullPointerException naming it, so a returned binding always
 * has all four fields set.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.prime.planlist.PlanListStyleTestView;
import com.bm.android.prime.widgets.BottomGroupCountDownView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class UiPromotionPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomGroupCountDownView bottomView;

  /**
   * Typed BmLottieAnimView, not ImageView. The lookup result is cast to that class, so a layout
   * that puts another view class under iv_head fails with ClassCastException in bind.
   */
  @NonNull
  public final BmLottieAnimView ivHead;

  @NonNull
  public final PlanListStyleTestView plv;

  @NonNull
  public final TextView tvTitle;

  private UiPromotionPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomGroupCountDownView bottomView, @NonNull BmLottieAnimView ivHead,
      @NonNull PlanListStyleTestView plv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivHead = ivHead;
    this.plv = plv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPromotionPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView rather than by the inflater, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static UiPromotionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_promotion_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPromotionPeriodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_view;
      BottomGroupCountDownView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      BmLottieAnimView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      return new UiPromotionPeriodBinding((ConstraintLayout) rootView, bottomView, ivHead, plv,
          tvTitle);
    }
    // Runs only after a break. id then holds the first id not found, converted to its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
