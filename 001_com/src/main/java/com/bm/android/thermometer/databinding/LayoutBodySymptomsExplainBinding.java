/*
 * Gives typed access to the body-symptoms explanation layout: an AnalysisExplainView and a
 * TextView under a LinearLayout root. inflate creates the layout and passes its root to bind,
 * which looks up both views by ID and returns them in one binding. If either view is missing, bind
 * throws and names the first absent ID.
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
import com.bm.android.thermometer.module.analyze.widgets.AnalysisExplainView;

public final class LayoutBodySymptomsExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup returns this declared type, so a view with this ID whose class is not
   * AnalysisExplainView makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final AnalysisExplainView analysisBodySymptoms;

  @NonNull
  public final TextView tvBodySymptoms;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private LayoutBodySymptomsExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AnalysisExplainView analysisBodySymptoms, @NonNull TextView tvBodySymptoms) {
    this.rootView = rootView;
    this.analysisBodySymptoms = analysisBodySymptoms;
    this.tvBodySymptoms = tvBodySymptoms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodySymptomsExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place the root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodySymptomsExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent is honoured by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_body_symptoms_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodySymptomsExplainBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so on a miss it names the missing one.
    int id;
    missingId: {
      // The AnalysisExplainView is checked first, so if both IDs are missing the exception names
      // analysis_body_symptoms.
      id = R.id.analysis_body_symptoms;
      AnalysisExplainView analysisBodySymptoms = ViewBindings.findChildViewById(rootView, id);
      if (analysisBodySymptoms == null) {
        break missingId;
      }

      id = R.id.tv_body_symptoms;
      TextView tvBodySymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySymptoms == null) {
        break missingId;
      }

      // Casts the root without a check; a non-LinearLayout root throws ClassCastException here.
      return new LayoutBodySymptomsExplainBinding((LinearLayout) rootView, analysisBodySymptoms,
          tvBodySymptoms);
    }
    // Builds the message from the resource name of the ID that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
