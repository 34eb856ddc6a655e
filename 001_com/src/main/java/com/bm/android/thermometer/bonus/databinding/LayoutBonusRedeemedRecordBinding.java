/*
 * Holds typed references to the layout_bonus_redeemed_record layout: a ConstraintLayout root and
 * four TextViews. inflate creates the tree and calls bind. bind finds the four children by ID,
 * failing on the first absent one, and the constructor stores them in final fields.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;

public final class LayoutBonusRedeemedRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDisable;

  @NonNull
  public final TextView btnGoNow;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductValid;

  private LayoutBonusRedeemedRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDisable, @NonNull TextView btnGoNow, @NonNull TextView tvProductName,
      @NonNull TextView tvProductValid) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnGoNow = btnGoNow;
    this.tvProductName = tvProductName;
    this.tvProductValid = tvProductValid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusRedeemedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusRedeemedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so that inflate returns this layout's root. Attaching is done afterwards
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bonus_redeemed_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusRedeemedRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_disable;
      TextView btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btn_go_now;
      TextView btnGoNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNow == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_valid;
      TextView tvProductValid = ViewBindings.findChildViewById(rootView, id);
      if (tvProductValid == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutBonusRedeemedRecordBinding((ConstraintLayout) rootView, btnDisable, btnGoNow,
          tvProductName, tvProductValid);
    }
    // Example: if only btn_go_now is absent, btn_disable passes, the block breaks at the second
    // lookup, and the message names btn_go_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
