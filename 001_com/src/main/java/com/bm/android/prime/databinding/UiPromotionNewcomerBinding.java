/*
 * Gives typed access to the views of the ui_promotion_newcomer layout. inflate builds the view
 * tree from that resource and passes its root to bind. bind looks up seven child views by id and
 * packs them, with the root ConstraintLayout, into one immutable holder. bind also works on a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout holding every listed id. The first
 * id that is not found stops the lookups with a NullPointerException naming it.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class UiPromotionNewcomerBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot. bind casts the root to this type, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor. None can be null after bind returns,
   * because bind refuses to build the holder when any one is absent.
   */
  @NonNull
  public final BottomGroupCountDownView bottomView;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final BmLottieAnimView lottieGift;

  @NonNull
  public final PlanListStyleTestView plv;

  @NonNull
  public final TextView tvOpportunity;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private UiPromotionNewcomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomGroupCountDownView bottomView, @NonNull LinearLayout llGift,
      @NonNull BmLottieAnimView lottieGift, @NonNull PlanListStyleTestView plv,
      @NonNull TextView tvOpportunity, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.llGift = llGift;
    this.lottieGift = lottieGift;
    this.plv = plv;
    this.tvOpportunity = tvOpportunity;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPromotionNewcomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPromotionNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Passing
    // false keeps bind working on the layout's own root, since attaching through the inflater
    // would return the parent instead; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.ui_promotion_newcomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPromotionNewcomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below, with
    // id still holding the id that was not found. Reaching the return means all seven views were
    // found.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches only the root's descendants, not the root itself. The checks
      // run in this order, so when several views are absent only the first is reported.
      BottomGroupCountDownView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.lottie_gift;
      BmLottieAnimView lottieGift = ViewBindings.findChildViewById(rootView, id);
      if (lottieGift == null) {
        break missingId;
      }

      id = R.id.plv;
      PlanListStyleTestView plv = ViewBindings.findChildViewById(rootView, id);
      if (plv == null) {
        break missingId;
      }

      id = R.id.tv_opportunity;
      TextView tvOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunity == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiPromotionNewcomerBinding((ConstraintLayout) rootView, bottomView, llGift,
          lottieGift, plv, tvOpportunity, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // the name ends in id/ll_gift when ll_gift is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
