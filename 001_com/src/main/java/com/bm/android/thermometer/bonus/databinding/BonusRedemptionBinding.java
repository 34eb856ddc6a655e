/*
 * Holds typed references to the ten child views of the bonus_redemption layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass it to bind. bind resolves each
 * child by ID, in the same order as the fields, and hands all of them to the private constructor;
 * nothing else is stored.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;

public final class BonusRedemptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomGap;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgStateFlag;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final View topGap;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvValidData;

  private BonusRedemptionBinding(@NonNull LinearLayout rootView, @NonNull View bottomGap,
      @NonNull View divider, @NonNull ImageView imgStateFlag, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlContent, @NonNull View topGap,
      @NonNull TextView tvCode, @NonNull TextView tvRedeem, @NonNull TextView tvValidData) {
    this.rootView = rootView;
    this.bottomGap = bottomGap;
    this.divider = divider;
    this.imgStateFlag = imgStateFlag;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.topGap = topGap;
    this.tvCode = tvCode;
    this.tvRedeem = tvRedeem;
    this.tvValidData = tvValidData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: no parent is given and nothing is attached, so the root carries no
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // fixed at false because true would make inflate return the parent, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.bonus_redemption, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRedemptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_gap;
      // ViewBindings.findChildViewById searches only below rootView. A rootView that is not a
      // ViewGroup therefore fails at this first lookup, and bottom_gap is the ID reported.
      View bottomGap = ViewBindings.findChildViewById(rootView, id);
      if (bottomGap == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_state_flag;
      ImageView imgStateFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgStateFlag == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.top_gap;
      View topGap = ViewBindings.findChildViewById(rootView, id);
      if (topGap == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_valid_data;
      TextView tvValidData = ViewBindings.findChildViewById(rootView, id);
      if (tvValidData == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new BonusRedemptionBinding((LinearLayout) rootView, bottomGap, divider, imgStateFlag,
          ivArrow, llContent, rlContent, topGap, tvCode, tvRedeem, tvValidData);
    }
    // id names the lookup that broke out. If both divider and tv_code are missing, only divider is
    // reported, because it is checked first and tv_code is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
