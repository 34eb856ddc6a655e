/*
 * Gives typed access to the views of the activity_home_manaul_temperature layout, whose root is a
 * RelativeLayout holding a DigitInputView, a DigitKeyBoard, a confirm button, an abnormal-reading
 * checkbox, close icons, title and tip texts and a ScrollView. The inflate overloads inflate that
 * layout and pass the root to bind. bind resolves thirteen child ids in a fixed order and reuses
 * the root itself as container. A missing id ends binding with a NullPointerException that names
 * it, so a built instance always has all fourteen public fields set.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;

public final class ActivityHomeManaulTemperatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final CheckBox cbAbnormal;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DigitKeyBoard digitKeyboard;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCloseLeftTop;

  @NonNull
  public final LinearLayout llAbnormal;

  @NonNull
  public final LinearLayout llRecordBbt;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DigitInputView temperatureInput;

  @NonNull
  public final TextView tvInvalidTempTip;

  @NonNull
  public final TextView tvRecordBbt;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; the only caller is bind, after every lookup below has succeeded.
   */
  private ActivityHomeManaulTemperatureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPositive, @NonNull CheckBox cbAbnormal, @NonNull RelativeLayout container,
      @NonNull DigitKeyBoard digitKeyboard, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCloseLeftTop, @NonNull LinearLayout llAbnormal,
      @NonNull LinearLayout llRecordBbt, @NonNull LinearLayout llTitle,
      @NonNull ScrollView scrollView, @NonNull DigitInputView temperatureInput,
      @NonNull TextView tvInvalidTempTip, @NonNull TextView tvRecordBbt,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.cbAbnormal = cbAbnormal;
    this.container = container;
    this.digitKeyboard = digitKeyboard;
    this.ivCancel = ivCancel;
    this.ivCloseLeftTop = ivCloseLeftTop;
    this.llAbnormal = llAbnormal;
    this.llRecordBbt = llRecordBbt;
    this.llTitle = llTitle;
    this.scrollView = scrollView;
    this.temperatureInput = temperatureInput;
    this.tvInvalidTempTip = tvInvalidTempTip;
    this.tvRecordBbt = tvRecordBbt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeManaulTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeManaulTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only provides LayoutParams. attachToParent is
    // honoured by the explicit addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_manaul_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeManaulTemperatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first. A break therefore leaves id naming the first absent view in this
    // order, for example iv_close_left_top if the first four lookups succeed and it is missing.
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

      // The container is the root itself, so it needs no lookup and can never take the missing-id
      // path. id still holds the cb_abnormal value here, but nothing breaks at this step.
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

      id = R.id.iv_close_left_top;
      ImageView ivCloseLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLeftTop == null) {
        break missingId;
      }

      id = R.id.ll_abnormal;
      LinearLayout llAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (llAbnormal == null) {
        break missingId;
      }

      id = R.id.ll_record_bbt;
      LinearLayout llRecordBbt = ViewBindings.findChildViewById(rootView, id);
      if (llRecordBbt == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.temperature_input;
      // The generic lookup takes its type from this assignment, so the temperature_input view must
      // be a DigitInputView or a ClassCastException is thrown.
      DigitInputView temperatureInput = ViewBindings.findChildViewById(rootView, id);
      if (temperatureInput == null) {
        break missingId;
      }

      id = R.id.tv_invalid_temp_tip;
      TextView tvInvalidTempTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidTempTip == null) {
        break missingId;
      }

      id = R.id.tv_record_bbt;
      TextView tvRecordBbt = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordBbt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Must be an AppCompatTextView or a subclass of it; a plain TextView with this id would fail
      // the implicit cast.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and container end up as the same RelativeLayout, and the cast fails if the
      // inflated root is any other type.
      return new ActivityHomeManaulTemperatureBinding((RelativeLayout) rootView, btnPositive,
          cbAbnormal, container, digitKeyboard, ivCancel, ivCloseLeftTop, llAbnormal, llRecordBbt,
          llTitle, scrollView, temperatureInput, tvInvalidTempTip, tvRecordBbt, tvTitle);
    }
    // Only a break reaches here. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
