/*
 * Binds the recent-item layout with plain view binding rather than data binding. inflate builds
 * ui_home_recent_item and attaches it if asked, then bind looks up each required child by id and
 * returns a holder of final references. The first id that cannot be found ends the lookups and is
 * reported in a NullPointerException that names its resource. The root LinearLayout is exposed
 * both through getRoot and as llContent.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;

public final class UiHomeRecentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlCurve;

  @NonNull
  public final TextView tvCurve;

  @NonNull
  public final PoppinsBoldTextView tvTitle;

  /**
   * The constructor is private, so bind is the only path and an instance exists only after every
   * lookup has succeeded.
   */
  private UiHomeRecentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlCurve,
      @NonNull TextView tvCurve, @NonNull PoppinsBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.llContent = llContent;
    this.rlCurve = rlCurve;
    this.tvCurve = tvCurve;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomeRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomeRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item's own root rather than the
    // parent, which bind needs. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_home_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomeRecentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. id always holds the id being
    // looked up, so after a break it names exactly the missing view.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // llContent is the root itself, cast rather than looked up, so a root that is not a
      // LinearLayout fails with a ClassCastException instead of the missing-id error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_curve;
      RelativeLayout rlCurve = ViewBindings.findChildViewById(rootView, id);
      if (rlCurve == null) {
        break missingId;
      }

      id = R.id.tv_curve;
      TextView tvCurve = ViewBindings.findChildViewById(rootView, id);
      if (tvCurve == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PoppinsBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiHomeRecentItemBinding((LinearLayout) rootView, ivError, llContent, rlCurve,
          tvCurve, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <pkg>:id/tv_curve".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
