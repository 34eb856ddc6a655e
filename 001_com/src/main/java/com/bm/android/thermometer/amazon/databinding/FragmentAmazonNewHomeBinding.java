/*
 * Binds the fragment_amazon_new_home layout, a ConstraintLayout holding a search box, cart and
 * shop icons, a status-bar background, a tab strip and a ViewPager2, to an object with typed,
 * non-null fields. The inflate overloads produce the view tree and delegate to bind. bind looks up
 * ten children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. Unlike the other children, iv_icon's id is
 * read from the com.bm.android.prime resource class, so the layout must use that id for the icon.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.thermometer.amazon.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAmazonNewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fabCart;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShopCenter;

  @NonNull
  public final ImageView ivShopOrderRedPoint;

  /**
   * Held as a plain View, so any view type with the status_bar_bg id satisfies the lookup.
   */
  @NonNull
  public final View statusBarBg;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAmazonNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fabCart, @NonNull FrameLayout flSearch, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShopCenter, @NonNull ImageView ivShopOrderRedPoint,
      @NonNull View statusBarBg, @NonNull TabLayout tablayout, @NonNull TextView textCount,
      @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fabCart = fabCart;
    this.flSearch = flSearch;
    this.ivIcon = ivIcon;
    this.ivShopCenter = ivShopCenter;
    this.ivShopOrderRedPoint = ivShopOrderRedPoint;
    this.statusBarBg = statusBarBg;
    this.tablayout = tablayout;
    this.textCount = textCount;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout root returned here is the same object that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAmazonNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; the optional addView
    // below does the actual attaching.
    View root = inflater.inflate(R.layout.fragment_amazon_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonNewHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block leaves id set to the id whose lookup returned null, so the
    // error path can name it.
    missingId: {
      id = R.id.fab_cart;
      ImageView fabCart = ViewBindings.findChildViewById(rootView, id);
      if (fabCart == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      // This id comes from com.bm.android.prime.R rather than this package's R, so the icon in the
      // layout must carry that resource's id or the lookup returns null.
      id = com.bm.android.prime.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_center;
      ImageView ivShopCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCenter == null) {
        break missingId;
      }

      id = R.id.iv_shop_order_red_point;
      ImageView ivShopOrderRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOrderRedPoint == null) {
        break missingId;
      }

      id = R.id.status_bar_bg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point; the root is cast to ConstraintLayout, so a
      // differently typed root throws ClassCastException here.
      return new FragmentAmazonNewHomeBinding((ConstraintLayout) rootView, fabCart, flSearch, ivIcon,
          ivShopCenter, ivShopOrderRedPoint, statusBarBg, tablayout, textCount, tvSearch, viewPager);
    }
    // Converts the failing numeric id to its resource name, e.g. a layout without the tab strip
    // produces a message naming id/tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
