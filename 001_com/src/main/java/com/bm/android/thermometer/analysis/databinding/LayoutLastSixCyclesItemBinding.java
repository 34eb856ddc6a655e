/*
 * Binds one row of the last-six-cycles layout. inflate builds
 * R.layout.layout_last_six_cycles_item, and bind collects a divider, a symptom icon and two text
 * views under a RelativeLayout root. The three-argument inflate with a parent lets the row take
 * layout params from its container. bind alone can also wrap a row that is already inflated.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class LayoutLastSixCyclesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout uses for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSymptom;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvTimes;

  /**
   * Called only from bind once all four children are confirmed non-null.
   */
  private LayoutLastSixCyclesItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivSymptom, @NonNull TextView tvSymptom, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSymptom = ivSymptom;
    this.tvSymptom = tvSymptom;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns a RelativeLayout, unlike the LinearLayout roots of the other item bindings in this
    // package.
    return rootView;
  }

  @NonNull
  public static LayoutLastSixCyclesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastSixCyclesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the row is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_last_six_cycles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastSixCyclesItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break exits here with id naming that view, so the constructor is
    // never reached.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      // The cast needs the row root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new LayoutLastSixCyclesItemBinding((RelativeLayout) rootView, divider, ivSymptom,
          tvSymptom, tvTimes);
    }
    // For example, a missing divider reports the resource name for R.id.divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
