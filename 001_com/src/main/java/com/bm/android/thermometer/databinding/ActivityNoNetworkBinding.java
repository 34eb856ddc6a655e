/*
 * Gives typed access to the activity_no_network layout's root LinearLayout and its two buttons.
 * inflate builds the root and passes it to bind, which finds btn_no_net and then btn_setting by id
 * and throws a NullPointerException naming whichever is missing first.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ActivityNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNoNet;

  @NonNull
  public final Button btnSetting;

  private ActivityNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button btnNoNet,
      @NonNull Button btnSetting) {
    this.rootView = rootView;
    this.btnNoNet = btnNoNet;
    this.btnSetting = btnSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoNetworkBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      // If btn_no_net is missing the search stops here and the message names it, even when
      // btn_setting is missing as well.
      id = R.id.btn_no_net;
      Button btnNoNet = ViewBindings.findChildViewById(rootView, id);
      if (btnNoNet == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // Reached only when both buttons were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityNoNetworkBinding((LinearLayout) rootView, btnNoNet, btnSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
