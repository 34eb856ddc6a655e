/*
 * Binds the item_plan_list_two_normal_test layout to three typed fields: a background view and two
 * text views. The inflate overloads inflate the layout and hand the result to bind. bind checks
 * for each view in turn and throws on the first one missing, so every field of a returned binding
 * is non-null.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;

public final class ItemPlanListTwoNormalTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvPriceMo;

  /**
   * Private, so a binding can be made only after bind has found every view.
   */
  private ItemPlanListTwoNormalTestBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView tvPeriodName, @NonNull TextView tvPriceMo) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvPeriodName = tvPeriodName;
    this.tvPriceMo = tvPriceMo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListTwoNormalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListTwoNormalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false here so that root stays the inflated
    // view for bind.
    View root = inflater.inflate(R.layout.item_plan_list_two_normal_test, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListTwoNormalTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // bg is typed as plain View, so any view class carrying this id satisfies the lookup.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tv_period_name;
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tv_price_mo;
      TextView tvPriceMo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemPlanListTwoNormalTestBinding((ConstraintLayout) rootView, bg, tvPeriodName,
          tvPriceMo);
    }
    // Only a break gets here; id holds the first missing view, checked in the order bg,
    // tv_period_name, tv_price_mo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
