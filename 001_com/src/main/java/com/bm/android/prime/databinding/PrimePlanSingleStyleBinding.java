/*
 * Binds the single-style plan layout, giving callers its three price-related text views under a
 * LinearLayout root. Both inflate overloads funnel into bind, which resolves the children by id in
 * field order. It constructs the binding only when all three are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;

public final class PrimePlanSingleStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotalPrice;

  private PrimePlanSingleStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthlyPrice, @NonNull TextView tvSave, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvSave = tvSave;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimePlanSingleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToRoot false lets the inflater size the root against the
   * parent yet still return the root rather than the parent. Calling this with attachToParent true
   * and a null parent makes addView throw.
   */
  @NonNull
  public static PrimePlanSingleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_plan_single_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimePlanSingleStyleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new PrimePlanSingleStyleBinding((LinearLayout) rootView, tvMonthlyPrice, tvSave,
          tvTotalPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, the name
    // ends in id/tv_save when that child was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
