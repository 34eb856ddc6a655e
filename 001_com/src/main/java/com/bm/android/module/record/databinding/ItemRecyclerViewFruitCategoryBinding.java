/*
 * Binds the item_recycler_view_fruit_category layout: a ConstraintLayout root holding an ImageView
 * for the food image and a TextView for the category name. Both inflate overloads end in bind,
 * which looks up iv_item_food_img and then tv_item_category_name. bind returns a binding only when
 * both are found; otherwise it throws a NullPointerException naming the first one absent.
 */
package com.bm.android.module.record.databinding;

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

import com.bm.android.module.record.R;

public final class ItemRecyclerViewFruitCategoryBinding implements ViewBinding {
  /**
   * Private outer view, reachable through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemFoodImg;

  @NonNull
  public final TextView tvItemCategoryName;

  private ItemRecyclerViewFruitCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemFoodImg, @NonNull TextView tvItemCategoryName) {
    this.rootView = rootView;
    this.ivItemFoodImg = ivItemFoodImg;
    this.tvItemCategoryName = tvItemCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: no parent is passed and nothing is attached.
   */
  @NonNull
  public static ItemRecyclerViewFruitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewFruitCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToRoot false, the returned view is
    // the layout root, which is attached by hand below when requested.
    View root = inflater.inflate(R.layout.item_recycler_view_fruit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewFruitCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_item_food_img;
      ImageView ivItemFoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFoodImg == null) {
        break missingId;
      }

      id = R.id.tv_item_category_name;
      TextView tvItemCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategoryName == null) {
        break missingId;
      }

      // The cast needs the outermost element to be a ConstraintLayout, or it throws
      // ClassCastException here.
      return new ItemRecyclerViewFruitCategoryBinding((ConstraintLayout) rootView, ivItemFoodImg,
          tvItemCategoryName);
    }
    // For example, when iv_item_food_img is found but tv_item_category_name is not, id is left at
    // R.id.tv_item_category_name, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
