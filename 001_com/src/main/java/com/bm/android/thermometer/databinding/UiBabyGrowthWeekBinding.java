/*
 * Binds the ui_baby_growth_week layout: a LinearLayout root holding two ClickImageView children,
 * iv_left and iv_right, and a CannotSlideViewPager under the id viewpager. Both inflate overloads
 * pass the tree through bind. bind finds the three children in that order and either returns a
 * holder of final references or throws naming the first missing id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView;
import com.bm.android.thermometer.sys.widgets.viewpager.CannotSlideViewPager;

/**
 * Keeps only references to the found views; nothing here configures the pager or the image views.
 */
public final class UiBabyGrowthWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickImageView ivLeft;

  @NonNull
  public final ClickImageView ivRight;

  @NonNull
  public final CannotSlideViewPager viewpager;

  private UiBabyGrowthWeekBinding(@NonNull LinearLayout rootView, @NonNull ClickImageView ivLeft,
      @NonNull ClickImageView ivRight, @NonNull CannotSlideViewPager viewpager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBabyGrowthWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBabyGrowthWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: the parent is used for layout params only. The addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_baby_growth_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBabyGrowthWeekBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_left;
      ClickImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ClickImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CannotSlideViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root is cast to LinearLayout,
      // throwing ClassCastException if the layout's root is another type.
      return new UiBabyGrowthWeekBinding((LinearLayout) rootView, ivLeft, ivRight, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
