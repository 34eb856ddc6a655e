/*
 * Binder that fills ShortcutDateSelect's selectDate field by finding the view with id select_date
 * inside a source view, and clears that field again on unbind.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.CommonSelectItem;

public class ShortcutDateSelect_ViewBinding implements Unbinder {
    private ShortcutDateSelect target;

    public ShortcutDateSelect_ViewBinding(ShortcutDateSelect target) {
        // The view itself serves as the lookup source.
        this(target, target);
    }

    public ShortcutDateSelect_ViewBinding(ShortcutDateSelect target, View source) {
        this.target = target;

        target.selectDate = Utils.findRequiredViewAsType(source, 
                R.id.select_date, "field 'selectDate'", CommonSelectItem.class);
    }

    @Override
    public void unbind() {
        ShortcutDateSelect target = this.target;
        // A second unbind call fails here, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectDate = null;
    }
}
