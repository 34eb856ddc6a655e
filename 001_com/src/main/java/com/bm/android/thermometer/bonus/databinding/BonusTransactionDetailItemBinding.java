/*
 * Holds typed references to the bonus_transaction_detail_item layout: a LinearLayout root and ten
 * children typed as View, TextView, LinearLayout and RelativeLayout. Callers get an instance from
 * inflate, which creates the tree and delegates to bind, or from bind on an existing view. Every
 * reference is final, so one instance stays tied to one view tree.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;

public final class BonusTransactionDetailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBlank;

  @NonNull
  public final TextView bottomCorner;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView topCorner;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final RelativeLayout userDefinedTextButton;

  private BonusTransactionDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBlank, @NonNull TextView bottomCorner, @NonNull View divider,
      @NonNull LinearLayout llContent, @NonNull View topBg, @NonNull TextView topCorner,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull RelativeLayout userDefinedTextButton) {
    this.rootView = rootView;
    this.bottomBlank = bottomBlank;
    this.bottomCorner = bottomCorner;
    this.divider = divider;
    this.llContent = llContent;
    this.topBg = topBg;
    this.topCorner = topCorner;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.userDefinedTextButton = userDefinedTextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, which leaves the root's
    // layout params unset until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root. Were it true,
    // inflate would return the parent, and bind would look for these IDs among the parent's
    // children instead.
    View root = inflater.inflate(R.layout.bonus_transaction_detail_item, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusTransactionDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block with id left at the failing ID. Only running to
    // the end reaches the return, so no binding is ever built with a null field.
    missingId: {
      id = R.id.bottom_blank;
      View bottomBlank = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlank == null) {
        break missingId;
      }

      id = R.id.bottom_corner;
      TextView bottomCorner = ViewBindings.findChildViewById(rootView, id);
      if (bottomCorner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.user_defined_text_button;
      RelativeLayout userDefinedTextButton = ViewBindings.findChildViewById(rootView, id);
      if (userDefinedTextButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new BonusTransactionDetailItemBinding((LinearLayout) rootView, bottomBlank,
          bottomCorner, divider, llContent, topBg, topCorner, tvDate, tvTitle, tvValue,
          userDefinedTextButton);
    }
    // For example, if user_defined_text_button alone is absent, the nine earlier lookups pass and
    // id ends as R.id.user_defined_text_button. The message then ends with
    // package:id/user_defined_text_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
