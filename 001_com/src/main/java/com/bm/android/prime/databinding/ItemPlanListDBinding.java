/*
 * Binds the item_plan_list_d layout to typed final fields: a ConstraintLayout root with a
 * LinearLayout, an ImageView, a nested ConstraintLayout and four TextViews. inflate creates the
 * tree and passes its root to bind. bind looks up seven ids in a fixed order and builds the
 * binding only when each is present; otherwise it throws a NullPointerException with the resource
 * name of the first missing id. getRoot returns the outer ConstraintLayout, while llBottom holds a
 * second, inner ConstraintLayout.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;

public final class ItemPlanListDBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout; bind assigns the view found under cl_box to this type, so a view
   * of another class under that id raises ClassCastException there.
   */
  @NonNull
  public final LinearLayout clBox;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemPlanListDBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clBox,
      @NonNull ImageView ivPopular, @NonNull ConstraintLayout llBottom, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSave, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.ivPopular = ivPopular;
    this.llBottom = llBottom;
    this.tvPrice = tvPrice;
    this.tvPriceSave = tvPriceSave;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListDBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes from the XML are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_plan_list_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListDBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Example: with tv_price and tv_type both absent, the fourth lookup fails first and the
    // exception names tv_price.
    missingId: {
      id = R.id.cl_box;
      LinearLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.iv_popular;
      ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_save;
      TextView tvPriceSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPlanListDBinding((ConstraintLayout) rootView, clBox, ivPopular, llBottom,
          tvPrice, tvPriceSave, tvTitle, tvType);
    }
    // The message is the fixed prefix followed by the resource name, so it reads like "Missing
    // required view with ID: package:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
