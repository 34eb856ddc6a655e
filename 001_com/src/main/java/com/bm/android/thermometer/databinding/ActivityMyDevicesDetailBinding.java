/*
 * Binds the device detail screen: a LinearLayout root with a title bar, a title text, a switch
 * button, a device bind view, a relative layout, two unit setting views and nine CommonItemView
 * rows for entries such as beep, volume, battery, firmware, model, alarm, uuid and debug. inflate
 * builds activity_my_devices_detail and hands its root to bind. bind fetches all sixteen children
 * by id in a fixed order and returns a binding only when every one is found. The first absent view
 * ends the search, and its resource name goes into a NullPointerException.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView;
import com.bm.android.thermometer.module.me.widgets.UnitSettingView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public final class ActivityMyDevicesDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind requires the view it receives to be this LinearLayout and
   * casts it without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BmSwitchButton btnSelect;

  @NonNull
  public final CommonItemView civBeep;

  @NonNull
  public final CommonItemView civEnterDebug;

  @NonNull
  public final CommonItemView civQuitDebug;

  @NonNull
  public final CommonItemView civUuid;

  @NonNull
  public final CommonItemView civVolume;

  @NonNull
  public final CommonItemView cvAlarm;

  @NonNull
  public final CommonItemView cvBattery;

  @NonNull
  public final CommonItemView cvFirmware;

  @NonNull
  public final CommonItemView cvModel;

  @NonNull
  public final DeviceBindView deviceBind;

  @NonNull
  public final RelativeLayout rlIvyMode;

  @NonNull
  public final UnitSettingView settingButterflyUnit;

  @NonNull
  public final UnitSettingView settingVinca2Unit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so every instance goes through bind and therefore has all sixteen
   * views present.
   */
  private ActivityMyDevicesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BmSwitchButton btnSelect, @NonNull CommonItemView civBeep,
      @NonNull CommonItemView civEnterDebug, @NonNull CommonItemView civQuitDebug,
      @NonNull CommonItemView civUuid, @NonNull CommonItemView civVolume,
      @NonNull CommonItemView cvAlarm, @NonNull CommonItemView cvBattery,
      @NonNull CommonItemView cvFirmware, @NonNull CommonItemView cvModel,
      @NonNull DeviceBindView deviceBind, @NonNull RelativeLayout rlIvyMode,
      @NonNull UnitSettingView settingButterflyUnit, @NonNull UnitSettingView settingVinca2Unit,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.civBeep = civBeep;
    this.civEnterDebug = civEnterDebug;
    this.civQuitDebug = civQuitDebug;
    this.civUuid = civUuid;
    this.civVolume = civVolume;
    this.cvAlarm = cvAlarm;
    this.cvBattery = cvBattery;
    this.cvFirmware = cvFirmware;
    this.cvModel = cvModel;
    this.deviceBind = deviceBind;
    this.rlIvyMode = rlIvyMode;
    this.settingButterflyUnit = settingButterflyUnit;
    this.settingVinca2Unit = settingVinca2Unit;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDevicesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and its layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDevicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would
    // otherwise return parent rather than the layout root. The root is added to parent afterwards,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_my_devices_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDevicesDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and not after it, so when a break leaves the block it
    // names the view that was null.
    int id;
    // Labeled block used as a single exit for all sixteen failure checks. Falling through to the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.btn_select;
      BmSwitchButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.civ_beep;
      CommonItemView civBeep = ViewBindings.findChildViewById(rootView, id);
      if (civBeep == null) {
        break missingId;
      }

      id = R.id.civ_enter_debug;
      CommonItemView civEnterDebug = ViewBindings.findChildViewById(rootView, id);
      if (civEnterDebug == null) {
        break missingId;
      }

      id = R.id.civ_quit_debug;
      CommonItemView civQuitDebug = ViewBindings.findChildViewById(rootView, id);
      if (civQuitDebug == null) {
        break missingId;
      }

      id = R.id.civ_uuid;
      CommonItemView civUuid = ViewBindings.findChildViewById(rootView, id);
      if (civUuid == null) {
        break missingId;
      }

      id = R.id.civ_volume;
      CommonItemView civVolume = ViewBindings.findChildViewById(rootView, id);
      if (civVolume == null) {
        break missingId;
      }

      id = R.id.cv_alarm;
      CommonItemView cvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (cvAlarm == null) {
        break missingId;
      }

      id = R.id.cv_battery;
      CommonItemView cvBattery = ViewBindings.findChildViewById(rootView, id);
      if (cvBattery == null) {
        break missingId;
      }

      id = R.id.cv_firmware;
      CommonItemView cvFirmware = ViewBindings.findChildViewById(rootView, id);
      if (cvFirmware == null) {
        break missingId;
      }

      id = R.id.cv_model;
      CommonItemView cvModel = ViewBindings.findChildViewById(rootView, id);
      if (cvModel == null) {
        break missingId;
      }

      id = R.id.device_bind;
      DeviceBindView deviceBind = ViewBindings.findChildViewById(rootView, id);
      if (deviceBind == null) {
        break missingId;
      }

      id = R.id.rl_ivy_mode;
      RelativeLayout rlIvyMode = ViewBindings.findChildViewById(rootView, id);
      if (rlIvyMode == null) {
        break missingId;
      }

      id = R.id.setting_butterfly_unit;
      UnitSettingView settingButterflyUnit = ViewBindings.findChildViewById(rootView, id);
      if (settingButterflyUnit == null) {
        break missingId;
      }

      id = R.id.setting_vinca2_unit;
      UnitSettingView settingVinca2Unit = ViewBindings.findChildViewById(rootView, id);
      if (settingVinca2Unit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is alphabetical by field name like the
      // lookups. Swapping two fields of the same type, such as civBeep and civVolume, would still
      // compile.
      return new ActivityMyDevicesDetailBinding((LinearLayout) rootView, btnSelect, civBeep,
          civEnterDebug, civQuitDebug, civUuid, civVolume, cvAlarm, cvBattery, cvFirmware, cvModel,
          deviceBind, rlIvyMode, settingButterflyUnit, settingVinca2Unit, titleBar, tvTitle);
    }
    // With id left at the failing lookup, getResourceName yields its full name, so an absent
    // cv_battery gives a message ending in :id/cv_battery. getResourceName itself throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
