/*
 * Holds direct references to the checkout layout's views. inflate builds the view tree from
 * R.layout.activity_check_out and passes it to bind, which looks up each required child by id and
 * creates the holder only when every lookup succeeds. If a view is absent, bind throws a
 * NullPointerException naming the first missing id, so the layout and this class must change
 * together. The holder keeps no other state, and getRoot returns the ConstraintLayout the fields
 * sit under.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.widgets.CheckOutItemView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.text.PoppinsMediumTextView;

/**
 * Its state is fixed once built: every field is final and set only through the private
 * constructor, which only bind calls.
 */
public final class ActivityCheckOutBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPriceDetail;

  @NonNull
  public final ConstraintLayout clShopInfo;

  /**
   * The three CheckOutItemView fields keep their custom type, so callers reach that widget's own
   * methods without casting.
   */
  @NonNull
  public final CheckOutItemView itemCoupon;

  @NonNull
  public final CheckOutItemView itemPayMethod;

  @NonNull
  public final CheckOutItemView itemPoints;

  @NonNull
  public final ImageView ivRightArrow1;

  @NonNull
  public final TextView line1Left;

  @NonNull
  public final TextView line1Right;

  @NonNull
  public final TextView line2Left;

  @NonNull
  public final TextView line2Right;

  @NonNull
  public final TextView line3Left;

  @NonNull
  public final TextView line3Right;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar toolbar;

  /**
   * These fields are typed to PoppinsMediumTextView rather than TextView. The lookup result is
   * cast to the declared type, so a layout using another class for these ids makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final PoppinsMediumTextView tvAddAddress;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvRewardPoints;

  @NonNull
  public final PoppinsMediumTextView tvShoppingLabel;

  @NonNull
  public final PoppinsMediumTextView tvSubtotal;

  @NonNull
  public final PoppinsMediumTextView tvSubtotalLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStateZip;

  @NonNull
  public final TextView tvUserStreetCity;

  @NonNull
  public final TextView tvUserTel;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null by construction.
   */
  private ActivityCheckOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clPriceDetail, @NonNull ConstraintLayout clShopInfo,
      @NonNull CheckOutItemView itemCoupon, @NonNull CheckOutItemView itemPayMethod,
      @NonNull CheckOutItemView itemPoints, @NonNull ImageView ivRightArrow1,
      @NonNull TextView line1Left, @NonNull TextView line1Right, @NonNull TextView line2Left,
      @NonNull TextView line2Right, @NonNull TextView line3Left, @NonNull TextView line3Right,
      @NonNull LinearLayout llAddressDetail, @NonNull TextView payNow,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar toolbar, @NonNull PoppinsMediumTextView tvAddAddress,
      @NonNull TextView tvItemCount, @NonNull TextView tvRewardPoints,
      @NonNull PoppinsMediumTextView tvShoppingLabel, @NonNull PoppinsMediumTextView tvSubtotal,
      @NonNull PoppinsMediumTextView tvSubtotalLabel, @NonNull TextView tvUserName,
      @NonNull TextView tvUserStateZip, @NonNull TextView tvUserStreetCity,
      @NonNull TextView tvUserTel) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clAddress = clAddress;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clPriceDetail = clPriceDetail;
    this.clShopInfo = clShopInfo;
    this.itemCoupon = itemCoupon;
    this.itemPayMethod = itemPayMethod;
    this.itemPoints = itemPoints;
    this.ivRightArrow1 = ivRightArrow1;
    this.line1Left = line1Left;
    this.line1Right = line1Right;
    this.line2Left = line2Left;
    this.line2Right = line2Right;
    this.line3Left = line3Left;
    this.line3Right = line3Right;
    this.llAddressDetail = llAddressDetail;
    this.payNow = payNow;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
    this.tvItemCount = tvItemCount;
    this.tvRewardPoints = tvRewardPoints;
    this.tvShoppingLabel = tvShoppingLabel;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalLabel = tvSubtotalLabel;
    this.tvUserName = tvUserName;
    this.tvUserStateZip = tvUserStateZip;
    this.tvUserStreetCity = tvUserStreetCity;
    this.tvUserTel = tvUserTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root's XML layout params are not resolved against a container, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The root is then added by hand, so bind receives the inflated root rather than the
    // parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and the block is left, id
    // still holds the missing id.
    int id;
    // The labeled block is a single error exit: the first null lookup breaks out and skips all
    // later ones. Example: if cl_price_detail is absent, bottomLine through clContent are found,
    // the break comes right after id = R.id.cl_price_detail, and the exception names that id.
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // is the only failure these checks catch.
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_price_detail;
      ConstraintLayout clPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPriceDetail == null) {
        break missingId;
      }

      id = R.id.cl_shop_info;
      ConstraintLayout clShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.item_coupon;
      CheckOutItemView itemCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemCoupon == null) {
        break missingId;
      }

      id = R.id.item_pay_method;
      CheckOutItemView itemPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (itemPayMethod == null) {
        break missingId;
      }

      id = R.id.item_points;
      CheckOutItemView itemPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemPoints == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_1;
      ImageView ivRightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow1 == null) {
        break missingId;
      }

      id = R.id.line1_left;
      TextView line1Left = ViewBindings.findChildViewById(rootView, id);
      if (line1Left == null) {
        break missingId;
      }

      id = R.id.line1_right;
      TextView line1Right = ViewBindings.findChildViewById(rootView, id);
      if (line1Right == null) {
        break missingId;
      }

      id = R.id.line2_left;
      TextView line2Left = ViewBindings.findChildViewById(rootView, id);
      if (line2Left == null) {
        break missingId;
      }

      id = R.id.line2_right;
      TextView line2Right = ViewBindings.findChildViewById(rootView, id);
      if (line2Right == null) {
        break missingId;
      }

      id = R.id.line3_left;
      TextView line3Left = ViewBindings.findChildViewById(rootView, id);
      if (line3Left == null) {
        break missingId;
      }

      id = R.id.line3_right;
      TextView line3Right = ViewBindings.findChildViewById(rootView, id);
      if (line3Right == null) {
        break missingId;
      }

      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.pay_now;
      TextView payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      PoppinsMediumTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_reward_points;
      TextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      id = R.id.tv_shopping_label;
      PoppinsMediumTextView tvShoppingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      PoppinsMediumTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_label;
      PoppinsMediumTextView tvSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_state_zip;
      TextView tvUserStateZip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStateZip == null) {
        break missingId;
      }

      id = R.id.tv_user_street_city;
      TextView tvUserStreetCity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStreetCity == null) {
        break missingId;
      }

      id = R.id.tv_user_tel;
      TextView tvUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTel == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityCheckOutBinding((ConstraintLayout) rootView, bottomLine, clAddress,
          clBottom, clContent, clPriceDetail, clShopInfo, itemCoupon, itemPayMethod, itemPoints,
          ivRightArrow1, line1Left, line1Right, line2Left, line2Right, line3Left, line3Right,
          llAddressDetail, payNow, recyclerView, scrollView, toolbar, tvAddAddress, tvItemCount,
          tvRewardPoints, tvShoppingLabel, tvSubtotal, tvSubtotalLabel, tvUserName, tvUserStateZip,
          tvUserStreetCity, tvUserTel);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name for the
    // message. The String reuses the name missingId, which does not clash with the label, because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
