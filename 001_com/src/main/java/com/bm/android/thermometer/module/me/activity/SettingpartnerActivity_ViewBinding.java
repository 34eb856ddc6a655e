/*
 * Connects SettingpartnerActivity's annotated fields and click handlers to the views in its
 * layout, and undoes that connection on unbind. The constructor looks up each view in source,
 * casts it into the activity's field and attaches DebouncingOnClickListener instances that call
 * onClick or switchLanguage. It keeps the three clickable views in its own fields so that unbind
 * can detach their listeners, including the about row, which has no activity field. After one
 * unbind, target is null, so a second call throws IllegalStateException.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.UnitSettingView;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public class SettingpartnerActivity_ViewBinding implements Unbinder {
    private SettingpartnerActivity target;

    private View view7f0a0232;
    private View view7f0a0260;
    private View view7f0a02df;

    public SettingpartnerActivity_ViewBinding(SettingpartnerActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The "required" lookups make every bound id mandatory in the layout. Each description string
     * names the field or method and is used in the error raised when its view is missing.
     */
    public SettingpartnerActivity_ViewBinding(final SettingpartnerActivity target, View source) {
        this.target = target;

        View view;
        target.settingTempUnit = Utils.findRequiredViewAsType(source, R.id.setting_temp_unit, "field 'settingTempUnit'", UnitSettingView.class);
        target.settingWeightUnit = Utils.findRequiredViewAsType(source, R.id.setting_weight_unit, "field 'settingWeightUnit'", UnitSettingView.class);
        target.settingHeightUnit = Utils.findRequiredViewAsType(source, R.id.setting_height_unit, "field 'settingHeightUnit'", UnitSettingView.class);
        // The time-format row is both a field and a click target. It is looked up once as a plain
        // View, then cast for the field, and the same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.civ_app_time_format, "field 'sivTimeFormat' and method 'onClick'");
        target.sivTimeFormat = Utils.castView(view, R.id.civ_app_time_format, "field 'sivTimeFormat'", CommonItemView.class);
        view7f0a0232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_switch_language, "field 'sivSwitchLanguage' and method 'switchLanguage'");
        target.sivSwitchLanguage = Utils.castView(view, R.id.civ_switch_language, "field 'sivSwitchLanguage'", CommonItemView.class);
        view7f0a0260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchLanguage();
            }
        });
        // cv_about is only a click target: no activity field is set, and view7f0a02df is the only
        // reference kept to it.
        view = Utils.findRequiredView(source, R.id.cv_about, "method 'onClick'");
        view7f0a02df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clearing target first makes a repeated call fail at the null check. The activity's fields
     * are then nulled, and each listener is removed because the anonymous listeners hold the final
     * target reference.
     */
    @Override
    public void unbind() {
        SettingpartnerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingTempUnit = null;
        target.settingWeightUnit = null;
        target.settingHeightUnit = null;
        target.sivTimeFormat = null;
        target.sivSwitchLanguage = null;

        view7f0a0232.setOnClickListener(null);
        view7f0a0232 = null;
        view7f0a0260.setOnClickListener(null);
        view7f0a0260 = null;
        view7f0a02df.setOnClickListener(null);
        view7f0a02df = null;
    }
}
