/*
 * Binds the dialog_curve_mode_note layout, whose root is a ScrollView holding two title text views
 * and two content text views. Both inflate overloads read the layout and pass the root to bind,
 * and the longer one attaches it to a parent when asked. bind looks up the four text views by id
 * in a fixed order and, once all are present, builds the holder. The first absent id ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogCurveModeNoteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvEvaluateModeContent;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvOptContent;

  @NonNull
  public final TextView tvOptTitle;

  private DialogCurveModeNoteBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvEvaluateModeContent, @NonNull TextView tvEvaluateTitle,
      @NonNull TextView tvOptContent, @NonNull TextView tvOptTitle) {
    this.rootView = rootView;
    this.tvEvaluateModeContent = tvEvaluateModeContent;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvOptContent = tvOptContent;
    this.tvOptTitle = tvOptTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurveModeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurveModeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the ScrollView root layout params while leaving
    // attachment to the conditional below. That conditional throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_curve_mode_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurveModeNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The evaluate content is checked before its title, then the opt content before its title.
      // With both titles missing, tv_evaluate_title is the one named.
      id = R.id.tv_evaluate_mode_content;
      TextView tvEvaluateModeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateModeContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      TextView tvEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_opt_content;
      TextView tvOptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptContent == null) {
        break missingId;
      }

      id = R.id.tv_opt_title;
      TextView tvOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; otherwise it throws
      // ClassCastException.
      return new DialogCurveModeNoteBinding((ScrollView) rootView, tvEvaluateModeContent,
          tvEvaluateTitle, tvOptContent, tvOptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
