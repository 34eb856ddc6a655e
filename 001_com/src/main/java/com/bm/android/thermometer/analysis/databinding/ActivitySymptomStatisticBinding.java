/*
 * Gives typed access to the five required views of the activity_symptom_statistic layout, whose
 * root must be a LinearLayout. Both inflate methods route through bind, which checks each id in a
 * fixed order and throws on the first absent one. A returned binding therefore always holds
 * non-null views, fixed for its lifetime.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

public final class ActivitySymptomStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoInternetView errorView;

  @NonNull
  public final AppTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final WatermarkScrollView watermarkView;

  /**
   * Private, so an instance exists only after bind has found all five views.
   */
  private ActivitySymptomStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull NoInternetView errorView, @NonNull AppTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewpager,
      @NonNull WatermarkScrollView watermarkView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymptomStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymptomStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater; it needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_symptom_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymptomStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id assigned just before each lookup is what the break carries out. If viewpager is
    // missing, error_view, tabLayout and title_bar were found, id holds the viewpager id, and
    // watermark_view is never searched.
    missingId: {
      id = R.id.error_view;
      NoInternetView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AppTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.watermark_view;
      WatermarkScrollView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when the bound root has another
      // type.
      return new ActivitySymptomStatisticBinding((LinearLayout) rootView, errorView, tabLayout,
          titleBar, viewpager, watermarkView);
    }
    // Only a break reaches here; the message uses the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
