/*
 * Connects HomeTemperatureEditActivity's nine view fields to views found in its layout, routes the
 * container's touches and three clicks to its handler methods, and undoes all of it in unbind. The
 * one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any given root. The four views that carry listeners are kept so unbind can detach them.
 * unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.bm.android.thermometer.module.home;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;

public class HomeTemperatureEditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what marks the bindings as already cleared.
   */
  private HomeTemperatureEditActivity target;

  /**
   * Kept only so unbind can remove the touch listener it set.
   */
  private View containerView;

  /**
   * The views kept for the three click handlers follow the same rule: they are held solely to
   * clear their listeners.
   */
  private View temperatureInputView;

  private View btnPositiveView;

  private View ivCancelView;

  public HomeTemperatureEditActivity_ViewBinding(HomeTemperatureEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeTemperatureEditActivity_ViewBinding(final HomeTemperatureEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, and castView fails
    // when the view is not of the requested type.
    view = Utils.findRequiredView(source, R.id.container, "field 'groupContainer' and method 'onContainerTouch'");
    target.groupContainer = Utils.castView(view, R.id.container, "field 'groupContainer'", ViewGroup.class);
    containerView = view;
    // The handler's return value decides whether the touch is consumed; the activity always
    // returns true.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onContainerTouch(p0, p1);
      }
    });
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'groupTitle'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.temperature_input, "field 'inputView' and method 'inputTemp'");
    target.inputView = Utils.castView(view, R.id.temperature_input, "field 'inputView'", DigitInputView.class);
    temperatureInputView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one. This
    // keeps quick repeated taps from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputTemp();
      }
    });
    target.tvInvalidTempTip = Utils.findRequiredViewAsType(source, R.id.tv_invalid_temp_tip, "field 'tvInvalidTempTip'", TextView.class);
    target.digitKeyboard = Utils.findRequiredViewAsType(source, R.id.digit_keyboard, "field 'digitKeyboard'", DigitKeyBoard.class);
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
    target.cbAbnormal = Utils.findRequiredViewAsType(source, R.id.cb_abnormal, "field 'cbAbnormal'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'save'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
    btnPositiveView = view;
    // The save button goes through the same debounce, so a fast double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'cancel'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    HomeTemperatureEditActivity target = this.target;
    // A second unbind hits this check, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupContainer = null;
    target.groupTitle = null;
    target.inputView = null;
    target.tvInvalidTempTip = null;
    target.digitKeyboard = null;
    target.tvDivider = null;
    target.cbAbnormal = null;
    target.btnPositive = null;
    target.ivCancel = null;

    // Listeners are cleared on the kept views because the activity fields were already nulled
    // above.
    containerView.setOnTouchListener(null);
    containerView = null;
    temperatureInputView.setOnClickListener(null);
    temperatureInputView = null;
    btnPositiveView.setOnClickListener(null);
    btnPositiveView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
