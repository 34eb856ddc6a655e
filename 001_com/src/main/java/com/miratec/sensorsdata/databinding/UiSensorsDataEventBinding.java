/*
 * Binds one row of the event list: a constraint layout holding the event name and time text views.
 * Inflation always produces a detached root, which is optionally added to the parent and then
 * passed to bind. bind resolves both text views by ID and fails with the name of the first missing
 * one.
 */
package com.miratec.sensorsdata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.sensorsdata.R;

public final class UiSensorsDataEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvTime;

  private UiSensorsDataEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEventName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvEventName = tvEventName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSensorsDataEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSensorsDataEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root, not the parent, which bind needs to
    // find the children and cast the root.
    View root = inflater.inflate(R.layout.ui_sensors_data_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSensorsDataEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so a break carries the failing ID out of the block; if
    // tvEventName is missing, tvTime is never searched.
    missingId: {
      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new UiSensorsDataEventBinding((ConstraintLayout) rootView, tvEventName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
