/*
 * Binds the activity_pregnancy_diet layout to eleven typed, non-null view fields, among them two
 * RecyclerViews, a NestedScrollView, a SmartRefreshLayout and a Toolbar. Callers get it from
 * inflate, which inflates the layout and may attach it to a parent, or from bind on an existing
 * root. bind walks the IDs in a fixed order and builds the object only after every lookup
 * succeeds. The first absent ID aborts binding with a NullPointerException carrying that ID's
 * resource name. The fields are final and set only by the private constructor, so a held binding
 * keeps pointing at the same views.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPregnancyDietBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it with that type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbarPregnancyDiet;

  @NonNull
  public final ImageView ivPregnancyTopPic;

  @NonNull
  public final NestedScrollView nscPregnancy;

  @NonNull
  public final RecyclerView rvFoodList;

  @NonNull
  public final RecyclerView rvFruitCategory;

  @NonNull
  public final SmartRefreshLayout srlFoodList;

  @NonNull
  public final Toolbar toolbarPregnancyDiet;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvPregnancyDietFoodList;

  @NonNull
  public final TextView tvPregnancyDietSearch;

  @NonNull
  public final View vBgToolBar;

  private ActivityPregnancyDietBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbarPregnancyDiet, @NonNull ImageView ivPregnancyTopPic,
      @NonNull NestedScrollView nscPregnancy, @NonNull RecyclerView rvFoodList,
      @NonNull RecyclerView rvFruitCategory, @NonNull SmartRefreshLayout srlFoodList,
      @NonNull Toolbar toolbarPregnancyDiet, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvPregnancyDietFoodList, @NonNull TextView tvPregnancyDietSearch,
      @NonNull View vBgToolBar) {
    this.rootView = rootView;
    this.clToolbarPregnancyDiet = clToolbarPregnancyDiet;
    this.ivPregnancyTopPic = ivPregnancyTopPic;
    this.nscPregnancy = nscPregnancy;
    this.rvFoodList = rvFoodList;
    this.rvFruitCategory = rvFruitCategory;
    this.srlFoodList = srlFoodList;
    this.toolbarPregnancyDiet = toolbarPregnancyDiet;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvPregnancyDietFoodList = tvPregnancyDietFoodList;
    this.tvPregnancyDietSearch = tvPregnancyDietSearch;
    this.vBgToolBar = vBgToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnancyDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The root's layout parameters are
    // then not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so the value returned here is the layout
    // root that bind expects, not parent.
    View root = inflater.inflate(R.layout.activity_pregnancy_diet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyDietBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // which the throw below reports. For example, if srl_food_list (checked sixth) and
    // v_bg_tool_bar (checked eleventh) are both absent, the message names srl_food_list, and the
    // later lookups never run.
    missingId: {
      id = R.id.cl_toolbar_pregnancy_diet;
      ConstraintLayout clToolbarPregnancyDiet = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarPregnancyDiet == null) {
        break missingId;
      }

      id = R.id.iv_pregnancy_top_pic;
      ImageView ivPregnancyTopPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPregnancyTopPic == null) {
        break missingId;
      }

      id = R.id.nsc_pregnancy;
      NestedScrollView nscPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (nscPregnancy == null) {
        break missingId;
      }

      id = R.id.rv_food_list;
      RecyclerView rvFoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodList == null) {
        break missingId;
      }

      id = R.id.rv_fruit_category;
      RecyclerView rvFruitCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFruitCategory == null) {
        break missingId;
      }

      id = R.id.srl_food_list;
      SmartRefreshLayout srlFoodList = ViewBindings.findChildViewById(rootView, id);
      if (srlFoodList == null) {
        break missingId;
      }

      id = R.id.toolbar_pregnancy_diet;
      Toolbar toolbarPregnancyDiet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPregnancyDiet == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy_diet_food_list;
      TextView tvPregnancyDietFoodList = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnancyDietFoodList == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy_diet_search;
      TextView tvPregnancyDietSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnancyDietSearch == null) {
        break missingId;
      }

      id = R.id.v_bg_tool_bar;
      View vBgToolBar = ViewBindings.findChildViewById(rootView, id);
      if (vBgToolBar == null) {
        break missingId;
      }

      // Constructed only when all eleven views were found. The cast requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivityPregnancyDietBinding((ConstraintLayout) rootView,
          clToolbarPregnancyDiet, ivPregnancyTopPic, nscPregnancy, rvFoodList, rvFruitCategory,
          srlFoodList, toolbarPregnancyDiet, tvCategoryTitle, tvPregnancyDietFoodList,
          tvPregnancyDietSearch, vBgToolBar);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
