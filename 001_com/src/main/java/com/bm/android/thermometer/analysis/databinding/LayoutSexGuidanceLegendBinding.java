/*
 * Binds the layout_sex_guidance_legend layout, a LinearLayout holding two TextViews, to typed
 * final fields. inflate loads the layout and passes its root to bind. bind finds tv_has_record and
 * then tv_no_record by id, throwing on the first that is absent.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class LayoutSexGuidanceLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHasRecord;

  @NonNull
  public final TextView tvNoRecord;

  private LayoutSexGuidanceLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHasRecord, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.tvHasRecord = tvHasRecord;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSexGuidanceLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSexGuidanceLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. Otherwise the parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_sex_guidance_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSexGuidanceLegendBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only tv_has_record is named, since the first null breaks out
    // before tv_no_record is looked up.
    missingId: {
      id = R.id.tv_has_record;
      TextView tvHasRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHasRecord == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSexGuidanceLegendBinding((LinearLayout) rootView, tvHasRecord, tvNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
