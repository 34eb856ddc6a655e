/*
 * Binds the item_recycler_view_item_food layout: a LinearLayout root holding an ImageView for the
 * eat state and a TextView for the food name. Both inflate overloads build the tree and hand its
 * root to bind. bind looks up the two children, takes llItemFood from the root itself rather than
 * by ID, and throws a NullPointerException naming the first view that is missing.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;

public final class ItemRecyclerViewItemFoodBinding implements ViewBinding {
  /**
   * The outer LinearLayout; it is the same object that is stored in llItemFood.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFoodEatState;

  /**
   * Set from the cast root view in bind, so it always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout llItemFood;

  @NonNull
  public final TextView tvItemFoodName;

  private ItemRecyclerViewItemFoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFoodEatState, @NonNull LinearLayout llItemFood,
      @NonNull TextView tvItemFoodName) {
    this.rootView = rootView;
    this.ivFoodEatState = ivFoodEatState;
    this.llItemFood = llItemFood;
    this.tvItemFoodName = tvItemFoodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemRecyclerViewItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attachToRoot is false, so attaching is left to
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_view_item_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewItemFoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_food_eat_state;
      ImageView ivFoodEatState = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodEatState == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; the cast throws ClassCastException if
      // the outer element is not a LinearLayout.
      LinearLayout llItemFood = (LinearLayout) rootView;

      id = R.id.tv_item_food_name;
      TextView tvItemFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFoodName == null) {
        break missingId;
      }

      return new ItemRecyclerViewItemFoodBinding((LinearLayout) rootView, ivFoodEatState, llItemFood,
          tvItemFoodName);
    }
    // If iv_food_eat_state is found but tv_item_food_name is not, id holds R.id.tv_item_food_name
    // at the break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
