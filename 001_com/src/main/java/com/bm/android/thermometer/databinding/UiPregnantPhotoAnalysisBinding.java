/*
 * Binds a LinearLayout-rooted layout to a divider text, a photo, a time text and the root itself.
 * inflate builds the layout detached, optionally adds it to the parent, and hands the layout root
 * to bind. bind looks up the three children in order and fails with a NullPointerException naming
 * the first id it cannot find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiPregnantPhotoAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dividerBottom;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Holds the root view itself, so llContent and getRoot() refer to the same object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTime;

  private UiPregnantPhotoAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dividerBottom, @NonNull ImageView ivPhoto, @NonNull LinearLayout llContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.ivPhoto = ivPhoto;
    this.llContent = llContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPregnantPhotoAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPregnantPhotoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout itself and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.ui_pregnant_photo_analysis, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPregnantPhotoAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view that failed.
      id = R.id.divider_bottom;
      TextView dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // There is no lookup here: the root doubles as llContent, so this step cannot fail, although
      // the cast requires a LinearLayout root.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all three children are found.
      return new UiPregnantPhotoAnalysisBinding((LinearLayout) rootView, dividerBottom, ivPhoto,
          llContent, tvTime);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
