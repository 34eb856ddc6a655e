/*
 * Binds the activity_fetal_movement_auto_save layout: a fetal movement record view, a title bar
 * and a lasting-time text inside a FrameLayout root. Both inflate paths end in bind, which checks
 * fetal_movement_record, then title_bar, then tv_lasting_time. It builds the binding only when all
 * three are found. The first ID without a matching child is named in a NullPointerException, and
 * the IDs after it are not checked.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.quickening.FetalMovementRecordView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityFetalMovementAutoSaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FetalMovementRecordView fetalMovementRecord;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLastingTime;

  private ActivityFetalMovementAutoSaveBinding(@NonNull FrameLayout rootView,
      @NonNull FetalMovementRecordView fetalMovementRecord, @NonNull TitleBar titleBar,
      @NonNull TextView tvLastingTime) {
    this.rootView = rootView;
    this.fetalMovementRecord = fetalMovementRecord;
    this.titleBar = titleBar;
    this.tvLastingTime = tvLastingTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetalMovementAutoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetalMovementAutoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true; the root is added below, so the parent
    // receives it once.
    View root = inflater.inflate(R.layout.activity_fetal_movement_auto_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetalMovementAutoSaveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.fetal_movement_record;
      FetalMovementRecordView fetalMovementRecord = ViewBindings.findChildViewById(rootView, id);
      if (fetalMovementRecord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_lasting_time;
      TextView tvLastingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastingTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the type getRoot returns.
      return new ActivityFetalMovementAutoSaveBinding((FrameLayout) rootView, fetalMovementRecord,
          titleBar, tvLastingTime);
    }
    // If, for example, tv_lasting_time is absent but the first two views are present, id here is
    // tv_lasting_time and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
