/*
 * Binds the ui_image_with_des layout, whose ConstraintLayout root holds a RoundImageView and two
 * TextViews, to final fields that callers read directly. The inflate overloads build the tree and
 * pass it to bind. bind resolves image, tv_week_num and tv_weeks in that order, and only after all
 * three are found does it construct the object through the private constructor.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public final class UiImageWithDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvWeekNum;

  @NonNull
  public final TextView tvWeeks;

  private UiImageWithDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView tvWeekNum, @NonNull TextView tvWeeks) {
    this.rootView = rootView;
    this.image = image;
    this.tvWeekNum = tvWeekNum;
    this.tvWeeks = tvWeeks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiImageWithDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiImageWithDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_image_with_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiImageWithDesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    missingId: {
      // id always holds the most recently requested id, so after a break it identifies exactly the
      // view that was not found. For example, if tv_weeks alone is missing, the first two lookups
      // succeed and the message names tv_weeks.
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_week_num;
      TextView tvWeekNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNum == null) {
        break missingId;
      }

      id = R.id.tv_weeks;
      TextView tvWeeks = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeks == null) {
        break missingId;
      }

      return new UiImageWithDesBinding((ConstraintLayout) rootView, image, tvWeekNum, tvWeeks);
    }
    // getResourceName turns the numeric id into its full package:id/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
