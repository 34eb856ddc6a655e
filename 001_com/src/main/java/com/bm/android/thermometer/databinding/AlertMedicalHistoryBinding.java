/*
 * Binds the alert_medical_history layout, a LinearLayout root holding one FlowTagLayout, to a
 * typed field. The inflate overloads create the root and pass it to bind. bind returns a binding
 * when flow_layout is found and throws with that id's resource name when it is not.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;

public final class AlertMedicalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout flowLayout;

  /**
   * Private, so flowLayout is always a view that bind actually found.
   */
  private AlertMedicalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but no attaching, so the layout's own root is
    // what bind receives; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMedicalHistoryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.flow_layout;
      FlowTagLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AlertMedicalHistoryBinding((LinearLayout) rootView, flowLayout);
    }
    // With one lookup, the failing id here can only be flow_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
