/*
 * Binds the views of a deal item layout to typed fields, so callers reach its images, texts,
 * progress indicator, countdown view and two Lottie animation views without their own lookups.
 * Both inflate overloads inflate the layout and pass its root to bind, and callers may also call
 * bind directly on a root they inflated themselves. bind resolves fourteen child IDs in a fixed
 * order and stops at the first one that is absent. A returned instance therefore holds fourteen
 * non-null child views plus the ConstraintLayout root.
 */
package com.bm.android.thermometer.amazon.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.CountTimeDownView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * AmazonDealsSecKillItemBinding
 * -- mapping: amazon_deals_sec_kill_item.xml
 */
@SuppressWarnings("ALL")
public final class AmazonDealsSecKillItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that type; it is private, so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView flashIcon;

  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ShapeableImageView ivSoldOut;

  @NonNull
  public final ImageView leftTopBg;

  @NonNull
  public final TextView leftTopPercent;

  @NonNull
  public final BmLottieAnimView reminder;

  @NonNull
  public final CountTimeDownView timer;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecKillStartEnd;

  @NonNull
  public final TextView tvSoldOutPercent;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor stores references and makes no checks of its own.
   */
  private AmazonDealsSecKillItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LottieAnimationView flashIcon, @NonNull LinearProgressIndicator indicator,
      @NonNull ShapeableImageView itemImage, @NonNull TextView itemName,
      @NonNull ShapeableImageView ivSoldOut, @NonNull ImageView leftTopBg,
      @NonNull TextView leftTopPercent, @NonNull BmLottieAnimView reminder,
      @NonNull CountTimeDownView timer, @NonNull TextView tvOriPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSecKillStartEnd, @NonNull TextView tvSoldOutPercent) {
    this.rootView = rootView;
    this.divider = divider;
    this.flashIcon = flashIcon;
    this.indicator = indicator;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.ivSoldOut = ivSoldOut;
    this.leftTopBg = leftTopBg;
    this.leftTopPercent = leftTopPercent;
    this.reminder = reminder;
    this.timer = timer;
    this.tvOriPrice = tvOriPrice;
    this.tvPrice = tvPrice;
    this.tvSecKillStartEnd = tvSecKillStartEnd;
    this.tvSoldOutPercent = tvSoldOutPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is attached nowhere and gets no layout params from a parent;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AmazonDealsSecKillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmazonDealsSecKillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach=false and the root is added by hand afterwards, so the parent
    // here only supplies matching layout params. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.amazon_deals_sec_kill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout holding all fourteen IDs among
   * its descendants; otherwise a lookup fails or the final cast throws ClassCastException.
   */
  @NonNull
  public static AmazonDealsSecKillItemBinding bind(@NonNull View rootView) {
    // Always holds the ID most recently looked up, so after a break it names exactly the view that
    // was not found.
    int id;
    // Any failed lookup breaks to the error path below the block, so the return inside is reached
    // only when every lookup succeeded.
    missingId: {
      id = R.id.divider;
      // Lookups run in the declared order and stop at the first miss. For example, if both
      // flash_icon and timer were absent, only flash_icon would be reported, and the later views
      // would not be looked up at all.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flash_icon;
      LottieAnimationView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.item_image;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      ShapeableImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.left_top_bg;
      ImageView leftTopBg = ViewBindings.findChildViewById(rootView, id);
      if (leftTopBg == null) {
        break missingId;
      }

      id = R.id.left_top_percent;
      TextView leftTopPercent = ViewBindings.findChildViewById(rootView, id);
      if (leftTopPercent == null) {
        break missingId;
      }

      id = R.id.reminder;
      BmLottieAnimView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.timer;
      CountTimeDownView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_ori_price;
      TextView tvOriPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sec_kill_start_end;
      TextView tvSecKillStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSecKillStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_sold_out_percent;
      TextView tvSoldOutPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutPercent == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a root of the wrong type that still contains
      // every ID fails here with ClassCastException rather than with the missing-view message.
      return new AmazonDealsSecKillItemBinding((ConstraintLayout) rootView, divider, flashIcon,
          indicator, itemImage, itemName, ivSoldOut, leftTopBg, leftTopPercent, reminder, timer,
          tvOriPrice, tvPrice, tvSecKillStartEnd, tvSoldOutPercent);
    }
    // Reached only through a break; it turns the numeric ID into its full resource name in
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never receives a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
