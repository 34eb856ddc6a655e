/*
 * Wraps the fragment_amazon_deals layout in an object that holds typed, non-null references to its
 * app bar, flash-sale text, recycler list and pull-to-refresh container. Both inflate methods end
 * in bind, and callers that already have an inflated root can call bind directly. The root view
 * must be a SmartRefreshLayout, and bind checks each child id in turn, throwing if any is absent.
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

public final class FragmentAmazonDealsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView flashSale;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with its
   * own id.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentAmazonDealsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView flashSale,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.flashSale = flashSale;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false means the parent, when given, only supplies layout params;
    // attaching happens explicitly below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_amazon_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonDealsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the first missing view in the order appbar_layout, flash_sale, recycler_view
    // is the one reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.flash_sale;
      TextView flashSale = ViewBindings.findChildViewById(rootView, id);
      if (flashSale == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout fails here with a ClassCastException rather than
      // the missing-view error.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      return new FragmentAmazonDealsBinding((SmartRefreshLayout) rootView, appbarLayout, flashSale,
          recyclerView, refreshView);
    }
    // Turns the numeric id into its resource name so the message names the view, for example one
    // ending in id/flash_sale when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
