package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.android.detector.DetectHelper;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.FeoWebViewActivity;

/**
 * 试纸使用示例
 */
public class TestPaperTipActivity extends FeoWebViewActivity {


    @BindView(R.id.fl_i_know)
    ViewGroup groupIKnow;

    private boolean hasShowTip;

    @Override
    protected void initView() {
        super.initView();
        hasShowTip = DetectHelper.INSTANCE.hasShowTip();

        if (!hasShowTip) {
            toolbar.showLeftIcon(false);
            groupIKnow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void process() {
        super.process();
        DetectHelper.INSTANCE.markHasShowTip();
    }

    @OnClick(R.id.btn_i_know)
    void click() {
        finish();
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_test_paper_tip;
    }

    /**
     * On a visit where the tip had not been shown before, back does nothing and only the button's
     * finish leaves the page.
     */
    @Override
    public void onBackPressed() {
        if (hasShowTip)
            super.onBackPressed();
    }
}
