/*
 * Binds layout_test_paper_guidance_legend, whose LinearLayout root holds two TextViews found by
 * the ids tv_has_record and tv_no_record. inflate builds the tree and passes it to bind. bind
 * resolves both views and either returns a binding holding them or throws a NullPointerException
 * naming the first absent id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutTestPaperGuidanceLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHasRecord;

  @NonNull
  public final TextView tvNoRecord;

  private LayoutTestPaperGuidanceLegendBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTestPaperGuidanceLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestPaperGuidanceLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters. Attaching happens through addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_test_paper_guidance_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestPaperGuidanceLegendBinding bind(@NonNull View rootView) {
    int id;
    // tv_has_record is looked up first, so it is the id reported when both views are missing.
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

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutTestPaperGuidanceLegendBinding((LinearLayout) rootView, tvHasRecord,
          tvNoRecord);
    }
    // getResourceName converts the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
