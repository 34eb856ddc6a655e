package com.bm.android.thermometer.sys.widgets.loading;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Loading icon whose progress is set by hand: start begins the turning, setPercent gives how far the
 * work has come (0 to 100).
 */
public class LoadingImageViewCoverManual extends LoadingImageView {

    private int percent;

    public LoadingImageViewCoverManual(Context context) {
        super(context);
    }

    public LoadingImageViewCoverManual(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(int fromPercent, int toPercent, float seconds) {
        percent = fromPercent;
        start();
    }

    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }
}
