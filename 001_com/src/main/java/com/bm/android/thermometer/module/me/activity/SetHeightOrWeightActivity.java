/*
 * Shows SetHeightAndWeightView as a full screen: initData tells the view to load its values, and
 * initView closes the activity once the view reports that height and weight are set.
 */
package com.bm.android.thermometer.module.me.activity;

import butterknife.BindView;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView;

public class SetHeightOrWeightActivity extends BaseActivity {

    @BindView(R.id.set_height_and_weight)
    SetHeightAndWeightView setHeightAndWeightView;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_set_height_or_height;
    }

    @Override
    protected void process() {
    }

    @Override
    protected void initData() {
        setHeightAndWeightView.initDateAfterInitPeriod();
    }

    @Override
    protected void initView() {
        // Closing is left to the view's onFinish, so the screen stays open until the view signals
        // it is done.
        setHeightAndWeightView.setOnHeightAndWeightSetListener(new SetHeightAndWeightView.OnHeightAndWeightSetListener() {
            @Override
            public void onFinish() {
                finish();
            }
        });
    }
}
