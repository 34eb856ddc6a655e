/*
 * Error panel that inflates layout_load_error into itself and acts as the click listener of its
 * own refresh button. A tap calls the registered onRefresh listener and then records the click for
 * analytics.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bm.android.thermometer.sys.widgets.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LoadErrorView extends FrameLayout implements View.OnClickListener {

    private OnRefreshListener onRefreshListener;

    public LoadErrorView(Context context) {
        this(context, null);
    }

    public LoadErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_load_error, this);

        findViewById(R.id.btn_refresh).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is still recorded but nothing refreshes.
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Replaces any earlier listener; passing null disables refresh.
     */
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
