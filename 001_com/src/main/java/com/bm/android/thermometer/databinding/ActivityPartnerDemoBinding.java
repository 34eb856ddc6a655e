/*
 * Binds the partner demo layout, rooted in a FrameLayout, to its indicator LinearLayout and
 * ViewPager. `inflate` loads the layout, and `bind` looks both children up by id, building the
 * binding only when both are found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.R;

public final class ActivityPartnerDemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llIndicate;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPartnerDemoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llIndicate, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llIndicate = llIndicate;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so the caller must add `getRoot` to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the `addView` below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partner_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ll_indicate is searched before viewpager, so when both are missing the exception names
    // ll_indicate.
    missingId: {
      id = R.id.ll_indicate;
      LinearLayout llIndicate = ViewBindings.findChildViewById(rootView, id);
      if (llIndicate == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type fails the cast.
      return new ActivityPartnerDemoBinding((FrameLayout) rootView, llIndicate, viewpager);
    }
    // Reports the missing view's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
