/*
 * Wraps the inflated task header layout so callers reach its constraint-layout root, its gift-box
 * animation view and its two text views as typed fields. Both inflate overloads end in bind. bind
 * looks each child up by id and builds the holder only when all three exist; otherwise it throws
 * an exception that names the first missing id.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class LayoutBonusTaskHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BmLottieAnimView lottieGiftBox;

  public final TextView tvTitle;

  public final TextView tvTitleSub;

  private LayoutBonusTaskHeaderBinding(ConstraintLayout rootView,
      BmLottieAnimView lottieGiftBox, TextView tvTitle,
      TextView tvTitleSub) {
    this.rootView = rootView;
    this.lottieGiftBox = lottieGiftBox;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBonusTaskHeaderBinding inflate(LayoutInflater inflater) {
    // This form inflates with no parent, so layout params from the root tag are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static LayoutBonusTaskHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the inflated root itself is returned and
    // attaching happens separately below; parent must be non-null when attachToParent is true or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_bonus_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBonusTaskHeaderBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id that failed.
    // For example, a missing tv_title leaves id at R.id.tv_title for the message below.
    missingId: {
      id = R.id.lottie_gift_box;
      BmLottieAnimView lottieGiftBox = (BmLottieAnimView) ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftBox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBonusTaskHeaderBinding((ConstraintLayout) rootView, lottieGiftBox, tvTitle,
          tvTitleSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
