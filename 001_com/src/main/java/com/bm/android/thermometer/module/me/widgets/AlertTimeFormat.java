/*
 * Shows a two-item wheel dialog for choosing between 12-hour and 24-hour time display. The wheel
 * opens on the current device setting. Saving passes the selected position to the base class
 * callback, then closes the dialog.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.utils.FeoTimeUtil;

import java.util.ArrayList;

public class AlertTimeFormat extends AlertV2BaseView {
    private WheelView wheelTimeFormat;

    public AlertTimeFormat(Context context) {
        super(context);
        initTitleView(R.layout.alert_time_format, R.string.setting_time_format);
        setCancelText(R.string.common_button_cancel);
        setConfirmText(R.string.common_button_save);
        wheelTimeFormat = findViewById(R.id.wheel_time_format);
        WheelTextAdapter adapter = new WheelTextAdapter(getContext());
        wheelTimeFormat.setAdapter(adapter);
        ArrayList<WheelTextInfo> items = new ArrayList<>();
        // Positions matter: 0 is the 12-hour item and 1 is the 24-hour item, and doConfirm reports
        // the position, not the text.
        items.add(new WheelTextInfo(0, getContext().getString(R.string.setting_time_format_12), false));
        items.add(new WheelTextInfo(1, getContext().getString(R.string.setting_time_format_24), false));
        adapter.setData(items);
        // Opens on position 1 when the device uses 24-hour time, otherwise on 0.
        wheelTimeFormat.setSelection(FeoTimeUtil.is24HourView(getContext()) ? 1 : 0);
    }

    /**
     * Gives the callback 0 for 12-hour or 1 for 24-hour; if no callback is set, the dialog still
     * closes.
     */
    @Override
    protected void doConfirm() {
        if (callback != null) {
            callback.doCallback(wheelTimeFormat.getSelectedItemPosition());
        }
        dismissByAnimation();
    }
}
