/*
 * Binds layout_body_guidance_legend, whose single required child is tv_no_record under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up that child and
 * either returns the wrapper or throws.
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

public final class LayoutBodyGuidanceLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoRecord;

  private LayoutBodyGuidanceLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyGuidanceLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyGuidanceLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_body_guidance_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyGuidanceLegendBinding bind(@NonNull View rootView) {
    // With just one child to find, the check is inline rather than a labeled block, and the
    // failure message is built the same way.
    int id = R.id.tv_no_record;
    TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
    if (tvNoRecord == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a LinearLayout; otherwise
    // ClassCastException is thrown here.
    return new LayoutBodyGuidanceLegendBinding((LinearLayout) rootView, tvNoRecord);
  }
}
