/*
 * Binds the views of the layout_pms_compare layout to typed fields so callers can reach them
 * without repeated lookups. The inflate overloads load the layout and hand its root to bind. bind
 * looks up each of nine required child views by id and either builds the binding or throws. Every
 * field is set once in the private constructor and is final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class LayoutPmsCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSymptom;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llProgressOther;

  @NonNull
  public final LinearLayout llProgressYour;

  @NonNull
  public final TextView progressOther;

  @NonNull
  public final TextView progressYour;

  @NonNull
  public final TextView tvProgressOther;

  @NonNull
  public final TextView tvProgressYour;

  @NonNull
  public final TextView tvSymptom;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * views is null.
   */
  private LayoutPmsCompareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSymptom,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llProgressOther,
      @NonNull LinearLayout llProgressYour, @NonNull TextView progressOther,
      @NonNull TextView progressYour, @NonNull TextView tvProgressOther,
      @NonNull TextView tvProgressYour, @NonNull TextView tvSymptom) {
    this.rootView = rootView;
    this.ivSymptom = ivSymptom;
    this.llProgress = llProgress;
    this.llProgressOther = llProgressOther;
    this.llProgressYour = llProgressYour;
    this.progressOther = progressOther;
    this.progressYour = progressYour;
    this.tvProgressOther = tvProgressOther;
    this.tvProgressYour = tvProgressYour;
    this.tvSymptom = tvSymptom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPmsCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes get no container to apply
    // to, and it stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPmsCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for
    // that parent type while the root stays detached. Attaching is done by hand below so that the
    // binding always wraps the layout root rather than the parent. When attachToParent is true a
    // non-null parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_pms_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPmsCompareBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a break it still names the first
    // view that was not found.
    int id;
    // Each lookup leaves the labelled block on the first null, and reaching the return means all
    // nine views were found. For example, if ll_progress_other is absent, the lookups stop there
    // with id set to R.id.ll_progress_other, and the later ids are never checked.
    missingId: {
      id = R.id.iv_symptom;
      ImageView ivSymptom = ViewBindings.findChildViewById(rootView, id);
      if (ivSymptom == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_progress_other;
      LinearLayout llProgressOther = ViewBindings.findChildViewById(rootView, id);
      if (llProgressOther == null) {
        break missingId;
      }

      id = R.id.ll_progress_your;
      LinearLayout llProgressYour = ViewBindings.findChildViewById(rootView, id);
      if (llProgressYour == null) {
        break missingId;
      }

      id = R.id.progress_other;
      TextView progressOther = ViewBindings.findChildViewById(rootView, id);
      if (progressOther == null) {
        break missingId;
      }

      id = R.id.progress_your;
      TextView progressYour = ViewBindings.findChildViewById(rootView, id);
      if (progressYour == null) {
        break missingId;
      }

      id = R.id.tv_progress_other;
      TextView tvProgressOther = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOther == null) {
        break missingId;
      }

      id = R.id.tv_progress_your;
      TextView tvProgressYour = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressYour == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      TextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even after
      // all nine children were found.
      return new LayoutPmsCompareBinding((RelativeLayout) rootView, ivSymptom, llProgress,
          llProgressOther, llProgressYour, progressOther, progressYour, tvProgressOther,
          tvProgressYour, tvSymptom);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
