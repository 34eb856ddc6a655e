/*
 * Binds the ui_qa_category_vp layout, a LinearLayout holding an AppTabLayout and a ViewPager.
 * inflate produces the tree and passes it to bind. bind resolves both children under the root and
 * returns them together, or throws an exception naming the one that is missing.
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
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;

public final class UiQaCategoryVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private UiQaCategoryVpBinding(@NonNull LinearLayout rootView, @NonNull AppTabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiQaCategoryVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiQaCategoryVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.ui_qa_category_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiQaCategoryVpBinding bind(@NonNull View rootView) {
    // When a required view is missing, id names it for the exception below.
    int id;
    // tab_layout is checked before viewpager, so if both are absent the exception names tab_layout
    // and the pager is never searched.
    missingId: {
      id = R.id.tab_layout;
      AppTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new UiQaCategoryVpBinding((LinearLayout) rootView, tabLayout, viewpager);
    }
    // The message carries the full resource name of the missing id; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
