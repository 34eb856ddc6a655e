/*
 * Binds layout_test_paper_guidance_legend, a LinearLayout root with the tv_has_record and
 * tv_no_record text views; inflate delegates to bind, which needs both views present or throws
 * naming the missing one.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestPaperGuidanceLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; the root is attached by hand afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_test_paper_guidance_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestPaperGuidanceLegendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // tv_has_record is checked first, so if both views are missing the error names tv_has_record.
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

      // Both lookups succeeded here; the root is cast, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutTestPaperGuidanceLegendBinding((LinearLayout) rootView, tvHasRecord,
          tvNoRecord);
    }
    // getResourceName turns the kept id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
