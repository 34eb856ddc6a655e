/*
 * Gives typed access to the views of the activity_setting_partner layout: three CommonItemView
 * rows, three UnitSettingView selectors and the tvCustomSetting text. Callers either inflate the
 * layout, which delegates to bind, or call bind on an existing root. bind resolves the seven views
 * by id one after another and throws on the first absent one, so a returned binding holds no null
 * view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.UnitSettingView;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public final class ActivitySettingPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView civAppTimeFormat;

  @NonNull
  public final CommonItemView civSwitchLanguage;

  @NonNull
  public final CommonItemView cvAbout;

  @NonNull
  public final UnitSettingView settingHeightUnit;

  @NonNull
  public final UnitSettingView settingTempUnit;

  @NonNull
  public final UnitSettingView settingWeightUnit;

  @NonNull
  public final TextView tvCustomSetting;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ActivitySettingPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemView civAppTimeFormat, @NonNull CommonItemView civSwitchLanguage,
      @NonNull CommonItemView cvAbout, @NonNull UnitSettingView settingHeightUnit,
      @NonNull UnitSettingView settingTempUnit, @NonNull UnitSettingView settingWeightUnit,
      @NonNull TextView tvCustomSetting) {
    this.rootView = rootView;
    this.civAppTimeFormat = civAppTimeFormat;
    this.civSwitchLanguage = civSwitchLanguage;
    this.cvAbout = cvAbout;
    this.settingHeightUnit = settingHeightUnit;
    this.settingTempUnit = settingTempUnit;
    this.settingWeightUnit = settingWeightUnit;
    this.tvCustomSetting = tvCustomSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens separately, so the
    // inflated view, not the parent, reaches bind. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_setting_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If any lookup yields null, the break skips the constructor call, and id holds the last id
    // tried, which is the missing one.
    missingId: {
      id = R.id.civ_app_time_format;
      CommonItemView civAppTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (civAppTimeFormat == null) {
        break missingId;
      }

      id = R.id.civ_switch_language;
      CommonItemView civSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (civSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.cv_about;
      CommonItemView cvAbout = ViewBindings.findChildViewById(rootView, id);
      if (cvAbout == null) {
        break missingId;
      }

      id = R.id.setting_height_unit;
      UnitSettingView settingHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (settingHeightUnit == null) {
        break missingId;
      }

      id = R.id.setting_temp_unit;
      UnitSettingView settingTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (settingTempUnit == null) {
        break missingId;
      }

      id = R.id.setting_weight_unit;
      UnitSettingView settingWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (settingWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_custom_setting;
      TextView tvCustomSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSetting == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySettingPartnerBinding((LinearLayout) rootView, civAppTimeFormat,
          civSwitchLanguage, cvAbout, settingHeightUnit, settingTempUnit, settingWeightUnit,
          tvCustomSetting);
    }
    // The message carries the resource name instead of the raw int, for example the name of
    // tv_custom_setting if that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
