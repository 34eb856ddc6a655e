/*
 * Binds the ui_item_period_alter layout, whose root is a RelativeLayout. bind looks up rb_selected
 * as a CheckBox and tv_duration and tv_time as TextViews, in that order. It wraps them only when
 * all three are found, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class UiItemPeriodAlterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox rbSelected;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all three lookups are non-null.
   */
  private UiItemPeriodAlterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox rbSelected,
      @NonNull TextView tvDuration, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rbSelected = rbSelected;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemPeriodAlterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemPeriodAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params. Actual attaching is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_item_period_alter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemPeriodAlterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups stop at the first missing view. For example, a tree lacking tv_duration and
      // tv_time reports only tv_duration.
      id = R.id.rb_selected;
      CheckBox rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass. A root of another type
      // with every child present fails here with ClassCastException.
      return new UiItemPeriodAlterBinding((RelativeLayout) rootView, rbSelected, tvDuration,
          tvTime);
    }
    // id is whichever of the three ids was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
