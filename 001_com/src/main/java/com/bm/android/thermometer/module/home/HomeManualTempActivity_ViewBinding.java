/*
 * Wires a HomeManualTempActivity's views to its fields and handlers. The constructor looks up each
 * required view by id under the source view, casts it into the matching target field, and attaches
 * a touch or click listener that calls a target method. Each view that gets a listener is also
 * kept in a field here so unbind can detach it later. unbind may run once after construction: it
 * clears the target's view fields and every listener, and a second call throws.
 */
package com.bm.android.thermometer.module.home;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;
import com.bm.android.thermometer.widgets.CommonSelectItem;

public class HomeManualTempActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null afterwards marks the bindings as
   * released.
   */
  private HomeManualTempActivity target;

  private View containerView;

  private View closeLeftTopView;

  private View cancelView;

  private View selectDateView;

  private View selectTimeView;

  private View temperatureInputView;

  private View positiveView;

  private View recordBbtView;

  private View abnormalView;

  public HomeManualTempActivity_ViewBinding(HomeManualTempActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view tree; the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeManualTempActivity_ViewBinding(final HomeManualTempActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message; the
    // view is then cast to ViewGroup before its touch listener is set.
    view = Utils.findRequiredView(source, R.id.container, "field 'groupContainer' and method 'onContainerTouch'");
    target.groupContainer = Utils.castView(view, R.id.container, "field 'groupContainer'", ViewGroup.class);
    containerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The boolean returned by the activity decides whether the touch is consumed; true keeps
        // the event from the view's own touch handling.
        return target.onContainerTouch(p0, p1);
      }
    });
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'groupTitle'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_close_left_top, "field 'ivCloseLeftTop' and method 'cancel'");
    target.ivCloseLeftTop = Utils.castView(view, R.id.iv_close_left_top, "field 'ivCloseLeftTop'", ImageView.class);
    closeLeftTopView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a fast double tap calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Both the top-left close icon and this cancel icon lead to the same cancel method.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'cancel'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", CommonSelectItem.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'selectTime'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", CommonSelectItem.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    // Tapping the temperature field calls inputTemp; the digit keyboard below is bound only as a
    // field, with no listener.
    view = Utils.findRequiredView(source, R.id.temperature_input, "field 'inputView' and method 'inputTemp'");
    target.inputView = Utils.castView(view, R.id.temperature_input, "field 'inputView'", DigitInputView.class);
    temperatureInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputTemp();
      }
    });
    // Views bound only as fields have no listener, so no view reference is kept for them in this
    // class.
    target.tvInvalidTempTip = Utils.findRequiredViewAsType(source, R.id.tv_invalid_temp_tip, "field 'tvInvalidTempTip'", TextView.class);
    target.digitKeyboard = Utils.findRequiredViewAsType(source, R.id.digit_keyboard, "field 'digitKeyboard'", DigitKeyBoard.class);
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'save'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.cbAbnormal = Utils.findRequiredViewAsType(source, R.id.cb_abnormal, "field 'cbAbnormal'", CheckBox.class);
    // These two rows are bound only for their clicks, so the target gets no field for them, only
    // the handler call.
    view = Utils.findRequiredView(source, R.id.ll_record_bbt, "method 'showBbtTip'");
    recordBbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBbtTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_abnormal, "method 'setAbnormal'");
    abnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAbnormal();
      }
    });
  }

  @Override
  public void unbind() {
    HomeManualTempActivity target = this.target;
    // A second call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views once the binding is
    // released.
    target.groupContainer = null;
    target.groupTitle = null;
    target.ivCloseLeftTop = null;
    target.ivCancel = null;
    target.selectDate = null;
    target.selectTime = null;
    target.inputView = null;
    target.tvInvalidTempTip = null;
    target.digitKeyboard = null;
    target.btnPositive = null;
    target.scrollView = null;
    target.cbAbnormal = null;

    // Each listener is an anonymous class holding the activity, so removing it detaches the
    // activity from the view; the view reference is then nulled so this object holds no views
    // either.
    containerView.setOnTouchListener(null);
    containerView = null;
    closeLeftTopView.setOnClickListener(null);
    closeLeftTopView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    temperatureInputView.setOnClickListener(null);
    temperatureInputView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
    recordBbtView.setOnClickListener(null);
    recordBbtView = null;
    abnormalView.setOnClickListener(null);
    abnormalView = null;
  }
}
