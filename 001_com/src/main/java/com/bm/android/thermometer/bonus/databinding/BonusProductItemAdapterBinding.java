/*
 * Turns one product list row layout into a typed holder for fifteen children. These include text
 * labels, images, two buttons, nested layouts and three plain views (top background, divider and
 * bottom blank). inflate creates the row and passes it to bind. bind looks up every child by ID in
 * a fixed order and stores them with the LinearLayout root. Compared with the product header, this
 * row adds the mall button, top corner, top background, divider and bottom blank, and lacks
 * specialTopHint and tvRedeemLimit. An adapter can fill each row through these fields, so every
 * row is searched only once, when it is bound.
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
 * Instances come only from bind, and bind returns only when all fifteen lookups have found a view.
 */
public final class BonusProductItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomBlank, divider and topBg are typed as plain View, so any view class under their IDs
   * passes the lookup.
   */
  @NonNull
  public final View bottomBlank;

  @NonNull
  public final TextView bottomCorner;

  /**
   * btnMall and btnRedeem are separate Button fields, so each button can be configured or given
   * its own listener on its own.
   */
  @NonNull
  public final Button btnMall;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView topCorner;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvIconDiscount;

  @NonNull
  public final TextView tvTitle;

  private BonusProductItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBlank, @NonNull TextView bottomCorner, @NonNull Button btnMall,
      @NonNull Button btnRedeem, @NonNull View divider, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSoldOut, @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlProduct, @NonNull View topBg, @NonNull TextView topCorner,
      @NonNull TextView tvBonus, @NonNull TextView tvIconDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBlank = bottomBlank;
    this.bottomCorner = bottomCorner;
    this.btnMall = btnMall;
    this.btnRedeem = btnRedeem;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivSoldOut = ivSoldOut;
    this.llBtn = llBtn;
    this.rlImg = rlImg;
    this.rlProduct = rlProduct;
    this.topBg = topBg;
    this.topCorner = topCorner;
    this.tvBonus = tvBonus;
    this.tvIconDiscount = tvIconDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProductItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProductItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a RecyclerView parent and attachToParent false, the row gets that list's layout
    // parameters but is not added. Adding stays with the RecyclerView. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bonus_product_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusProductItemAdapterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // The fifteen lookups run from bottom_blank to tv_title, and the first null ends the block.
    // For example, a row lacking top_corner passes the first eleven lookups, reports top_corner,
    // and never checks tv_bonus, tv_icon_discount or tv_title.
    missingId: {
      id = R.id.bottom_blank;
      View bottomBlank = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlank == null) {
        break missingId;
      }

      id = R.id.bottom_corner;
      // Each typed lookup casts on assignment, so a view with this ID that is not a TextView
      // throws ClassCastException instead of reporting a missing view.
      TextView bottomCorner = ViewBindings.findChildViewById(rootView, id);
      if (bottomCorner == null) {
        break missingId;
      }

      id = R.id.btn_mall;
      Button btnMall = ViewBindings.findChildViewById(rootView, id);
      if (btnMall == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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
      // The search covers the whole tree below the root, so views inside ll_btn or the two
      // RelativeLayouts are found without first looking up their container.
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

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_corner;
      TextView topCorner = ViewBindings.findChildViewById(rootView, id);
      if (topCorner == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here. A root of another type throws only
      // once every child has been found.
      return new BonusProductItemAdapterBinding((LinearLayout) rootView, bottomBlank, bottomCorner,
          btnMall, btnRedeem, divider, ivIcon, ivSoldOut, llBtn, rlImg, rlProduct, topBg, topCorner,
          tvBonus, tvIconDiscount, tvTitle);
    }
    // id holds the first ID whose lookup returned null. It is turned into its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
