/*
 * Binds the item_history_symptoms layout, a RelativeLayout root, to six children: a nested
 * RelativeLayout button, a plain background view, two images and two texts. inflate builds the
 * views and hands the root to bind. bind resolves the children by ID in field order and returns a
 * binding only if all are present; otherwise it throws for the first missing one.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class ItemHistorySymptomsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested under the root, distinct from rootView, which is returned by getRoot.
   */
  @NonNull
  public final RelativeLayout btnSymptom;

  @NonNull
  public final View iconBg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemHistorySymptomsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSymptom, @NonNull View iconBg, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSymptom = btnSymptom;
    this.iconBg = iconBg;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout params; attaching happens below
    // and requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySymptomsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    // Six checks run btn_symptom, icon_bg, iv_arrow, iv_icon, tv_count, tv_name. If btn_symptom
    // and icon_bg are found but iv_arrow is not, id is R.id.iv_arrow at the break, and the last
    // three are never looked up.
    missingId: {
      id = R.id.btn_symptom;
      // The variable is typed RelativeLayout, so a btn_symptom of another view class causes
      // ClassCastException instead of the missing-view error.
      RelativeLayout btnSymptom = ViewBindings.findChildViewById(rootView, id);
      if (btnSymptom == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      View iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemHistorySymptomsBinding((RelativeLayout) rootView, btnSymptom, iconBg, ivArrow,
          ivIcon, tvCount, tvName);
    }
    // The exception text carries the resource name of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
