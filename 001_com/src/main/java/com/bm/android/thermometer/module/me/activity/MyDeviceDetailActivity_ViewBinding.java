/*
 * Connects MyDeviceDetailActivity's layout to its fields and click handling. The constructor looks
 * up fifteen views under the source root and stores them in the activity. Six of them are the
 * volume, model, firmware, beep, enter-debug and quit-debug rows. Each of these six also gets a
 * debouncing click listener that passes the clicked view to the activity's single onClick(View),
 * which must tell the rows apart by the view it receives. unbind() clears all fifteen fields and
 * removes the six listeners, and it can be called only once.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView;
import com.bm.android.thermometer.module.me.widgets.UnitSettingView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public class MyDeviceDetailActivity_ViewBinding implements Unbinder {
  private MyDeviceDetailActivity target;

  /**
   * The six View fields hold the clickable views only so unbind() can detach their listeners. The
   * activity's own fields for those views are nulled separately.
   */
  private View view7f0a0265;

  private View view7f0a02ee;

  private View view7f0a02e8;

  private View view7f0a0233;

  private View view7f0a023a;

  private View view7f0a0254;

  public MyDeviceDetailActivity_ViewBinding(MyDeviceDetailActivity target) {
    // The search root is the window's decor view, so the activity's content must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyDeviceDetailActivity_ViewBinding(final MyDeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.cvBattery = Utils.findRequiredViewAsType(source, R.id.cv_battery, "field 'cvBattery'", CommonItemView.class);
    target.cvAlarm = Utils.findRequiredViewAsType(source, R.id.cv_alarm, "field 'cvAlarm'", CommonItemView.class);
    // One lookup serves both the field and the listener. The description string names both, so a
    // missing-view error points at each use.
    view = Utils.findRequiredView(source, R.id.civ_volume, "field 'sivVolume' and method 'onClick'");
    // castView checks that the found view is a CommonItemView and throws with the field name if it
    // is not, instead of failing later at the first use.
    target.sivVolume = Utils.castView(view, R.id.civ_volume, "field 'sivVolume'", CommonItemView.class);
    view7f0a0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared onClick handler branch on which row was tapped; the other
        // five listeners below do the same.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_model, "field 'cvModel' and method 'onClick'");
    target.cvModel = Utils.castView(view, R.id.cv_model, "field 'cvModel'", CommonItemView.class);
    view7f0a02ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_firmware, "field 'cvFirmware' and method 'onClick'");
    target.cvFirmware = Utils.castView(view, R.id.cv_firmware, "field 'cvFirmware'", CommonItemView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which looks up and type-checks
    // the view in one call.
    target.vinca2Setting = Utils.findRequiredViewAsType(source, R.id.setting_vinca2_unit, "field 'vinca2Setting'", UnitSettingView.class);
    target.butterflySetting = Utils.findRequiredViewAsType(source, R.id.setting_butterfly_unit, "field 'butterflySetting'", UnitSettingView.class);
    target.groupMode = Utils.findRequiredViewAsType(source, R.id.rl_ivy_mode, "field 'groupMode'", ViewGroup.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", BmSwitchButton.class);
    target.civUuid = Utils.findRequiredViewAsType(source, R.id.civ_uuid, "field 'civUuid'", CommonItemView.class);
    view = Utils.findRequiredView(source, R.id.civ_beep, "field 'civBeep' and method 'onClick'");
    target.civBeep = Utils.castView(view, R.id.civ_beep, "field 'civBeep'", CommonItemView.class);
    view7f0a0233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_enter_debug, "field 'civEnterDebug' and method 'onClick'");
    target.civEnterDebug = Utils.castView(view, R.id.civ_enter_debug, "field 'civEnterDebug'", CommonItemView.class);
    view7f0a023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_quit_debug, "field 'civQuitDebug' and method 'onClick'");
    target.civQuitDebug = Utils.castView(view, R.id.civ_quit_debug, "field 'civQuitDebug'", CommonItemView.class);
    view7f0a0254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deviceBindView = Utils.findRequiredViewAsType(source, R.id.device_bind, "field 'deviceBindView'", DeviceBindView.class);
  }

  @Override
  public void unbind() {
    MyDeviceDetailActivity target = this.target;
    // target is copied into a local and this.target is nulled first, so a second unbind() throws
    // instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.cvBattery = null;
    target.cvAlarm = null;
    target.sivVolume = null;
    target.cvModel = null;
    target.cvFirmware = null;
    target.vinca2Setting = null;
    target.butterflySetting = null;
    target.groupMode = null;
    target.btnSelect = null;
    target.civUuid = null;
    target.civBeep = null;
    target.civEnterDebug = null;
    target.civQuitDebug = null;
    target.deviceBindView = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener holds the
    // activity, so a listener left attached would keep the activity reachable from its view.
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
    view7f0a02ee.setOnClickListener(null);
    view7f0a02ee = null;
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0233.setOnClickListener(null);
    view7f0a0233 = null;
    view7f0a023a.setOnClickListener(null);
    view7f0a023a = null;
    view7f0a0254.setOnClickListener(null);
    view7f0a0254 = null;
  }
}
