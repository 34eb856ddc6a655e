/*
 * Binds the activity_bonus_redeem_use layout to typed references for its ConstraintLayout root and
 * ten required children. inflate builds the tree from the layout and passes its root to bind. bind
 * checks each id in turn, then builds an object whose fields are fixed from then on. Several ids,
 * such as background, btn_use, cl_after, iv_product, tv_hint2 and tv_product_code, match ids in
 * the redeem-confirm binding. Each binding searches only its own tree, so the two never pick up
 * each other's views.
 */
package com.bm.android.thermometer.bonus.databinding;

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

import com.bm.android.thermometer.bonus.R;

public final class ActivityBonusRedeemUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final ConstraintLayout clAfter;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvProductCode;

  /**
   * Read from the id tv_product_name2, not tv_product_name, so a layout offering only the latter
   * fails bind.
   */
  @NonNull
  public final TextView tvProductName2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidRange;

  @NonNull
  public final TextView tvValidRangeTitle;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private ActivityBonusRedeemUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull TextView btnUse, @NonNull ConstraintLayout clAfter,
      @NonNull ImageView ivProduct, @NonNull TextView tvHint2, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductName2, @NonNull TextView tvTitle, @NonNull TextView tvValidRange,
      @NonNull TextView tvValidRangeTitle) {
    this.rootView = rootView;
    this.background = background;
    this.btnUse = btnUse;
    this.clAfter = clAfter;
    this.ivProduct = ivProduct;
    this.tvHint2 = tvHint2;
    this.tvProductCode = tvProductCode;
    this.tvProductName2 = tvProductName2;
    this.tvTitle = tvTitle;
    this.tvValidRange = tvValidRange;
    this.tvValidRangeTitle = tvValidRangeTitle;
  }

  /**
   * Returns the same ConstraintLayout instance on every call; it is the root passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusRedeemUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusRedeemUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters, but the inflater never attaches
    // the view itself.
    View root = inflater.inflate(R.layout.activity_bonus_redeem_use, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusRedeemUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups run in field order, and each stores its id first so the code after the block
    // can report it. For example, if tv_product_name2 is absent, the six earlier lookups succeed,
    // id becomes R.id.tv_product_name2, and tv_title, tv_valid_range and tv_valid_range_title are
    // skipped.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.cl_after;
      ConstraintLayout clAfter = ViewBindings.findChildViewById(rootView, id);
      if (clAfter == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name2;
      TextView tvProductName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_range;
      TextView tvValidRange = ViewBindings.findChildViewById(rootView, id);
      if (tvValidRange == null) {
        break missingId;
      }

      id = R.id.tv_valid_range_title;
      TextView tvValidRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidRangeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityBonusRedeemUseBinding((ConstraintLayout) rootView, background, btnUse,
          clAfter, ivProduct, tvHint2, tvProductCode, tvProductName2, tvTitle, tvValidRange,
          tvValidRangeTitle);
    }
    // Only reached after a break, so id identifies the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
