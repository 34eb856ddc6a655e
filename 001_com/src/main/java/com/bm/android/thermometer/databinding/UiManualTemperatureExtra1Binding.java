/*
 * Binds the ui_manual_temperature_extra1 layout to typed fields. inflate creates the view tree,
 * and bind resolves four required children under a LinearLayout root: the cb_abnormal CheckBox,
 * the ll_tip LinearLayout, the temperature_input DigitInputView and the tv_abnormal DashTextView.
 * Either every field is filled or bind throws, so code holding an instance can read each field
 * without null checks.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.sys.widgets.text.DashTextView;

public final class UiManualTemperatureExtra1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAbnormal;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Typed as DigitInputView; a temperature_input element of an unrelated class would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DigitInputView temperatureInput;

  @NonNull
  public final DashTextView tvAbnormal;

  private UiManualTemperatureExtra1Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAbnormal, @NonNull LinearLayout llTip,
      @NonNull DigitInputView temperatureInput, @NonNull DashTextView tvAbnormal) {
    this.rootView = rootView;
    this.cbAbnormal = cbAbnormal;
    this.llTip = llTip;
    this.temperatureInput = temperatureInput;
    this.tvAbnormal = tvAbnormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiManualTemperatureExtra1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its layout
    // attributes; a caller adding the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiManualTemperatureExtra1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_manual_temperature_extra1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiManualTemperatureExtra1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.cb_abnormal;
      // Order is cb_abnormal, ll_tip, temperature_input, tv_abnormal; with ll_tip and tv_abnormal
      // both absent, only ll_tip appears in the error.
      CheckBox cbAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (cbAbnormal == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.temperature_input;
      DigitInputView temperatureInput = ViewBindings.findChildViewById(rootView, id);
      if (temperatureInput == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      DashTextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      return new UiManualTemperatureExtra1Binding((LinearLayout) rootView, cbAbnormal, llTip,
          temperatureInput, tvAbnormal);
    }
    // Example: if only tv_abnormal is missing, id equals R.id.tv_abnormal here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
