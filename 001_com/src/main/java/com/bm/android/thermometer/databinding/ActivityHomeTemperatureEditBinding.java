/*
 * Gives typed access to the views of the activity_home_temperature_edit layout: a RelativeLayout
 * root with a DigitInputView, a DigitKeyBoard, a confirm button, an abnormal checkbox, a cancel
 * icon, a title row and divider and tip texts. inflate hands the inflated root to bind. bind
 * checks nine child ids in a fixed order and uses the root as container. The instance exists only
 * if all of them are found, so each of the ten public fields is non-null.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;

public final class ActivityHomeTemperatureEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final CheckBox cbAbnormal;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DigitKeyBoard digitKeyboard;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final DigitInputView temperatureInput;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvInvalidTempTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; only bind calls it, once all nine lookups have returned views.
   */
  private ActivityHomeTemperatureEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPositive, @NonNull CheckBox cbAbnormal, @NonNull RelativeLayout container,
      @NonNull DigitKeyBoard digitKeyboard, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llTitle, @NonNull DigitInputView temperatureInput,
      @NonNull TextView tvDivider, @NonNull TextView tvInvalidTempTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.cbAbnormal = cbAbnormal;
    this.container = container;
    this.digitKeyboard = digitKeyboard;
    this.ivCancel = ivCancel;
    this.llTitle = llTitle;
    this.temperatureInput = temperatureInput;
    this.tvDivider = tvDivider;
    this.tvInvalidTempTip = tvInvalidTempTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTemperatureEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams are built for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTemperatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes LayoutParams because attachToRoot is false. The manual addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_temperature_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTemperatureEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it names the first view not found. If
    // tv_divider were the only one absent, the message would name tv_divider after six successful
    // lookups.
    missingId: {
      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cb_abnormal;
      CheckBox cbAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (cbAbnormal == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail and leaves id unchanged.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.digit_keyboard;
      DigitKeyBoard digitKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (digitKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.temperature_input;
      // The assignment fixes the lookup's type, so a temperature_input view of another class
      // causes a ClassCastException.
      DigitInputView temperatureInput = ViewBindings.findChildViewById(rootView, id);
      if (temperatureInput == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_invalid_temp_tip;
      TextView tvInvalidTempTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidTempTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and it is passed twice: as the root and as container.
      return new ActivityHomeTemperatureEditBinding((RelativeLayout) rootView, btnPositive,
          cbAbnormal, container, digitKeyboard, ivCancel, llTitle, temperatureInput, tvDivider,
          tvInvalidTempTip, tvTitle);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
