/*
 * Holds typed references to the four views of the widget_detect_result layout through view
 * binding. inflate builds the layout with attaching off, adds it to the parent only if asked, and
 * passes the root to bind. bind looks up each view by id in order and throws a
 * NullPointerException that names the first id it cannot find. The root must be a RelativeLayout,
 * because it is cast when the instance is built.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;

public final class WidgetDetectResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDashLine;

  @NonNull
  public final TextView tvLhDetectResult;

  @NonNull
  public final TextView tvLhResult;

  @NonNull
  public final TextView tvLhValue;

  private WidgetDetectResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDashLine,
      @NonNull TextView tvLhDetectResult, @NonNull TextView tvLhResult,
      @NonNull TextView tvLhValue) {
    this.rootView = rootView;
    this.ivDashLine = ivDashLine;
    this.tvLhDetectResult = tvLhDetectResult;
    this.tvLhResult = tvLhResult;
    this.tvLhValue = tvLhValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDetectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDetectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so bind
    // always gets this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.widget_detect_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDetectResultBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A break from this block skips the return and leaves id set to the view that was not found.
    missingId: {
      id = R.id.iv_dash_line;
      ImageView ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.tv_lh_detect_result;
      TextView tvLhDetectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLhDetectResult == null) {
        break missingId;
      }

      id = R.id.tv_lh_result;
      TextView tvLhResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLhResult == null) {
        break missingId;
      }

      id = R.id.tv_lh_value;
      TextView tvLhValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLhValue == null) {
        break missingId;
      }

      // Runs only if all four lookups succeed; the cast fails if the layout's root is some other
      // type.
      return new WidgetDetectResultBinding((RelativeLayout) rootView, ivDashLine,
          tvLhDetectResult, tvLhResult, tvLhValue);
    }
    // Example: if iv_dash_line and tv_lh_detect_result are present but tv_lh_result is missing,
    // the message names tv_lh_result, and tv_lh_value is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
