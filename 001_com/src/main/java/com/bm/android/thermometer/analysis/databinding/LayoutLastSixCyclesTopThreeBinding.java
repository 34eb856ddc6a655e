/*
 * Binds the top-three layout of the last-six-cycles analysis. inflate builds
 * R.layout.layout_last_six_cycles_top_three, and bind finds a symptom icon and two text views
 * under the LinearLayout root. It uses the same child ids as the row item binding but has no
 * divider and has a different root type. The first missing child aborts bind with a
 * NullPointerException naming it.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class LayoutLastSixCyclesTopThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSymptom;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvTimes;

  /**
   * Private; every view reaching it has passed bind's null checks.
   */
  private LayoutLastSixCyclesTopThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSymptom, @NonNull TextView tvSymptom, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivSymptom = ivSymptom;
    this.tvSymptom = tvSymptom;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastSixCyclesTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastSixCyclesTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout's own top view rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_last_six_cycles_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastSixCyclesTopThreeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the one throw below while id still holds
    // the failing id.
    missingId: {
      id = R.id.iv_symptom;
      ImageView ivSymptom = ViewBindings.findChildViewById(rootView, id);
      if (ivSymptom == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      TextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Requires a LinearLayout root, unlike the RelativeLayout root of the item binding.
      return new LayoutLastSixCyclesTopThreeBinding((LinearLayout) rootView, ivSymptom, tvSymptom,
          tvTimes);
    }
    // For example, if only tv_times is absent, id is R.id.tv_times and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
