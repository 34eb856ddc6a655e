package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

/**
 * The "add record" row of the prenatal record and cervical mucus pages; the pages only show, hide
 * and click it.
 */
public class AddRecordView extends BmLinearLayout {

    public AddRecordView(Context context) {
        super(context);
    }

    public AddRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
