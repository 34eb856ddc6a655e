/*
 * Binds layout_medical_history, whose RelativeLayout root holds one TextView, tv_medical_history.
 * The inflate overloads inflate the view unattached, add it to the parent on request, and pass the
 * root to bind, which finds the text view or throws with the missing resource name.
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

public final class LayoutMedicalHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMedicalHistory;

  private LayoutMedicalHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMedicalHistory) {
    this.rootView = rootView;
    this.tvMedicalHistory = tvMedicalHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than the parent. The
    // explicit addView then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block and skips the return, so the exception is the only
    // other outcome.
    missingId: {
      id = R.id.tv_medical_history;
      TextView tvMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalHistory == null) {
        break missingId;
      }

      // The cast assumes the root element of layout_medical_history is a RelativeLayout.
      return new LayoutMedicalHistoryBinding((RelativeLayout) rootView, tvMedicalHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
