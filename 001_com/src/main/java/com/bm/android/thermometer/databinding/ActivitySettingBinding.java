/*
 * Holds typed references to the views of the activity_setting layout: three SettingItemView rows,
 * three UnitSettingView unit selectors and one SwitchItem. Callers can reach these without their
 * own lookups. inflate builds the layout and passes its root to bind. bind looks each view up by
 * id in a fixed order and fails fast with the resource name of the first id not found, so an
 * instance exists only when every view was found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;
import com.bm.android.thermometer.module.me.widgets.UnitSettingView;
import com.bm.android.thermometer.sys.widgets.view.SwitchItem;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemView civAppTimeFormat;

    @NonNull
    public final SettingItemView civSwitchLanguage;

    @NonNull
    public final SettingItemView cvMyDevice;

    @NonNull
    public final UnitSettingView settingHeightUnit;

    @NonNull
    public final UnitSettingView settingTempUnit;

    @NonNull
    public final UnitSettingView settingWeightUnit;

    @NonNull
    public final SwitchItem switchPassword;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemView civAppTimeFormat, @NonNull SettingItemView civSwitchLanguage,
            @NonNull SettingItemView cvMyDevice, @NonNull UnitSettingView settingHeightUnit,
            @NonNull UnitSettingView settingTempUnit, @NonNull UnitSettingView settingWeightUnit,
            @NonNull SwitchItem switchPassword) {
        this.rootView = rootView;
        this.civAppTimeFormat = civAppTimeFormat;
        this.civSwitchLanguage = civSwitchLanguage;
        this.cvMyDevice = cvMyDevice;
        this.settingHeightUnit = settingHeightUnit;
        this.settingTempUnit = settingTempUnit;
        this.settingWeightUnit = settingWeightUnit;
        this.switchPassword = switchPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, which is the root of the inflated layout.
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root's layout params
        // from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand makes the inflated layout
        // itself reach bind. If attachToParent is true while parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is stored before its lookup. When a lookup returns null and breaks out of the
        // block, id still names the missing view.
        missingId: {
            id = R.id.civ_app_time_format;
            SettingItemView civAppTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (civAppTimeFormat == null) {
                break missingId;
            }

            id = R.id.civ_switch_language;
            SettingItemView civSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
            if (civSwitchLanguage == null) {
                break missingId;
            }

            id = R.id.cv_my_device;
            SettingItemView cvMyDevice = ViewBindings.findChildViewById(rootView, id);
            if (cvMyDevice == null) {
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

            id = R.id.switch_password;
            SwitchItem switchPassword = ViewBindings.findChildViewById(rootView, id);
            if (switchPassword == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new ActivitySettingBinding((LinearLayout) rootView, civAppTimeFormat,
                    civSwitchLanguage, cvMyDevice, settingHeightUnit, settingTempUnit,
                    settingWeightUnit, switchPassword);
        }
        // getResourceName turns the numeric id into its resource name for the error. For example,
        // a missing switch_password view is reported by that name instead of a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
