/*
 * Gives typed access to the four text views of the item_analysis_menstrual_item layout, whose root
 * is a RelativeLayout. inflate creates the tree and passes it to bind. bind finds each view by id
 * under the root. It either returns a binding that holds them all or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemAnalysisMenstrualItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, once each of the four lookups has succeeded.
   */
  private ItemAnalysisMenstrualItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPeriod, @NonNull TextView tvStatus, @NonNull TextView tvStatus1,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvPeriod = tvPeriod;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisMenstrualItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: there is no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisMenstrualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here; attaching happens below, and only when asked.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_analysis_menstrual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisMenstrualItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Checks run in the order tv_period, tv_status, tv_status1, tv_time. The first null breaks out
    // with id still set to that view, so only one missing view is reported per failure.
    missingId: {
      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAnalysisMenstrualItemBinding((RelativeLayout) rootView, tvPeriod, tvStatus,
          tvStatus1, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
