/*
 * Binds the item_pregnancy_food_info layout: a ConstraintLayout root holding a RecyclerView named
 * rvPregnancyDietFood and a category title TextView. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up rv_pregnancy_diet_food first and tv_item_category_title
 * second, and returns a binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing view.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;

public final class ItemPregnancyFoodInfoBinding implements ViewBinding {
  /**
   * Private outer view, returned by getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPregnancyDietFood;

  @NonNull
  public final TextView tvItemCategoryTitle;

  private ItemPregnancyFoodInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPregnancyDietFood, @NonNull TextView tvItemCategoryTitle) {
    this.rootView = rootView;
    this.rvPregnancyDietFood = rvPregnancyDietFood;
    this.tvItemCategoryTitle = tvItemCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ItemPregnancyFoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPregnancyFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params that match it, while
    // attachToRoot false leaves the attaching to the branch below.
    View root = inflater.inflate(R.layout.item_pregnancy_food_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPregnancyFoodInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.rv_pregnancy_diet_food;
      RecyclerView rvPregnancyDietFood = ViewBindings.findChildViewById(rootView, id);
      if (rvPregnancyDietFood == null) {
        break missingId;
      }

      id = R.id.tv_item_category_title;
      TextView tvItemCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategoryTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose outermost element is a ConstraintLayout;
      // another root type throws ClassCastException here.
      return new ItemPregnancyFoodInfoBinding((ConstraintLayout) rootView, rvPregnancyDietFood,
          tvItemCategoryTitle);
    }
    // If rv_pregnancy_diet_food is found but tv_item_category_title is not, id holds
    // R.id.tv_item_category_title at the break, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
