/*
 * Gives typed access to the four required views of the activity_food_search layout. inflate builds
 * the layout detached, optionally adds it to a parent, and passes its root to bind. bind finds
 * each child by ID and builds the object only when all are found; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;
import com.bm.android.thermometer.sys.widgets.view.SearchHeaderView;

public final class ActivityFoodSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearchEmpty;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final SearchHeaderView searchView;

  @NonNull
  public final TextView tvFoodSearchCancel;

  private ActivityFoodSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearchEmpty, @NonNull RecyclerView rvResult,
      @NonNull SearchHeaderView searchView, @NonNull TextView tvFoodSearchCancel) {
    this.rootView = rootView;
    this.llSearchEmpty = llSearchEmpty;
    this.rvResult = rvResult;
    this.searchView = searchView;
    this.tvFoodSearchCancel = tvFoodSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit the root's layout parameters to
    // that parent. The return value stays the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_food_search, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported. If rv_result and tv_food_search_cancel are
    // both missing, rv_result is checked first and is the one named.
    missingId: {
      id = R.id.ll_search_empty;
      LinearLayout llSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEmpty == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchHeaderView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_food_search_cancel;
      TextView tvFoodSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodSearchCancel == null) {
        break missingId;
      }

      // Only reached once all four children exist; rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityFoodSearchBinding((ConstraintLayout) rootView, llSearchEmpty, rvResult,
          searchView, tvFoodSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
