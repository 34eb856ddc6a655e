/*
 * A guide page that differs from GuidePage only in its layout. It is used for page index 2, the
 * last page, of both Vinca device types, and its content is still filled through the inherited set
 * method.
 */
package com.bm.android.thermometer.module.bind.guide;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.module.bind.R;

/******************************************
 * 类名称：VincaStep3GuidePage
 * 类描述：向晨第三步引导页
 *******************************************/
public class VincaStep3GuidePage extends GuidePage {

    public VincaStep3GuidePage(Context context) {
        super(context);
    }

    public VincaStep3GuidePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.page_tutorial_vinca_step3;
    }
}
