/*
 * Error panel that inflates layout_analyze_error into itself. A tap on its refresh button becomes
 * an onRefresh call on the registered listener, and the click is then recorded through
 * SensorsDataAutoTrackHelper.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bm.android.thermometer.sys.widgets.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AnalyzeErrorView extends FrameLayout {
    private OnRefreshListener onRefreshListener;

    public AnalyzeErrorView(Context context) {
        this(context, null);
    }

    public AnalyzeErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalyzeErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_analyze_error, this);

        findViewById(R.id.btn_refresh).setOnClickListener(v -> {
            refresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Package-private so code in this package can trigger the same refresh as the button. With no
     * listener set it does nothing.
     */
    void refresh() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

}
