/*
 * Binds SettingActivity's unit views and its time-format, language and my-device items, and routes
 * their clicks. The time-format and my-device items both call onClick, which tells them apart by
 * view id, and the language item calls switchLanguage. Each listener is a
 * DebouncingOnClickListener. The three clickable views are kept so unbind can remove their
 * listeners; unbind also nulls every bound field and throws IllegalStateException if called twice.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;
import com.bm.android.thermometer.module.me.widgets.UnitSettingView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View sivTimeFormatView;

  private View sivSwitchLanguageView;

  private View cvMyDeviceView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.settingTempUnit = Utils.findRequiredViewAsType(source, R.id.setting_temp_unit, "field 'settingTempUnit'", UnitSettingView.class);
    target.settingWeightUnit = Utils.findRequiredViewAsType(source, R.id.setting_weight_unit, "field 'settingWeightUnit'", UnitSettingView.class);
    target.settingHeightUnit = Utils.findRequiredViewAsType(source, R.id.setting_height_unit, "field 'settingHeightUnit'", UnitSettingView.class);
    View view;
    // Each clickable view is found once, then cast into its field and given its listener.
    view = Utils.findRequiredView(source, R.id.civ_app_time_format, "field 'sivTimeFormat' and method 'onClick'");
    target.sivTimeFormat = Utils.castView(view, R.id.civ_app_time_format, "field 'sivTimeFormat'", SettingItemView.class);
    sivTimeFormatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_switch_language, "field 'sivSwitchLanguage' and method 'switchLanguage'");
    target.sivSwitchLanguage = Utils.castView(view, R.id.civ_switch_language, "field 'sivSwitchLanguage'", SettingItemView.class);
    sivSwitchLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_my_device, "field 'cvMyDevice' and method 'onClick'");
    target.cvMyDevice = Utils.castView(view, R.id.cv_my_device, "field 'cvMyDevice'", SettingItemView.class);
    cvMyDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingTempUnit = null;
    target.settingWeightUnit = null;
    target.settingHeightUnit = null;
    target.sivTimeFormat = null;
    target.sivSwitchLanguage = null;
    target.cvMyDevice = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // listeners, which capture target.
    sivTimeFormatView.setOnClickListener(null);
    sivTimeFormatView = null;
    sivSwitchLanguageView.setOnClickListener(null);
    sivSwitchLanguageView = null;
    cvMyDeviceView.setOnClickListener(null);
    cvMyDeviceView = null;
  }
}
