/*
 * Wraps the analysis tips dialog layout: a close image and two text views under a ConstraintLayout
 * root. inflate builds the tree from the layout resource and passes it to bind. bind checks the
 * close image first, then the action text, then the sub text, and returns a binding only if all
 * three are present. Each field is final, so a binding object, once built, always points at the
 * same views.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogAnalysisTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnalysisDialogClose;

  @NonNull
  public final TextView tvAnalysisDialogAction;

  @NonNull
  public final TextView tvAnalysisDialogSub;

  /**
   * The constructor is private, so bind is the only path to an instance and its null checks have
   * always run before one is made.
   */
  private DialogAnalysisTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnalysisDialogClose, @NonNull TextView tvAnalysisDialogAction,
      @NonNull TextView tvAnalysisDialogSub) {
    this.rootView = rootView;
    this.ivAnalysisDialogClose = ivAnalysisDialogClose;
    this.tvAnalysisDialogAction = tvAnalysisDialogAction;
    this.tvAnalysisDialogSub = tvAnalysisDialogSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnalysisTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnalysisTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to get layout params. Attaching is done by hand
    // below, so the inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_analysis_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalysisTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_analysis_dialog_close;
      ImageView ivAnalysisDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_analysis_dialog_action;
      TextView tvAnalysisDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisDialogAction == null) {
        break missingId;
      }

      id = R.id.tv_analysis_dialog_sub;
      TextView tvAnalysisDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisDialogSub == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown.
      return new DialogAnalysisTipsBinding((ConstraintLayout) rootView, ivAnalysisDialogClose,
          tvAnalysisDialogAction, tvAnalysisDialogSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
