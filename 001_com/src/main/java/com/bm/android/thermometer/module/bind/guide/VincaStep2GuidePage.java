/*
 * A guide page that differs from GuidePage only in its layout. It is used for page index 1 of both
 * Vinca device types, and its image and text are still set through the inherited set method.
 */
package com.bm.android.thermometer.module.bind.guide;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.module.bind.R;

/******************************************
 * 类名称：VincaStep2GuidePage
 * 类描述：向晨第二步引导页
 *******************************************/
public class VincaStep2GuidePage extends GuidePage {

    public VincaStep2GuidePage(Context context) {
        super(context);
    }

    public VincaStep2GuidePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.page_tutorial_vinca_step2;
    }
}
