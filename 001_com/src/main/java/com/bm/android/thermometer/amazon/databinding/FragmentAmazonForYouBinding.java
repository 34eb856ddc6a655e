/*
 * Binds the fragment_amazon_for_you layout to an object that exposes its app bar, banner,
 * best-seller section, sort/filter section, shop list and title texts as typed, non-null fields.
 * Both inflate overloads inflate the layout without attaching it during inflation and then pass
 * the root to bind. bind looks up eleven children by id in a fixed order and takes refreshView
 * from the root itself. The first id that cannot be found stops the lookup and produces a
 * NullPointerException that names that id. The root must be a SmartRefreshLayout.
 */
package com.bm.android.thermometer.amazon.databinding;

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

import com.bm.android.thermometer.amazon.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentAmazonForYouBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView bestSellerRecycler;

  @NonNull
  public final ConstraintLayout clBestSeller;

  @NonNull
  public final ConstraintLayout clSortFilter;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LinearLayout llBestSellerTitle;

  /**
   * Same object as rootView; it has no id lookup of its own and can never be the id reported as
   * missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView shopListRecyclerView;

  @NonNull
  public final TextView tvMallOperationTitle;

  @NonNull
  public final TextView tvShopAll;

  @NonNull
  public final TextView tvSortType;

  private FragmentAmazonForYouBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull RecyclerView bestSellerRecycler, @NonNull ConstraintLayout clBestSeller,
      @NonNull ConstraintLayout clSortFilter, @NonNull RecyclerView filterRecyclerView,
      @NonNull LinearLayout llBestSellerTitle, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView shopListRecyclerView, @NonNull TextView tvMallOperationTitle,
      @NonNull TextView tvShopAll, @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bestSellerRecycler = bestSellerRecycler;
    this.clBestSeller = clBestSeller;
    this.clSortFilter = clSortFilter;
    this.filterRecyclerView = filterRecyclerView;
    this.llBestSellerTitle = llBestSellerTitle;
    this.refreshView = refreshView;
    this.shopListRecyclerView = shopListRecyclerView;
    this.tvMallOperationTitle = tvMallOperationTitle;
    this.tvShopAll = tvShopAll;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout at the top of the layout, which is what a fragment would hand
    // back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentAmazonForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflater has no parent to build layout params from and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given; the parent is only used for layout
    // params, and the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_amazon_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonForYouBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it holds exactly
    // the id that failed; later ids are never searched.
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

      id = R.id.best_seller_recycler;
      RecyclerView bestSellerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bestSellerRecycler == null) {
        break missingId;
      }

      id = R.id.cl_best_seller;
      ConstraintLayout clBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (clBestSeller == null) {
        break missingId;
      }

      id = R.id.cl_sort_filter;
      ConstraintLayout clSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (clSortFilter == null) {
        break missingId;
      }

      id = R.id.filter_recycler_view;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_best_seller_title;
      LinearLayout llBestSellerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBestSellerTitle == null) {
        break missingId;
      }

      // Taken by casting the root between the lookups; if the root is not a SmartRefreshLayout
      // this throws ClassCastException before shop_list_recycler_view is searched.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      id = R.id.shop_list_recycler_view;
      RecyclerView shopListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_mall_operation_title;
      TextView tvMallOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMallOperationTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_all;
      TextView tvShopAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAll == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views, so every field of the new
      // binding is non-null; the root is cast again for rootView, giving it the same object as
      // refreshView.
      return new FragmentAmazonForYouBinding((SmartRefreshLayout) rootView, appbarLayout, banner,
          bestSellerRecycler, clBestSeller, clSortFilter, filterRecyclerView, llBestSellerTitle,
          refreshView, shopListRecyclerView, tvMallOperationTitle, tvShopAll, tvSortType);
    }
    // getResourceName maps the failing id to its full resource name so the message identifies the
    // layout child that is absent, for example tv_sort_type if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
