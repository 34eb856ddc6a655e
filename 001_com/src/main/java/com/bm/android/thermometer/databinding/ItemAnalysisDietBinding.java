/*
 * Binds item_analysis_diet, a LinearLayout root with a divider view, an inner LinearLayout and two
 * TextViews. bind finds the four children in order and throws a NullPointerException naming the
 * first absent id. Otherwise it casts the root and builds the binding that the inflate overloads
 * return.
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

public final class ItemAnalysisDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  /**
   * Found at the ll_real_content id; a view of another type there throws ClassCastException when
   * it is assigned in bind.
   */
  @NonNull
  public final LinearLayout llRealContent;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTime;

  private ItemAnalysisDietBinding(@NonNull LinearLayout rootView, @NonNull View dividerBottom,
      @NonNull LinearLayout llRealContent, @NonNull TextView tvPeriod, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.llRealContent = llRealContent;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; attaching by addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_analysis_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisDietBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so an error always names the earliest missing id:
      // divider_bottom before ll_real_content, then tv_period, then tv_time.
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ll_real_content;
      LinearLayout llRealContent = ViewBindings.findChildViewById(rootView, id);
      if (llRealContent == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAnalysisDietBinding((LinearLayout) rootView, dividerBottom, llRealContent,
          tvPeriod, tvTime);
    }
    // Runs only after a break, because a successful lookup returns above, so the message always
    // names an id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
