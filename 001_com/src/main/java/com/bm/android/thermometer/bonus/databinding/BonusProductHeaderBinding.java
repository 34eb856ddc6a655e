/*
 * Turns the product header layout into a typed holder for twelve children. These include text
 * views, images, a redeem button and the nested layouts that hold them. inflate builds the tree
 * and passes it to bind. bind looks up each child by ID in a fixed order and stores all of them,
 * with the LinearLayout root, in final fields. Unlike the product list item, this header has
 * specialTopHint and tvRedeemLimit but no mall button, top corner, dividers or blank views. A
 * caller holding the binding can fill the whole header through its fields after one round of
 * lookups.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;

/**
 * Created only by bind, so all twelve child fields hold views found under the root.
 */
public final class BonusProductHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomCorner;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * rlImg and rlProduct are stored as well as their child views, so callers can reach both a
   * container and the views inside it.
   */
  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView specialTopHint;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvIconDiscount;

  @NonNull
  public final TextView tvRedeemLimit;

  @NonNull
  public final TextView tvTitle;

  private BonusProductHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomCorner,
      @NonNull Button btnRedeem, @NonNull ImageView ivIcon, @NonNull ImageView ivSoldOut,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlProduct,
      @NonNull TextView specialTopHint, @NonNull TextView tvBonus, @NonNull TextView tvIconDiscount,
      @NonNull TextView tvRedeemLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomCorner = bottomCorner;
    this.btnRedeem = btnRedeem;
    this.ivIcon = ivIcon;
    this.ivSoldOut = ivSoldOut;
    this.llBtn = llBtn;
    this.rlImg = rlImg;
    this.rlProduct = rlProduct;
    this.specialTopHint = specialTopHint;
    this.tvBonus = tvBonus;
    this.tvIconDiscount = tvIconDiscount;
    this.tvRedeemLimit = tvRedeemLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the root is added only by the
    // addView call below. That call requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bonus_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusProductHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // The twelve lookups run in field order, from bottom_corner through tv_title, and the first
    // null ends the block. For example, if iv_sold_out and tv_bonus are both absent, the first
    // three lookups pass, the exception names iv_sold_out, and the remaining eight IDs are never
    // searched.
    missingId: {
      id = R.id.bottom_corner;
      TextView bottomCorner = ViewBindings.findChildViewById(rootView, id);
      if (bottomCorner == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      // A view with this ID that is not a Button fails the cast on assignment with
      // ClassCastException, not with the missing-view message.
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      // ll_btn and rl_img are looked up from the root, not from each other. A nested view is
      // therefore found wherever it sits in the tree below the root.
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.special_top_hint;
      TextView specialTopHint = ViewBindings.findChildViewById(rootView, id);
      if (specialTopHint == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_icon_discount;
      TextView tvIconDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvIconDiscount == null) {
        break missingId;
      }

      id = R.id.tv_redeem_limit;
      TextView tvRedeemLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up only after every child lookup has
      // succeeded.
      return new BonusProductHeaderBinding((LinearLayout) rootView, bottomCorner, btnRedeem, ivIcon,
          ivSoldOut, llBtn, rlImg, rlProduct, specialTopHint, tvBonus, tvIconDiscount, tvRedeemLimit,
          tvTitle);
    }
    // Reached only through a break. id names the first missing view, and getResourceName turns it
    // into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
