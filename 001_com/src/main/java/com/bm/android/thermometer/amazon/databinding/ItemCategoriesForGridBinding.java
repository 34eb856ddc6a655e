/*
 * Binds the item_categories_for_grid layout, a ConstraintLayout with a rounded category image and
 * title and subtitle texts, to an object with typed, non-null fields. The inflate methods inflate
 * the item and delegate to bind, which finds three children by id and exposes the root itself as
 * rlContainer. A missing child causes a NullPointerException naming its id.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public final class ItemCategoriesForGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCategory;

  /**
   * Same object as rootView; bind assigns it by casting the root, so it has no id lookup.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemCategoriesForGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCategory, @NonNull ConstraintLayout rlContainer,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.rlContainer = rlContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesForGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a list item the parent is usually passed with attachToParent false, so the item gets the
    // parent's layout params without being added to it.
    View root = inflater.inflate(R.layout.item_categories_for_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesForGridBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup returns null, the break leaves id set to that lookup's id, which the error
    // path turns into a name.
    missingId: {
      id = R.id.iv_category;
      RoundImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // Cast right after the image lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException before the text lookups.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCategoriesForGridBinding((ConstraintLayout) rootView, ivCategory, rlContainer,
          tvSubTitle, tvTitle);
    }
    // getResourceName turns the failing id into its resource name, e.g. a missing subtitle gives a
    // message naming id/tv_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
