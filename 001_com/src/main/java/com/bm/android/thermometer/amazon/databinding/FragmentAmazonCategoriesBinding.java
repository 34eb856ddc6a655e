/*
 * Binds a categories fragment layout whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. The inflate overloads inflate the layout and call bind. bind casts the root before
 * any lookup, so the private root and refreshView refer to the same object. Only the RecyclerView
 * needs an ID lookup, and it throws naming that ID if absent.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * FragmentAmazonCategoriesBinding
 * -- mapping: fragment_amazon_categories.xml
 */
@SuppressWarnings("ALL")
public final class FragmentAmazonCategoriesBinding implements ViewBinding {
  /**
   * The same object as refreshView; it is kept separately so getRoot can return it with the
   * SmartRefreshLayout type.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Filled by casting the root rather than by an ID lookup, so it can never be missing, only of
   * the wrong type.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView shopCategoriesRecyclerView;

  private FragmentAmazonCategoriesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView shopCategoriesRecyclerView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.shopCategoriesRecyclerView = shopCategoriesRecyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_amazon_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      // Because the cast above runs first, a root that is not a SmartRefreshLayout fails with
      // ClassCastException before this lookup, never with the missing-view message.
      id = R.id.shop_categories_recycler_view;
      RecyclerView shopCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoriesRecyclerView == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as refreshView.
      return new FragmentAmazonCategoriesBinding((SmartRefreshLayout) rootView, refreshView,
          shopCategoriesRecyclerView);
    }
    // Only shop_categories_recycler_view can be reported here, since it is the single ID looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
