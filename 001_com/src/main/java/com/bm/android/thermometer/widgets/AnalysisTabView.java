/*
 * Tab view whose only own behaviour is supplying the analysis tab layout to MainActivityTabView.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;

public class AnalysisTabView extends MainActivityTabView {
    public AnalysisTabView(Context context) {
        super(context);
    }

    public AnalysisTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_analysis_tab;
    }
}
