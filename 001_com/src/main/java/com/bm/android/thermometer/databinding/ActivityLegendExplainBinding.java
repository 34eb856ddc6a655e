/*
 * Binds the legend-explanation layout, a LinearLayout root with three LegendExplainView children,
 * and carries no observable variables. inflate always inflates detached and adds the root to the
 * parent itself only when asked to. Both paths then go through bind, which looks up each child by
 * id and throws as soon as one is absent.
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
import com.bm.android.thermometer.module.calendar.widgets.LegendExplainView;

public final class ActivityLegendExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegendExplainView lev;

  @NonNull
  public final LegendExplainView levFertileWindow;

  @NonNull
  public final LegendExplainView levPeriod;

  private ActivityLegendExplainBinding(@NonNull LinearLayout rootView,
      @NonNull LegendExplainView lev, @NonNull LegendExplainView levFertileWindow,
      @NonNull LegendExplainView levPeriod) {
    this.rootView = rootView;
    this.lev = lev;
    this.levFertileWindow = levFertileWindow;
    this.levPeriod = levPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegendExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegendExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflated root the returned view. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_legend_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegendExplainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break reports exactly which view is
    // missing.
    missingId: {
      id = R.id.lev;
      LegendExplainView lev = ViewBindings.findChildViewById(rootView, id);
      if (lev == null) {
        break missingId;
      }

      id = R.id.lev_fertile_window;
      LegendExplainView levFertileWindow = ViewBindings.findChildViewById(rootView, id);
      if (levFertileWindow == null) {
        break missingId;
      }

      id = R.id.lev_period;
      LegendExplainView levPeriod = ViewBindings.findChildViewById(rootView, id);
      if (levPeriod == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLegendExplainBinding((LinearLayout) rootView, lev, levFertileWindow,
          levPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if lev_period is absent, the message ends with that resource's full name, such as
    // one ending in id/lev_period.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
