/*
 * Looks up the five required child views of the symptom statistic screen once and keeps them as
 * final fields beside the root LinearLayout. inflate builds the view tree from the layout resource
 * and hands it to bind. bind finds each child by id, stops at the first one that is missing and
 * throws with that view's resource name; otherwise it builds the holder.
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
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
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
    // With no parent, the root element gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymptomStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand; when attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_symptom_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymptomStatisticBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found; the lookups run in a fixed order, so only the first missing view is reported.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivitySymptomStatisticBinding((LinearLayout) rootView, errorView, tabLayout,
          titleBar, viewpager, watermarkView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
