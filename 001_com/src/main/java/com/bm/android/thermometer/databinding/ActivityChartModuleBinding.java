/*
 * Binds the activity_chart_module layout, whose FrameLayout root holds a FragmentContainerView and
 * an ImageViewButton. inflate builds the tree and delegates to bind. bind looks up both views by
 * id, chart_container first, and throws naming the first missing one; otherwise it returns a
 * binding with both fields set.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

public final class ActivityChartModuleBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Only exposed here; the binding adds no fragment to this container.
   */
  public final FragmentContainerView chartContainer;

  public final ImageViewButton ivBack;

  private ActivityChartModuleBinding(FrameLayout rootView,
      FragmentContainerView chartContainer, ImageViewButton ivBack) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.ivBack = ivBack;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityChartModuleBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityChartModuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned View is this layout's root; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.activity_chart_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChartModuleBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.chart_container;
      FragmentContainerView chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      // If chart_container was already missing, this lookup never runs, so the error names
      // chart_container.
      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout; a layout with another root type fails here.
      return new ActivityChartModuleBinding((FrameLayout) rootView, chartContainer, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
