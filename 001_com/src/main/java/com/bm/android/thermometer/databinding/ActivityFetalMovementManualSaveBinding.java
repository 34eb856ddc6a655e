/*
 * Binds the activity_fetal_movement_manual_save layout, a FrameLayout root with a fetal movement
 * record view and a title bar. inflate creates the tree and calls bind, which finds
 * fetal_movement_record and then title_bar by ID. bind builds the binding only if both are present
 * and reports the first absent ID in a NullPointerException. Its views match the auto-save
 * layout's binding, except that it has no lasting-time text.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.quickening.FetalMovementRecordView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityFetalMovementManualSaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FetalMovementRecordView fetalMovementRecord;

  @NonNull
  public final TitleBar titleBar;

  private ActivityFetalMovementManualSaveBinding(@NonNull FrameLayout rootView,
      @NonNull FetalMovementRecordView fetalMovementRecord, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fetalMovementRecord = fetalMovementRecord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetalMovementManualSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetalMovementManualSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the addView below adds the root at most once; a null parent there
    // would throw.
    View root = inflater.inflate(R.layout.activity_fetal_movement_manual_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetalMovementManualSaveBinding bind(@NonNull View rootView) {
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

      return new ActivityFetalMovementManualSaveBinding((FrameLayout) rootView, fetalMovementRecord,
          titleBar);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
