/*
 * Binds the fragment_amazon_prime layout, a SmartRefreshLayout root holding an app bar, a banner,
 * a shop list and a savings text, to an object with typed, non-null fields. The inflate overloads
 * inflate the layout and pass the root to bind, which looks up four children in order and reuses
 * the root as refreshView. A missing child ends the lookup with a NullPointerException naming its
 * id.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentAmazonPrimeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  /**
   * Same object as rootView, taken from the root by casting rather than found by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView shopListRecyclerView;

  @NonNull
  public final TextView tvPrimeSave;

  private FragmentAmazonPrimeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView shopListRecyclerView,
      @NonNull TextView tvPrimeSave) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.refreshView = refreshView;
    this.shopListRecyclerView = shopListRecyclerView;
    this.tvPrimeSave = tvPrimeSave;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout root, which also serves as refreshView.
    return rootView;
  }

  @NonNull
  public static FragmentAmazonPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, if any, only supplies layout params; attaching is
    // done below on request.
    View root = inflater.inflate(R.layout.fragment_amazon_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonPrimeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still set to the failing id, so the first absent view
    // among appbar_layout, banner, shop_list_recycler_view and tv_prime_save is reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Cast after the banner check; a root that is not a SmartRefreshLayout throws
      // ClassCastException here, before the remaining lookups run.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      id = R.id.shop_list_recycler_view;
      RecyclerView shopListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_prime_save;
      TextView tvPrimeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeSave == null) {
        break missingId;
      }

      return new FragmentAmazonPrimeBinding((SmartRefreshLayout) rootView, appbarLayout, banner,
          refreshView, shopListRecyclerView, tvPrimeSave);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
