/*
 * View binding for the alert_title layout, a RelativeLayout title bar with cancel and confirm text
 * views, a help ImageViewButton and a title text view. inflate() builds the layout detached and
 * hands its root to bind(). bind() fetches alert_cancel, alert_confirm, alert_help and alert_title
 * in order and throws, naming the first one it cannot find.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

public final class AlertTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertCancel;

  @NonNull
  public final TextView alertConfirm;

  @NonNull
  public final ImageViewButton alertHelp;

  @NonNull
  public final TextView alertTitle;

  private AlertTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertCancel,
      @NonNull TextView alertConfirm, @NonNull ImageViewButton alertHelp,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertCancel = alertCancel;
    this.alertConfirm = alertConfirm;
    this.alertHelp = alertHelp;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root; the optional
    // parent is then joined through addView.
    View root = inflater.inflate(R.layout.alert_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Labelled so each missing-view check can break out of the single-pass loop with id still
    // naming that view.
    missingId:
    do {
      id = R.id.alert_cancel;
      TextView alertCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertCancel == null) {
        break missingId;
      }

      id = R.id.alert_confirm;
      TextView alertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirm == null) {
        break missingId;
      }

      id = R.id.alert_help;
      // alert_help must resolve to an ImageViewButton; any other view class under that id makes
      // the generic cast throw.
      ImageViewButton alertHelp = ViewBindings.findChildViewById(rootView, id);
      if (alertHelp == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      return new AlertTitleBinding((RelativeLayout) rootView, alertCancel, alertConfirm, alertHelp,
          alertTitle);
    } while (false);
    // If both confirm and help are missing, only alert_confirm is reported, because the search
    // stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
