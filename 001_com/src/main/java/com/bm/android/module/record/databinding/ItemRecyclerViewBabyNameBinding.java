/*
 * Binds the item_recycler_view_baby_name layout: a ConstraintLayout root holding a favourite
 * ImageView and a name TextView. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up iv_item_baby_favorite and then tv_item_baby_name, and either returns a binding
 * holding both views or throws a NullPointerException naming the first one missing.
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

public final class ItemRecyclerViewBabyNameBinding implements ViewBinding {
  /**
   * Private outer view, which getRoot returns as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemBabyFavorite;

  @NonNull
  public final TextView tvItemBabyName;

  private ItemRecyclerViewBabyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemBabyFavorite, @NonNull TextView tvItemBabyName) {
    this.rootView = rootView;
    this.ivItemBabyFavorite = ivItemBabyFavorite;
    this.tvItemBabyName = tvItemBabyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root has no parent; the caller attaches it where needed.
   */
  @NonNull
  public static ItemRecyclerViewBabyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewBabyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root for bind; the parent
    // only supplies matching layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.item_recycler_view_baby_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewBabyNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_item_baby_favorite;
      ImageView ivItemBabyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBabyFavorite == null) {
        break missingId;
      }

      id = R.id.tv_item_baby_name;
      TextView tvItemBabyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBabyName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's outermost element, or it throws
      // ClassCastException.
      return new ItemRecyclerViewBabyNameBinding((ConstraintLayout) rootView, ivItemBabyFavorite,
          tvItemBabyName);
    }
    // If the favourite icon is found but tv_item_baby_name is not, id still holds
    // R.id.tv_item_baby_name at the break, so the message names the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
