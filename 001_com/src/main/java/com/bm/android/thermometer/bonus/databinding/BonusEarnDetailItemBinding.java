/*
 * Turns one earn detail row layout into a typed holder with its two text views. inflate builds the
 * row and passes it to bind, which finds both TextViews by ID and wraps them with the LinearLayout
 * root. Code that fills a list row can then set both texts through the fields without searching
 * again.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;

/**
 * Built only through bind, so both text fields are always non-null.
 */
public final class BonusEarnDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointsEarnTitle;

  @NonNull
  public final TextView pointsEarnTitleValue;

  private BonusEarnDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointsEarnTitle, @NonNull TextView pointsEarnTitleValue) {
    this.rootView = rootView;
    this.pointsEarnTitle = pointsEarnTitle;
    this.pointsEarnTitleValue = pointsEarnTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusEarnDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusEarnDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so attaching happens only through the
    // explicit addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.bonus_earn_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusEarnDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // pointsEarnTitle is checked before pointsEarnTitleValue, so a row missing both reports
    // pointsEarnTitle.
    missingId: {
      id = R.id.pointsEarnTitle;
      TextView pointsEarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnTitle == null) {
        break missingId;
      }

      id = R.id.pointsEarnTitleValue;
      TextView pointsEarnTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnTitleValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new BonusEarnDetailItemBinding((LinearLayout) rootView, pointsEarnTitle,
          pointsEarnTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
