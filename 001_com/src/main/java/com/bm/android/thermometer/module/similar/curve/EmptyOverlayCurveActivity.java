/*
 * Shows an empty-state page with a NoCycleView whose log button label is computed for the current
 * time. checkPeriodsNoFuture runs during initData and again when request 0x44 returns. If demo
 * display is on, or any non-future period records exist, it opens OverlayCurveActivity and
 * finishes this page.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.content.Intent;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;

import java.util.List;

public class EmptyOverlayCurveActivity extends Hilt_EmptyOverlayCurveActivity {

    private boolean forceDemo = false;
    public static final String FORCE_DEMO = "force_demo";

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_empty_overlay_curve;
    }

    @Override
    protected void initData() {
        // This must be read before checkPeriodsNoFuture, which forwards it to the next screen.
        forceDemo = getIntent().getBooleanExtra(FORCE_DEMO, false);
        checkPeriodsNoFuture();
        NoCycleView noCycleView = (NoCycleView) this.findViewById(R.id.empty_current);
        noCycleView.setEditText(PeriodInfoManager.Companion.getInstance().getHomeLogButtonText(context, System.currentTimeMillis()));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void process() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-checks the records after the screen started with this request code returns, so new
        // records lead straight to OverlayCurveActivity.
        if (requestCode == 0x44) {
            checkPeriodsNoFuture();
        }
    }

    /**
     * 处于演示模式或已有（不含预测的）月经记录时，跳转对比曲线首页并关闭占位页
     */
    private void checkPeriodsNoFuture() {
        List<PeriodInfo> periods = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(this);
        if (userStorage.isDemoDisplay() || (periods != null && !periods.isEmpty())) {
            Intent intent = new Intent(this, OverlayCurveActivity.class);
            intent.putExtra(FORCE_DEMO, forceDemo);
            // Passes along the caller's entry channel, or the Analysis channel when the starting
            // intent has none.
            intent.putExtra("enter_center_channel", getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()));
            startActivity(intent);
            finish();
        }
    }
}
