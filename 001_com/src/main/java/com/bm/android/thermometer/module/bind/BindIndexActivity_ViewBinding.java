/*
 * Binds the device selection screen: a title bar plus five device item views, each looked up by
 * its own id and cast to the item type. No listeners are attached here. Any missing id or type
 * mismatch throws during binding, so the layout must contain all six views. unbind nulls every
 * field and throws on a repeated call.
 */
package com.bm.android.thermometer.module.bind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class BindIndexActivity_ViewBinding implements Unbinder {
    private BindIndexActivity target;

    public BindIndexActivity_ViewBinding(BindIndexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindIndexActivity_ViewBinding(BindIndexActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
        // All five items share the BindDeviceItem type, so swapping an id between two of them
        // would still cast cleanly and bind the wrong item to the field.
        target.femometer = Utils.findRequiredViewAsType(source, R.id.bind_femometer, "field 'femometer'", BindDeviceItem.class);
        target.vinca2 = Utils.findRequiredViewAsType(source, R.id.bind_femometer_vinca_2, "field 'vinca2'", BindDeviceItem.class);
        target.ivy = Utils.findRequiredViewAsType(source, R.id.bind_femometer_ivy, "field 'ivy'", BindDeviceItem.class);
        target.butterFly = Utils.findRequiredViewAsType(source, R.id.bind_butter_fly, "field 'butterFly'", BindDeviceItem.class);
        target.lilac = Utils.findRequiredViewAsType(source, R.id.bind_butter_lilac, "field 'lilac'", BindDeviceItem.class);
    }

    @Override
    public void unbind() {
        BindIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.femometer = null;
        target.vinca2 = null;
        target.ivy = null;
        target.butterFly = null;
        target.lilac = null;
    }
}
