/*
 * A banner center view that inflates the device layout and shows a white Celsius or Fahrenheit
 * icon in its bound image view, picked from the unit stored for the context; the constructor sets
 * the icon once, and refreshTemperatureUnit can be called again after the unit changes.
 */
package com.bm.android.thermometer.module.home.banner.device;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.banner.BannerCenterView;
import com.bm.android.thermometer.temperature.Utils;

public class DeviceCenterView extends BannerCenterView {

    @BindView(R.id.tv_tem_log)
    ImageView tvTemLog;

    private Context context;

    public DeviceCenterView(Context context) {
        this(context, null);
    }

    public DeviceCenterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before the refresh call because refreshTemperatureUnit reads it, and tvTemLog
        // must already be bound by the time super(...) returns.
        this.context = context;
        refreshTemperatureUnit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_home_page_center_device;
    }

    public void refreshTemperatureUnit() {
        if (Utils.isUnitCentigrade(context)) {
            tvTemLog.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_tep_c_white));
        } else {
            tvTemLog.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_tep_f_white));
        }
    }

}
