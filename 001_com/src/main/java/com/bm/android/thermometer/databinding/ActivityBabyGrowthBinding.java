/*
 * Connects the baby-growth screen's layout to typed view references. inflate builds the
 * activity_baby_growth tree and passes its root to bind. bind looks up the six child views by id
 * in a fixed order and builds the binding only when all of them are found. The first missing view
 * stops the search with a NullPointerException naming its resource. Each view is looked up once,
 * so the fields hold those exact instances for the life of the binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthTodayDescView;
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthWeekDescView;
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthWeekPageView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBabyGrowthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BabyGrowthWeekDescView babyGrowthDesc;

  @NonNull
  public final BabyGrowthTodayDescView babyGrowthToday;

  @NonNull
  public final BabyGrowthWeekPageView babyGrowthWeek;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityBabyGrowthBinding(@NonNull LinearLayout rootView,
      @NonNull BabyGrowthWeekDescView babyGrowthDesc,
      @NonNull BabyGrowthTodayDescView babyGrowthToday,
      @NonNull BabyGrowthWeekPageView babyGrowthWeek, @NonNull NoInternetView noNetwork,
      @NonNull ScrollView scrollView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.babyGrowthDesc = babyGrowthDesc;
    this.babyGrowthToday = babyGrowthToday;
    this.babyGrowthWeek = babyGrowthWeek;
    this.noNetwork = noNetwork;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_baby_growth, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyGrowthBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.baby_growth_desc;
      // Searches below rootView. The first null breaks out, so views later in the order are never
      // looked up.
      BabyGrowthWeekDescView babyGrowthDesc = ViewBindings.findChildViewById(rootView, id);
      if (babyGrowthDesc == null) {
        break missingId;
      }

      id = R.id.baby_growth_today;
      BabyGrowthTodayDescView babyGrowthToday = ViewBindings.findChildViewById(rootView, id);
      if (babyGrowthToday == null) {
        break missingId;
      }

      id = R.id.baby_growth_week;
      BabyGrowthWeekPageView babyGrowthWeek = ViewBindings.findChildViewById(rootView, id);
      if (babyGrowthWeek == null) {
        break missingId;
      }

      id = R.id.no_network;
      NoInternetView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a different root element fails here
      // with ClassCastException.
      return new ActivityBabyGrowthBinding((LinearLayout) rootView, babyGrowthDesc,
          babyGrowthToday, babyGrowthWeek, noNetwork, scrollView, tabLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so a missing scroll view reports the scroll_view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
